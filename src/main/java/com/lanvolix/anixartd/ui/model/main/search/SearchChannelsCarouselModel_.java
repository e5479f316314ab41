/*
 * Builds a SearchChannelsCarousel in code as one full-width Epoxy row that holds a list of nested
 * channel models. models() copies the given list and must be called before the model is added, or
 * addTo throws. The full bind applies padding, sizing and models using the changedFlags bits, and
 * the two-argument bind pushes only what differs from the previously bound model. paddingDp is
 * fixed at -1, so equality and hashing in practice depend on the models list and the base model.
 */
package com.lanvolix.anixartd.ui.model.main.search;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

public class SearchChannelsCarouselModel_ extends EpoxyModel<SearchChannelsCarousel> implements GeneratedModel<SearchChannelsCarousel> {
    /**
     * Always a private copy made in models(), so the caller's list can change afterwards without
     * affecting this model.
     */
    public ArrayList models;
    // Tracks which attributes were assigned: 0 models, 1 padding, 3 numViewsToShowOnScreen,
    // 4 initialPrefetchItemCount, 5 paddingRes, 6 paddingDp
    public final BitSet changedFlags = new BitSet(7);
    /**
     * Final and set only in the constructor, so every instance binds setPaddingDp(-1) on the
     * default path.
     */
    public final int paddingDp;

    public SearchChannelsCarouselModel_() {
        this.paddingDp = -1;
    }

    // View type; views are created programmatically
    @Override
    public final int getViewType() {
        return 0;
    }

    @Override
    public final EpoxyModel<SearchChannelsCarousel> id(long j) {
        super.id(j);
        return this;
    }

    /**
     * Returns this subtype so id can be chained with models().
     */
    public final SearchChannelsCarouselModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public final SearchChannelsCarouselModel_ models(List<? extends EpoxyModel<?>> models) {
        this.changedFlags.set(0);
        onMutation();
        // The copy is taken here; passing null throws NullPointerException from the ArrayList
        // constructor.
        this.models = new ArrayList(models);
        return this;
    }

