/*
 * Epoxy model that creates a ScreenshotCarousel in code and binds a copied list of child models
 * and optional padding to it, making the carousel a single full-width row in a controller. Setters
 * mark assigned attributes in the assignedAttributes bit set, and both bind methods read those
 * bits to decide how padding is applied. setModels has to be called before addTo, which throws
 * otherwise. equals and hashCode include the child models, padding and paddingDp, so Epoxy's
 * diffing notices any change, and the two-argument bind then applies only the values that differ
 * from the previous model.
 */
package com.lanvolix.anixartd.ui.model.main.release.carousel;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

/**
 * @see ScreenshotCarousel
 */
public class ScreenshotCarouselModel_ extends EpoxyModel<ScreenshotCarousel> implements GeneratedModel<ScreenshotCarousel> {
    // Which attributes have been assigned, by attribute index
    public final BitSet assignedAttributes = new BitSet(7);
    /**
     * Child models for the carousel; setModels stores a copy here, or null when it receives null.
     */
    public ArrayList models;
    /**
     * Explicit padding, used only when padding() set bit 1; null is accepted.
     */
    public Carousel.Padding padding = null;
    /**
     * Passed to setPaddingDp when no padding object was assigned; -1 by default, and padding()
     * puts it back to -1.
     */
    public int paddingDp = -1;

    /**
     * Builds the view in code rather than from a layout; nested scrolling is disabled so the
     * carousel's scrolls are not dispatched as nested scrolls to the parent list.
     */
    @NonNull

    @Override
    public final View buildView(@NonNull ViewGroup parent) {
        ScreenshotCarousel view = new ScreenshotCarousel(parent.getContext());
        view.setNestedScrollingEnabled(false);
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public final void addTo(@NonNull EpoxyController controller) {
        // Throws after the model has been added if setModels was never called; setModels(null)
        // still sets bit 0 and passes.
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!assignedAttributes.get(0)) {
            throw new IllegalStateException("A value is required for setModels");
        }
    }

    /**
     * The copy keeps later edits to the caller's list from changing this model after it is added;
     * onMutation comes first so Epoxy can flag edits to an already added model.
     */
    public final ScreenshotCarouselModel_ setModels(List models) {
        assignedAttributes.set(0);
        onMutation();
        this.models = models == null ? null : new ArrayList(models);
        return this;
    }

    /**
     * Clears bits 5 and 6 and resets paddingDp, so bind takes only this padding; padding(null)
     * still sets bit 1 and leads bind to call setPadding(null).
     */
    public final ScreenshotCarouselModel_ padding(@Nullable Carousel.Padding padding) {
        assignedAttributes.set(1);
        assignedAttributes.clear(5);
        assignedAttributes.clear(6);
        paddingDp = -1;
        onMutation();
        this.padding = padding;
        return this;
    }

