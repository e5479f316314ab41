/*
 * Epoxy model that creates a VideoBannerCarousel in code and binds a copied list of child models
 * and optional padding to it, so the carousel fills one row of a controller's list. Each setter
 * marks its attribute in the assignedAttributes bit set, and both bind methods read those bits to
 * pick the padding path. setModels is required before addTo, which throws when it is missing.
 * Because equals and hashCode cover the child models, padding and paddingDp, Epoxy's diffing
 * rebinds on any change, and the two-argument bind applies only the values that changed since the
 * previous model.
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
 * @see VideoBannerCarousel
 */
public class VideoBannerCarouselModel_ extends EpoxyModel<VideoBannerCarousel> implements GeneratedModel<VideoBannerCarousel> {
    // Which attributes have been assigned, by attribute index
    public final BitSet assignedAttributes = new BitSet(7);
    /**
     * Carousel child models, stored as a copy by setModels, or null when setModels got null.
     */
    public ArrayList models;
    /**
     * Explicit padding, applied only once padding() has set bit 1; may be null.
     */
    public Carousel.Padding padding = null;
    /**
     * Used by setPaddingDp when no padding object was given; -1 unless changed, and padding()
     * resets it to -1.
     */
    public int paddingDp = -1;

    /**
     * The view is built in code, not inflated; nested scrolling is off so the carousel's scrolls
     * are not dispatched as nested scrolls to the parent list.
     */
    @NonNull

    @Override
    public final View buildView(@NonNull ViewGroup parent) {
        VideoBannerCarousel view = new VideoBannerCarousel(parent.getContext());
        view.setNestedScrollingEnabled(false);
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public final void addTo(@NonNull EpoxyController controller) {
        // A model that never had setModels called throws here after being added; setModels(null)
        // still counts because only bit 0 is checked.
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!assignedAttributes.get(0)) {
            throw new IllegalStateException("A value is required for setModels");
        }
    }

    /**
     * Copying guards the model against later edits to the caller's list; onMutation runs before
     * the write so Epoxy can flag edits to a model already added.
     */
    public final VideoBannerCarouselModel_ setModels(List models) {
        assignedAttributes.set(0);
        onMutation();
        this.models = models == null ? null : new ArrayList(models);
        return this;
    }

    /**
     * Clearing bits 5 and 6 and resetting paddingDp makes bind use only this padding;
     * padding(null) still sets bit 1, so bind calls setPadding(null).
     */
    public final VideoBannerCarouselModel_ padding(@Nullable Carousel.Padding padding) {
        assignedAttributes.set(1);
        assignedAttributes.clear(5);
        assignedAttributes.clear(6);
        paddingDp = -1;
        onMutation();
        this.padding = padding;
        return this;
    }

    /**
     * Compares current state with the state recorded at add time, catching changes made before
     * binding.
     */
    @Override
    public final void handlePreBind(EpoxyViewHolder holder, VideoBannerCarousel view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Fills the row: with 4 spans the carousel takes all 4.
     */
    @Override
    public final int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Lets Epoxy save the carousel view's state and restore it after recycling.
     */
    @Override
    public final boolean shouldSaveViewState() {
        return true;
    }

    /**
     * buildView creates the view, so no layout resource exists.
     */
    @Override
    public final int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Overridden so the view type is not looked up from the layout, which would throw.
     */
    @Override
    public final int getViewType() {
        return 0;
    }

    @Override
    public final VideoBannerCarouselModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public final EpoxyModel<VideoBannerCarousel> id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Matches only when base-class fields, child lists, padding and paddingDp are all equal; this
     * drives Epoxy's decision to rebind.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof VideoBannerCarouselModel_)) return false;
        if (!super.equals(o)) return false;
        VideoBannerCarouselModel_ that = (VideoBannerCarouselModel_) o;
        if ((models != null ? !models.equals(that.models) : that.models != null)) return false;
        if ((padding != null ? !padding.equals(that.padding) : that.padding != null))
            return false;
        if (Float.compare(0, 0) != 0) return false;
        if (paddingDp != that.paddingDp) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the fields that equals compares; overflow wraps, and paddingDp of -1 adds -1 at
        // the end.
        int result = super.hashCode();
        result = 28629151 * result + (models != null ? models.hashCode() : 0);
        result = 31 * result + (padding != null ? padding.hashCode() : 0);
        result = 28629151 * result + paddingDp;
        return result;
    }

    @Override
    public final String toString() {
        // Attributes that have no field are printed as fixed values.
        return "VideoBannerCarouselModel_{" +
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
     * Checks the bind call left the model unchanged.
     */
    @Override
    public final void handlePostBind(VideoBannerCarousel view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * With no padding object, the fallback passes paddingDp, -1 by default; child models are set
     * only after padding and sizing.
     */
    @Override
    public final void bind(@NonNull VideoBannerCarousel view) {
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
     * For a previous model of another class a full bind runs; otherwise each setter is called only
     * when its value changed.
     */
    @Override
    public final void bind(@NonNull VideoBannerCarousel view, @NonNull EpoxyModel<?> previousModel) {
        if (!(previousModel instanceof VideoBannerCarouselModel_)) {
            bind(view);
            return;
        }
        VideoBannerCarouselModel_ that = (VideoBannerCarouselModel_) previousModel;

        // Example: equal padding on both models means no setPadding call; if only the previous
        // model had padding, the last branch calls setPaddingDp(paddingDp).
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
        // Equal lists, even separate objects, skip setModels because equals is used.
        if (models != null ? !models.equals(that.models) : that.models != null) {
            view.setModels(models);
        }
    }

    @Override
    public final void unbind(VideoBannerCarousel view) {
    // Clears the carousel so a recycled view does not keep old child models.
    view.clear();
    }

    /**
     * Visibility events are not used.
     */
    @Override
    public final void onVisibilityStateChanged(int visibilityState, VideoBannerCarousel view) {
    }

    @Override
    public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, VideoBannerCarousel view) {
    }
}
