/*
 * Builds and binds a ScheduleCarousel in code rather than from a layout, as one Epoxy row holding
 * a list of nested models. The controller must call setModels before adding the model (addTo
 * throws otherwise) and may call setPadding. The changedFlags bits record which attributes were
 * assigned. The full bind uses them to pick one padding source, and the two-argument bind compares
 * them with the previously bound model so only changed values reach the view. equals and hashCode
 * feed Epoxy's diffing, and the pre/post bind hooks report mutation after the model was added.
 */
package com.lanvolix.anixartd.ui.model.main.schedule.carousel;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.ArrayList;
import java.util.BitSet;

public class ScheduleCarouselModel_ extends EpoxyModel<ScheduleCarousel> implements GeneratedModel<ScheduleCarousel> {
    /**
     * setModels stores the caller's list itself rather than a copy, so editing that list after
     * adding the model changes what equals and bind see.
     */
    public ArrayList models;
    // Tracks which attributes were assigned: 0 models, 1 padding, 3 numViewsToShowOnScreen,
    // 4 initialPrefetchItemCount, 5 paddingRes, 6 paddingDp
    public final BitSet changedFlags = new BitSet(7);
    public Carousel.Padding padding = null;
    /**
     * Stays at -1 unless something else assigns it; bind passes -1 to setPaddingDp when no padding
     * attribute was chosen, and setPadding resets it to -1.
     */
    public int paddingDp = -1;

    // View type; views are created programmatically
    @Override
    public final int getViewType() {
        return 0;
    }

    @Override
    public final EpoxyModel<ScheduleCarousel> id(long j) {
        super.id(j);
        return this;
    }

    // Adds this model to the controller; the models attribute is mandatory
    @Override
    public final void addTo(EpoxyController epoxyController) {
        // The required-attribute check runs after the model is already registered, so a missing
        // setModels call surfaces as an IllegalStateException during the controller's build.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
        if (!this.changedFlags.get(0)) {
            throw new IllegalStateException("A value is required for setModels");
        }
    }

    // Creates the carousel view
    @Override
    public final View buildView(ViewGroup viewGroup) {
        ScheduleCarousel scheduleCarousel = new ScheduleCarousel(viewGroup.getContext());
        // Keeps the nested list from taking part in nested scrolling with its parent RecyclerView.
        scheduleCarousel.setNestedScrollingEnabled(false);
        // Both dimensions wrap content; the search channels carousel uses MATCH_PARENT width
        // instead.
        scheduleCarousel.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return scheduleCarousel;
    }

    @Override
    public final boolean shouldSaveViewState() {
        // Asks Epoxy to save and restore the carousel's view state, such as scroll position, when
        // the row is recycled and rebound.
        return true;
    }

    public final ScheduleCarouselModel_ setModels(ArrayList arrayList) {
        // Bit 0 is the flag addTo checks; onMutation lets Epoxy report changes made after the
        // model was added.
        this.changedFlags.set(0);
        onMutation();
        this.models = arrayList;
        return this;
    }

    public final ScheduleCarouselModel_ setPadding(Carousel.Padding padding) {
        BitSet changedFlags = this.changedFlags;
        // Makes the explicit Padding the only recorded padding source: bits 5 and 6 are cleared
        // and paddingDp is reset, so bind's first branch wins.
        changedFlags.set(1);
        changedFlags.clear(5);
        changedFlags.clear(6);
        this.paddingDp = -1;
        onMutation();
        this.padding = padding;
        return this;
    }

    // Binds all attributes to the view
    @Override
    public final void bind(ScheduleCarousel scheduleCarousel) {
        BitSet changedFlags = this.changedFlags;
        // Padding source priority is bit 1, then bit 5, then bit 6, then the default; for example,
        // after setPadding(p) only bit 1 is set, so the view gets setPadding(p).
        if (changedFlags.get(1)) {
            scheduleCarousel.setPadding(this.padding);
        } else if (changedFlags.get(5)) {
            scheduleCarousel.setPaddingRes(0);
        } else if (changedFlags.get(6)) {
            scheduleCarousel.setPaddingDp(this.paddingDp);
        } else {
            scheduleCarousel.setPaddingDp(this.paddingDp);
        }
        scheduleCarousel.setHasFixedSize(false);
        if (changedFlags.get(3)) {
            scheduleCarousel.setNumViewsToShowOnScreen(0.0f);
        } else if (changedFlags.get(4)) {
            scheduleCarousel.setInitialPrefetchItemCount(0);
        } else {
            scheduleCarousel.setNumViewsToShowOnScreen(0.0f);
        }
        // Models are pushed last, after padding and sizing are in place.
        scheduleCarousel.setModels(this.models);
    }