    /**
     * Catches changes made to the model between being added and being bound by checking its
     * recorded state.
     */
    @Override
    public final void handlePreBind(EpoxyViewHolder holder, ScreenshotCarousel view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Spans the full row: in a 2-span grid the carousel gets both spans.
     */
    @Override
    public final int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Lets Epoxy keep the carousel view's saved state across recycling.
     */
    @Override
    public final boolean shouldSaveViewState() {
        return true;
    }

    /**
     * There is no layout resource because buildView creates the view.
     */
    @Override
    public final int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Overridden so the view type does not come from the layout, whose lookup would throw.
     */
    @Override
    public final int getViewType() {
        return 0;
    }

    @Override
    public final ScreenshotCarouselModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public final EpoxyModel<ScreenshotCarousel> id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Equal only when base-class fields, child lists, padding and paddingDp all match; Epoxy uses
     * this to decide whether to rebind the row.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ScreenshotCarouselModel_)) return false;
        if (!super.equals(o)) return false;
        ScreenshotCarouselModel_ that = (ScreenshotCarouselModel_) o;
        if ((models != null ? !models.equals(that.models) : that.models != null)) return false;
        if ((padding != null ? !padding.equals(that.padding) : that.padding != null))
            return false;
        if (Float.compare(0, 0) != 0) return false;
        if (paddingDp != that.paddingDp) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields that equals compares, with int overflow wrapping; an untouched
        // paddingDp of -1 subtracts 1 at the last step.
        int result = super.hashCode();
        result = 28629151 * result + (models != null ? models.hashCode() : 0);
        result = 31 * result + (padding != null ? padding.hashCode() : 0);
        result = 28629151 * result + paddingDp;
        return result;
    }

    @Override
    public final String toString() {
        // Fixed values are printed for attributes that have no field.
        return "ScreenshotCarouselModel_{" +
                "models_List=" + models +
                ", padding_Padding=" + padding +
                ", hasFixedSize_Boolean=" + false +
                ", numViewsToShowOnScreen_Float=" + 0.0f +
                ", initialPrefetchItemCount_Int=" + 0 +
                ", paddingRes_Int=" + 0 +
                ", paddingDp_Int=" + paddingDp +
                "}" + super.toString();
    }

    /**
     * Checks that binding did not change the model.
     */
    @Override
    public final void handlePostBind(ScreenshotCarousel view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Without a padding object the fallback passes paddingDp, -1 when untouched; child models are
     * applied after padding and sizing.
     */
    @Override
    public final void bind(@NonNull ScreenshotCarousel view) {
        if (assignedAttributes.get(1)) {
            view.setPadding(padding);
        } else if (assignedAttributes.get(5)) {
            view.setPaddingRes(0);
        } else if (assignedAttributes.get(6)) {
            view.setPaddingDp(paddingDp);
        } else {
            view.setPaddingDp(paddingDp);
        }
        view.setHasFixedSize(false);
        if (assignedAttributes.get(3)) {
            view.setNumViewsToShowOnScreen(0);
        } else if (assignedAttributes.get(4)) {
            view.setInitialPrefetchItemCount(0);
        } else {
            view.setNumViewsToShowOnScreen(0);
        }
        view.setModels(models);
    }

    /**
     * Rebinds against the previous model: another class gets a full bind, otherwise only changed
     * values are pushed to the view.
     */
    @Override
    public final void bind(@NonNull ScreenshotCarousel view, @NonNull EpoxyModel<?> previousModel) {
        if (!(previousModel instanceof ScreenshotCarouselModel_)) {
            bind(view);
            return;
        }
        ScreenshotCarouselModel_ that = (ScreenshotCarouselModel_) previousModel;

        // Example: equal padding on both models skips setPadding; if only the previous model had
        // padding, setPaddingDp(paddingDp) in the last branch replaces it.
        if (assignedAttributes.get(1)) {
            if (that.assignedAttributes.get(1)) {
                if (padding != null ? !padding.equals(that.padding) : that.padding != null) {
                    view.setPadding(padding);
                }
            } else {
view.setPadding(padding);
            }
        } else if (assignedAttributes.get(5)) {
        } else if (assignedAttributes.get(6)) {
            if (this.paddingDp != that.paddingDp) {
                view.setPaddingDp(paddingDp);
            }
        } else if (that.assignedAttributes.get(1) || that.assignedAttributes.get(5) || that.assignedAttributes.get(6)) {
            view.setPaddingDp(paddingDp);
        }
        if (assignedAttributes.get(3)) {
            if (Float.compare(0, 0) != 0) {
                view.setNumViewsToShowOnScreen(0);
            }
        } else if (assignedAttributes.get(4)) {
        } else if (that.assignedAttributes.get(3) || that.assignedAttributes.get(4)) {
            view.setNumViewsToShowOnScreen(0);
        }
        // An equal but separate list does not cause setModels, because lists are compared with
        // equals.
        if (models != null ? !models.equals(that.models) : that.models != null) {
            view.setModels(models);
        }
    }

    @Override
    public final void unbind(ScreenshotCarousel view) {
    // Clears the carousel so a recycled view drops the old child models.
    view.clear();
    }

    /**
     * This model does not react to visibility events.
     */
    @Override
    public final void onVisibilityStateChanged(int visibilityState, ScreenshotCarousel view) {
    }

    @Override
    public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ScreenshotCarousel view) {
    }
}