    // Adds this model to the controller; the models attribute is mandatory
    @Override
    public final void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
        // Runs after the model is registered, so forgetting models() fails the controller build
        // with an IllegalStateException.
        if (!this.changedFlags.get(0)) {
            throw new IllegalStateException("A value is required for setModels");
        }
    }

    // Creates the carousel view
    @Override
    public final View buildView(ViewGroup viewGroup) {
        SearchChannelsCarousel searchChannelsCarousel = new SearchChannelsCarousel(viewGroup.getContext());
        searchChannelsCarousel.setNestedScrollingEnabled(false);
        // Width matches the parent, unlike the schedule carousel, which wraps content in both
        // dimensions.
        searchChannelsCarousel.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return searchChannelsCarousel;
    }

    @Override
    public final boolean shouldSaveViewState() {
        return true;
    }

    // Binds all attributes to the view
    @Override
    public final void bind(SearchChannelsCarousel searchChannelsCarousel) {
        BitSet changedFlags = this.changedFlags;
        // This class stores no Padding value, so the bit 1 branch passes null to setPadding.
        if (changedFlags.get(1)) {
            searchChannelsCarousel.setPadding(null);
        } else if (changedFlags.get(5)) {
            searchChannelsCarousel.setPaddingRes(0);
        } else if (changedFlags.get(6)) {
            searchChannelsCarousel.setPaddingDp(this.paddingDp);
        } else {
            searchChannelsCarousel.setPaddingDp(this.paddingDp);
        }
        // setHasFixedSize(false) runs on every full bind regardless of flags.
        searchChannelsCarousel.setHasFixedSize(false);
        if (changedFlags.get(3)) {
            searchChannelsCarousel.setNumViewsToShowOnScreen(0.0f);
        } else if (changedFlags.get(4)) {
            searchChannelsCarousel.setInitialPrefetchItemCount(0);
        } else {
            searchChannelsCarousel.setNumViewsToShowOnScreen(0.0f);
        }
        searchChannelsCarousel.setModels(this.models);
    }

    // Binds only the attributes that differ from the previously bound model
    @Override
    public final void bind(SearchChannelsCarousel searchChannelsCarousel, EpoxyModel<?> epoxyModel) {
        if (!(epoxyModel instanceof SearchChannelsCarouselModel_)) {
            bind(searchChannelsCarousel);
            return;
        }
        SearchChannelsCarouselModel_ searchChannelsCarouselModel_ = (SearchChannelsCarouselModel_) epoxyModel;
        BitSet bitSet = searchChannelsCarouselModel_.changedFlags;
        BitSet changedFlags = this.changedFlags;
        if (changedFlags.get(1)) {
            // With no stored Padding to compare, setPadding runs only when the previous model
            // lacked bit 1.
            if (!bitSet.get(1)) {
                searchChannelsCarousel.setPadding(null);
            }
        } else if (!changedFlags.get(5)) {
            if (changedFlags.get(6)) {
                if (this.paddingDp != searchChannelsCarouselModel_.paddingDp) {
                    searchChannelsCarousel.setPaddingDp(this.paddingDp);
                }
            } else if (bitSet.get(1) || bitSet.get(5) || bitSet.get(6)) {
                searchChannelsCarousel.setPaddingDp(this.paddingDp);
            }
        }
        if (changedFlags.get(3)) {
            if (Float.compare(0.0f, 0.0f) != 0) {
                searchChannelsCarousel.setNumViewsToShowOnScreen(0.0f);
            }
        } else if (!changedFlags.get(4) && (bitSet.get(3) || bitSet.get(4))) {
            searchChannelsCarousel.setNumViewsToShowOnScreen(0.0f);
        }
        // List.equals walks both lists with each nested model's equals, so setModels runs only for
        // a content change.
        if (this.models != null ? !this.models.equals(searchChannelsCarouselModel_.models) : searchChannelsCarouselModel_.models != null) {
            searchChannelsCarousel.setModels(this.models);
        }
    }

    @Override
    public final void unbind(SearchChannelsCarousel obj) {
        obj.clear();
    }

    // Span size
    @Override
    public final int getSpanSize(int i, int i2, int i3) {
        // Returns the total span count, so the carousel takes a whole row in a grid.
        return i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SearchChannelsCarouselModel_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        SearchChannelsCarouselModel_ searchChannelsCarouselModel_ = (SearchChannelsCarouselModel_) obj;
        if (this.models == null ? searchChannelsCarouselModel_.models != null : !this.models.equals(searchChannelsCarouselModel_.models)) {
            return false;
        }
        // paddingDp is -1 on every instance, so this check passes for any pair and equality rests
        // on models and super.equals.
        if (Float.compare(0.0f, 0.0f) != 0 || this.paddingDp != searchChannelsCarouselModel_.paddingDp) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With int overflow wrapping, null models give s * 28629151 * 887503681 - 1, where s is
        // super.hashCode().
        return ((super.hashCode() * 28629151) + (this.models != null ? this.models.hashCode() : 0)) * 887503681 + this.paddingDp;
    }

    @Override
    public final String toString() {
        // Padding and the sizing attributes are printed as constants because this model stores
        // none of them.
        return "SearchChannelsCarouselModel_{models_List=" + this.models + ", padding_Padding=null, hasFixedSize_Boolean=" + false + ", numViewsToShowOnScreen_Float=" + 0.0f + ", initialPrefetchItemCount_Int=" + 0 + ", paddingRes_Int=" + 0 + ", paddingDp_Int=" + this.paddingDp + "}" + super.toString();
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, SearchChannelsCarousel obj, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public final void handlePostBind(SearchChannelsCarousel obj, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    // Visibility state callback, nothing to do
    @Override
    public final void onVisibilityStateChanged(int i, SearchChannelsCarousel obj) {
    }

    // Visibility change callback, nothing to do
    @Override
    public final void onVisibilityChanged(float f, float f2, int i, int i2, SearchChannelsCarousel obj) {
    }

    // Layout resource
    @Override
    public final int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }
}
