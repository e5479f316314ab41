/*
 * Epoxy model that builds a RecommendedCarousel in code and binds a copied list of child models
 * and optional padding to it, so a controller can place the carousel as one full-width row.
 * Setters record which attributes were given in the assignedAttributes bit set, and both bind
 * methods read those bits to choose the padding path. setModels must be called before the model
 * reaches addTo, which throws otherwise. equals and hashCode cover the child models, padding and
 * paddingDp, so Epoxy's diffing rebinds when any of them change, and the two-argument bind then
 * pushes only values that differ from the previous model.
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
 * @see RecommendedCarousel
 */
public class RecommendedCarouselModel_ extends EpoxyModel<RecommendedCarousel> implements GeneratedModel<RecommendedCarousel> {
    // Which attributes have been assigned, by attribute index
    public final BitSet assignedAttributes = new BitSet(7);
    /**
     * Child models shown in the carousel; a copy made by setModels, or null if setModels received
     * null.
     */
    public ArrayList models;
    /**
     * Explicit padding object, applied only when bit 1 was set by padding(), which also accepts
     * null.
     */
    public Carousel.Padding padding = null;
    /**
     * Value passed to setPaddingDp when no padding object was assigned; stays -1 unless changed,
     * and padding() resets it to -1.
     */
    public int paddingDp = -1;

    /**
     * Creates the view in code instead of inflating a layout; nested scrolling is turned off so
     * the carousel's scrolls are not dispatched as nested scrolls to the parent list.
     */
    @NonNull

    @Override
    public final View buildView(@NonNull ViewGroup parent) {
        RecommendedCarousel view = new RecommendedCarousel(parent.getContext());
        view.setNestedScrollingEnabled(false);
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public final void addTo(@NonNull EpoxyController controller) {
        // Only bit 0 is checked, so even setModels(null) satisfies this, but a model never given
        // child models throws after it has been added to the controller.
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!assignedAttributes.get(0)) {
            throw new IllegalStateException("A value is required for setModels");
        }
    }

    /**
     * Copies the list so later changes to the caller's list cannot alter this model after it is
     * added; onMutation runs before the write so Epoxy can flag changes to an already added model.
     */
    public final RecommendedCarouselModel_ setModels(List models) {
        assignedAttributes.set(0);
        onMutation();
        this.models = models == null ? null : new ArrayList(models);
        return this;
    }

    /**
     * Choosing an explicit padding clears bits 5 and 6 and resets paddingDp, so bind uses only
     * this value; padding(null) still sets bit 1, and bind then calls setPadding(null) instead of
     * setPaddingDp.
     */
    public final RecommendedCarouselModel_ padding(@Nullable Carousel.Padding padding) {
        assignedAttributes.set(1);
        assignedAttributes.clear(5);
        assignedAttributes.clear(6);
        paddingDp = -1;
        onMutation();
        this.padding = padding;
        return this;
    }

    /**
     * Compares the model's state with what was recorded when it was added, catching changes made
     * before binding.
     */
    @Override
    public final void handlePreBind(EpoxyViewHolder holder, RecommendedCarousel view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Takes the whole row in a grid: with 3 spans the carousel gets all 3.
     */
    @Override
    public final int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Lets Epoxy save and restore the carousel view's state when the view is recycled.
     */
    @Override
    public final boolean shouldSaveViewState() {
        return true;
    }

    /**
     * Views come only from buildView, so there is no layout resource to return.
     */
    @Override
    public final int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Overridden so the view type is not taken from the layout, whose lookup would throw.
     */
    @Override
    public final int getViewType() {
        return 0;
    }

    @Override
    public final RecommendedCarouselModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public final EpoxyModel<RecommendedCarousel> id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Models match only when the base-class fields, child lists, padding objects and paddingDp all
     * match; Epoxy relies on this to decide whether a row needs rebinding.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof RecommendedCarouselModel_)) return false;
        if (!super.equals(o)) return false;
        RecommendedCarouselModel_ that = (RecommendedCarouselModel_) o;
        if ((models != null ? !models.equals(that.models) : that.models != null)) return false;
        if ((padding != null ? !padding.equals(that.padding) : that.padding != null))
            return false;
        if (Float.compare(0, 0) != 0) return false;
        if (paddingDp != that.paddingDp) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the same fields as equals, wrapping on overflow; with null models and padding and
        // paddingDp -1, the last step adds -1 to 28629151 times the running value.
        int result = super.hashCode();
        result = 28629151 * result + (models != null ? models.hashCode() : 0);
        result = 31 * result + (padding != null ? padding.hashCode() : 0);
        result = 28629151 * result + paddingDp;
        return result;
    }

    @Override
    public final String toString() {
        // Attributes without a field are printed as fixed values next to the stored ones.
        return "RecommendedCarouselModel_{" +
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
     * Checks that the bind call itself did not change the model.
     */
    @Override
    public final void handlePostBind(RecommendedCarousel view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * With no padding object assigned, the fallback branch passes paddingDp, which is -1 for an
     * untouched model; child models are set last, after padding and sizing.
     */
    @Override
    public final void bind(@NonNull RecommendedCarousel view) {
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
     * Used when a row is rebound with a new model; a previous model of another class gets a full
     * bind, otherwise each setter runs only when its value differs.
     */
    @Override
    public final void bind(@NonNull RecommendedCarousel view, @NonNull EpoxyModel<?> previousModel) {
        if (!(previousModel instanceof RecommendedCarouselModel_)) {
            bind(view);
            return;
        }
        RecommendedCarouselModel_ that = (RecommendedCarouselModel_) previousModel;

        // Example: if both models hold equal padding, setPadding is skipped; if only the previous
        // model had padding, the last branch calls setPaddingDp(paddingDp) to replace it.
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
        // Lists are compared with equals, so an equal but separate list does not trigger
        // setModels.
        if (models != null ? !models.equals(that.models) : that.models != null) {
            view.setModels(models);
        }
    }

    @Override
    public final void unbind(RecommendedCarousel view) {
// Empties the carousel on unbind so a recycled view does not keep the old child models.
view.clear();
    }

    /**
     * Visibility events are ignored by this model.
     */
    @Override
    public final void onVisibilityStateChanged(int visibilityState, RecommendedCarousel view) {
    }

    @Override
    public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, RecommendedCarousel view) {
    }
}
