/*
 * Describes a horizontal carousel of nested Epoxy models. buildView creates the
 * RecommendationCarousel in code. The bind methods push padding, the visible-item count and the
 * model list onto it, and unbind clears it. setFlags records which setters were called, and the
 * diffing bind overload compares those flags and values with the previously bound model so it can
 * skip values that have not changed. models() must be called before addTo, which otherwise throws,
 * and the pre- and post-bind hooks check that the model was not mutated after being added.
 */
package com.lanvolix.anixartd.ui.model.main.profile.friends.carousel;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

public class RecommendationCarouselModel_ extends EpoxyModel<RecommendationCarousel> implements GeneratedModel<RecommendationCarousel> {
    // Bits mark which of the mutually exclusive carousel attributes were assigned
    public final BitSet setFlags = new BitSet(7);
    /**
     * Holds a copy of the list given to models(). It is null until that setter runs, and it is
     * compared by value in equals, hashCode and the diffing bind.
     */
    public ArrayList models;
    /**
     * Set to -1 by the constructor. bind passes it to setPaddingDp, and equals and hashCode both
     * include it.
     */
    public final int paddingDp;

    public RecommendationCarouselModel_() {
        paddingDp = -1;
    }

    @Override
    public final View buildView(ViewGroup viewGroup) {
        // The view is built without a layout resource, which is why getDefaultLayout throws.
        RecommendationCarousel recommendationCarousel = new RecommendationCarousel(viewGroup.getContext());
        recommendationCarousel.setNestedScrollingEnabled(false);
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT for width, -2 is WRAP_CONTENT for height.
        recommendationCarousel.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return recommendationCarousel;
    }

    @Override
    public final void bind(RecommendationCarousel recommendationCarousel, EpoxyModel<?> epoxyModel) {
        if (!(epoxyModel instanceof RecommendationCarouselModel_)) {
            bind(recommendationCarousel);
            return;
        }
        RecommendationCarouselModel_ recommendationCarouselModel_ = (RecommendationCarouselModel_) epoxyModel;
        BitSet bitSet = recommendationCarouselModel_.setFlags;
        BitSet bitSet2 = this.setFlags;
        if (bitSet2.get(1)) {
            if (!bitSet.get(1)) {
                recommendationCarousel.setPadding(null);
            }
        } else if (!bitSet2.get(5)) {
            if (bitSet2.get(6)) {
                int i = this.paddingDp;
                if (i != recommendationCarouselModel_.paddingDp) {
                    recommendationCarousel.setPaddingDp(i);
                }
            } else if (bitSet.get(1) || bitSet.get(5) || bitSet.get(6)) {
                recommendationCarousel.setPaddingDp(this.paddingDp);
            }
        }
        // The visible-item count follows the same pattern. When neither bit 3 nor bit 4 is set
        // here but the previous model set one of them, the count is rewritten.
        if (bitSet2.get(3)) {
            if (Float.compare(0.0f, 0.0f) != 0) {
                recommendationCarousel.setNumViewsToShowOnScreen(0.0f);
            }
        } else if (!bitSet2.get(4) && (bitSet.get(3) || bitSet.get(4))) {
            recommendationCarousel.setNumViewsToShowOnScreen(0.0f);
        }
        // The model list is pushed only when it differs from the previous model's list by equals.
        // Two null lists also skip it.
        ArrayList arrayList = this.models;
        ArrayList arrayList2 = recommendationCarouselModel_.models;
        if (arrayList != null) {
            if (arrayList.equals(arrayList2)) {
                return;
            }
        } else if (arrayList2 == null) {
            return;
        }
        recommendationCarousel.setModels(this.models);
    }

    @Override
    public final int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public final int getViewType() {
        return 0;
    }

    @Override
    public final void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
        if (!this.setFlags.get(0)) {
            throw new IllegalStateException("A value is required for setModels");
        }
    }

    @Override
    public final void bind(RecommendationCarousel recommendationCarousel) {
        if (this.setFlags.get(1)) {
            recommendationCarousel.setPadding(null);
        } else if (this.setFlags.get(5)) {
            recommendationCarousel.setPaddingRes(0);
        } else if (this.setFlags.get(6)) {
            recommendationCarousel.setPaddingDp(this.paddingDp);
        } else {
            recommendationCarousel.setPaddingDp(this.paddingDp);
        }
        recommendationCarousel.setHasFixedSize(false);
        if (this.setFlags.get(3)) {
            recommendationCarousel.setNumViewsToShowOnScreen(0.0f);
        } else if (this.setFlags.get(4)) {
            recommendationCarousel.setInitialPrefetchItemCount(0);
        } else {
            recommendationCarousel.setNumViewsToShowOnScreen(0.0f);
        }
        recommendationCarousel.setModels(this.models);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RecommendationCarouselModel_) || !super.equals(obj)) {
            return false;
        }
        RecommendationCarouselModel_ recommendationCarouselModel_ = (RecommendationCarouselModel_) obj;
        ArrayList arrayList = this.models;
        if (arrayList == null ? recommendationCarouselModel_.models != null : !arrayList.equals(recommendationCarouselModel_.models)) {
            return false;
        }
        return Float.compare(0.0f, 0.0f) == 0 && this.paddingDp == recommendationCarouselModel_.paddingDp;
    }

    @Override
    public final void unbind(RecommendationCarousel object) {
        // Epoxy calls this when the view is unbound, and it empties the carousel through clear().
        object.clear();
    }

    @Override
    public final void handlePostBind(RecommendationCarousel object, int i) {
        // Passes the position to Epoxy's check that the model's hash has not changed while it was
        // being bound.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public final void onVisibilityStateChanged(int i, RecommendationCarousel object) {
    }

    @Override
    public final boolean shouldSaveViewState() {
        // Returning true asks Epoxy to save and restore this view's state, such as its scroll
        // position, across recycling.
        return true;
    }

    @Override
    public final int getSpanSize(int i, int i2, int i3) {
        // Returns the first argument, which is the total span count in Epoxy's signature, so the
        // carousel fills a whole grid row.
        return i;
    }

    @Override
    public final EpoxyModel<RecommendationCarousel> id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, RecommendationCarousel object, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible, int totalWidthVisible, RecommendationCarousel object) {
    }

    @Override
    public final int hashCode() {
        int iHashCode = (super.hashCode() * 28629151) + (this.models != null ? this.models.hashCode() : 0);
        return (iHashCode * 887503681) + this.paddingDp;
    }

    @Override
    public final String toString() {
        return "RecommendationCarouselModel_{models_List=" + models
                + ", padding_Padding=null, hasFixedSize_Boolean=false, numViewsToShowOnScreen_Float=0.0, initialPrefetchItemCount_Int=0, paddingRes_Int=0, paddingDp_Int="
                + paddingDp + "}" + super.toString();
    }

    // Sets the carousel's models; addTo requires it (bit 0).
    public final RecommendationCarouselModel_ models(List<? extends EpoxyModel<?>> models) {
        // The flag is set before onMutation runs, so Epoxy can reject changes to a model that has
        // already been added. The list is then copied, so later edits to the caller's list do not
        // reach this model, and a null argument throws from the ArrayList constructor.
        this.setFlags.set(0);
        onMutation();
        this.models = new ArrayList(models);
        return this;
    }
}