    // Binds only the attributes that differ from the previously bound model
    @Override
    public final void bind(ScheduleCarousel scheduleCarousel, EpoxyModel<?> epoxyModel) {
        // A previous model of another type gives nothing to compare against, so every attribute is
        // rebound.
        if (!(epoxyModel instanceof ScheduleCarouselModel_)) {
            bind(scheduleCarousel);
            return;
        }
        ScheduleCarouselModel_ scheduleCarouselModel_ = (ScheduleCarouselModel_) epoxyModel;
        BitSet bitSet = scheduleCarouselModel_.changedFlags;
        BitSet changedFlags = this.changedFlags;
        // An explicit padding is reapplied only if the previous model had none, or had a different
        // one by equals, with null handled on both sides.
        if (changedFlags.get(1)) {
            if (bitSet.get(1)) {
                if (this.padding == null ? scheduleCarouselModel_.padding != null : !this.padding.equals(scheduleCarouselModel_.padding)) {
                    scheduleCarousel.setPadding(this.padding);
                }
            } else {
                scheduleCarousel.setPadding(this.padding);
            }
        } else if (!changedFlags.get(5)) {
            if (changedFlags.get(6)) {
                if (this.paddingDp != scheduleCarouselModel_.paddingDp) {
                    scheduleCarousel.setPaddingDp(this.paddingDp);
                }
            } else if (bitSet.get(1) || bitSet.get(5) || bitSet.get(6)) {
                scheduleCarousel.setPaddingDp(this.paddingDp);
            }
        }
        if (changedFlags.get(3)) {
            if (Float.compare(0.0f, 0.0f) != 0) {
                scheduleCarousel.setNumViewsToShowOnScreen(0.0f);
            }
        } else if (!changedFlags.get(4) && (bitSet.get(3) || bitSet.get(4))) {
            scheduleCarousel.setNumViewsToShowOnScreen(0.0f);
        }
        // List.equals compares element by element with each nested model's equals, so setModels
        // runs only when the nested list's content actually differs.
        if (this.models != null ? !this.models.equals(scheduleCarouselModel_.models) : scheduleCarouselModel_.models != null) {
            scheduleCarousel.setModels(this.models);
        }
    }

    @Override
    public final void unbind(ScheduleCarousel obj) {
        obj.clear();
    }

    // Span size
    @Override
    public final int getSpanSize(int i, int i2, int i3) {
        // Returns the total span count it is given, so the carousel fills a whole row in a grid
        // layout.
        return i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ScheduleCarouselModel_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ScheduleCarouselModel_ scheduleCarouselModel_ = (ScheduleCarouselModel_) obj;
        // Equality covers models, padding and paddingDp; changedFlags is not compared.
        if (this.models == null ? scheduleCarouselModel_.models != null : !this.models.equals(scheduleCarouselModel_.models)) {
            return false;
        }
        if (this.padding == null ? scheduleCarouselModel_.padding != null : !this.padding.equals(scheduleCarouselModel_.padding)) {
            return false;
        }
        if (Float.compare(0.0f, 0.0f) != 0 || this.paddingDp != scheduleCarouselModel_.paddingDp) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With int overflow wrapping, null models and padding and paddingDp -1 give ((s *
        // 28629151) * 31) * 28629151 - 1, where s is super.hashCode().
        return (((super.hashCode() * 28629151 + (this.models != null ? this.models.hashCode() : 0)) * 31) + (this.padding != null ? this.padding.hashCode() : 0)) * 28629151 + this.paddingDp;
    }

    @Override
    public final String toString() {
        // Attributes that this model does not store are printed as their constant values.
        return "ScheduleCarouselModel_{models_List=" + this.models + ", padding_Padding=" + this.padding + ", hasFixedSize_Boolean=" + false + ", numViewsToShowOnScreen_Float=" + 0.0f + ", initialPrefetchItemCount_Int=" + 0 + ", paddingRes_Int=" + 0 + ", paddingDp_Int=" + this.paddingDp + "}" + super.toString();
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, ScheduleCarousel obj, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public final void handlePostBind(ScheduleCarousel obj, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    // Visibility state callback, nothing to do
    @Override
    public final void onVisibilityStateChanged(int i, ScheduleCarousel obj) {
    }

    // Visibility change callback, nothing to do
    @Override
    public final void onVisibilityChanged(float f, float f2, int i, int i2, ScheduleCarousel obj) {
    }

    // Layout resource
    @Override
    public final int getDefaultLayout() {
        // The view comes from buildView, so any request for a layout resource fails.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }
}
