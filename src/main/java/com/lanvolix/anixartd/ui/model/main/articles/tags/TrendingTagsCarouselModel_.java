/*
 * Epoxy model that builds a horizontal carousel of tag models in code rather than from a layout. A
 * BitSet records which properties were given; the models setter marks bit 0, and addTo refuses a
 * model without it. The one-argument bind applies padding, fixed-size, visible-count and child
 * models in full. The two-argument bind compares against the previously bound model and calls a
 * setter only where the values differ. equals and hashCode cover the child list and paddingDp.
 */
package com.lanvolix.anixartd.ui.model.main.articles.tags;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

public class TrendingTagsCarouselModel_ extends EpoxyModel<TrendingTagsCarousel> implements GeneratedModel<TrendingTagsCarousel> {

    /**
     * Holds a copy of the child models made by the models setter; it stays null until that setter
     * runs.
     */
    public ArrayList models;
        // Bit 0: models, 1: padding, 3: numViewsToShowOnScreen, 4: initialPrefetchItemCount, 5: paddingRes, 6: paddingDp
        public final BitSet setFlags = new BitSet(7);
        /**
         * Passed to setPaddingDp whenever no other padding choice applies; because it is final,
         * every instance hands the carousel the same value.
         */
        public final int paddingDp = -1;

    @Override
    public final EpoxyModel<TrendingTagsCarousel> id(long j) {
        super.id(j);
                return this;
    }

    @Override
    public final void unbind(TrendingTagsCarousel obj) {
        obj.clear();
            }

    @Override
    public final void handlePostBind(TrendingTagsCarousel obj, int i) {
                validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
            }

    @Override
    public final void onVisibilityChanged(float f, float f2, int i, int i2, TrendingTagsCarousel obj) {
    }

    @Override
    public final void onVisibilityStateChanged(int i, TrendingTagsCarousel obj) {
            }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, TrendingTagsCarousel obj, int i) {
                validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
            }

    @Override
    public final int getViewType() {
        return 0;
    }

    @Override
    public final int getDefaultLayout() {
        // The view comes from buildView, so there is no layout resource to report, and asking for
        // one throws.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

            @Override
        public final int getSpanSize(int i, int i2, int i3) {
            // The first argument is the total span count, so returning it makes the carousel fill
            // a whole row in a grid.
            return i;
        }

    @Override
    public final View buildView(ViewGroup viewGroup) {
        TrendingTagsCarousel carousel = new TrendingTagsCarousel(viewGroup.getContext());
                // Turning nested scrolling off keeps the carousel's own scrolling from being
                // passed to an enclosing scrolling parent.
                carousel.setNestedScrollingEnabled(false);
                carousel.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                               return carousel;
    }

    @Override
    public final void bind(TrendingTagsCarousel carousel) {
        // Padding is chosen by priority: an explicit padding object (bit 1), then a resource (bit
        // 5), then dp. With none of them set, it still falls back to paddingDp.
        if (this.setFlags.get(1)) {
            carousel.setPadding(null);
        } else if (this.setFlags.get(5)) {
            carousel.setPaddingRes(0);
        } else if (this.setFlags.get(6)) {
            carousel.setPaddingDp(this.paddingDp);
        } else {
            carousel.setPaddingDp(this.paddingDp);
        }
        carousel.setHasFixedSize(false);
        // The visible count (bit 3) wins over the prefetch count (bit 4); with neither set, the
        // visible count is applied as the default.
        if (this.setFlags.get(3)) {
            carousel.setNumViewsToShowOnScreen(0.0f);
        } else if (this.setFlags.get(4)) {
            carousel.setInitialPrefetchItemCount(0);
        } else {
            carousel.setNumViewsToShowOnScreen(0.0f);
        }
        carousel.setModels(this.models);
    }

    @Override
    public final void bind(TrendingTagsCarousel carousel, EpoxyModel<?> epoxyModel) {
                // Without a previous model of this type there is nothing to compare against, so
                // everything is bound in full.
                if (!(epoxyModel instanceof TrendingTagsCarouselModel_)) {
                        bind(carousel);
                                    return;
                }
                TrendingTagsCarouselModel_ trendingTagsCarouselModel_ = (TrendingTagsCarouselModel_) epoxyModel;
                                                                    if (this.setFlags.get(1)) {
            if (!trendingTagsCarouselModel_.setFlags.get(1)) {
                carousel.setPadding(null);
            }
        } else if (this.setFlags.get(5)) {
                    } else if (this.setFlags.get(6)) {
                        if (this.paddingDp != trendingTagsCarouselModel_.paddingDp) {
                carousel.setPaddingDp(this.paddingDp);
            }
        } else if (trendingTagsCarouselModel_.setFlags.get(1) || trendingTagsCarouselModel_.setFlags.get(5) || trendingTagsCarouselModel_.setFlags.get(6)) {
            carousel.setPaddingDp(this.paddingDp);
        }
    if (this.setFlags.get(3)) {
        if (Float.compare(0.0f, 0.0f) != 0) {
            carousel.setNumViewsToShowOnScreen(0.0f);
        }
    } else if (!this.setFlags.get(4) && (trendingTagsCarouselModel_.setFlags.get(3) || trendingTagsCarouselModel_.setFlags.get(4))) {
        carousel.setNumViewsToShowOnScreen(0.0f);
    }
    ArrayList arrayList = this.models;
        ArrayList arrayList2 = trendingTagsCarouselModel_.models;
    // Child models are pushed only when the lists differ by equals. A null list replacing a
    // non-null one is also pushed, while two null lists skip the call.
    if (arrayList != null) {
            if (!arrayList.equals(arrayList2)) {
            carousel.setModels(this.models);
        }
    } else if (arrayList2 != null) {
        carousel.setModels(this.models);
    }
            }

    @Override
    public final void addTo(
            EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
        // The check runs after super.addTo and the debug validation, so the model is already
        // registered with the controller when the missing-models error is thrown.
        if (!this.setFlags.get(0)) {
                        throw new IllegalStateException("A value is required for setModels");
        }
            }

    @Override
    public final boolean equals(Object obj) {
            if (obj == this) {
            return true;
        }
                if (!(obj instanceof TrendingTagsCarouselModel_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        TrendingTagsCarouselModel_ trendingTagsCarouselModel_ = (TrendingTagsCarouselModel_) obj;
        ArrayList arrayList = this.models;
                if (arrayList == null ? trendingTagsCarouselModel_.models == null : arrayList.equals(trendingTagsCarouselModel_.models)) {
            return Float.compare(0.0f, 0.0f) == 0 && this.paddingDp == trendingTagsCarouselModel_.paddingDp;
        }
        return false;
    }

    @Override
    public final int hashCode() {
            // Mixes the child list's hash with paddingDp, the same fields that equals checks.
            int hashCode = (super.hashCode() * 28629151) + (this.models != null ? this.models.hashCode() : 0);
        return (hashCode * 887503681) + this.paddingDp;
    }

    @Override
    public final String toString() {
            StringBuilder builder = new StringBuilder("TrendingTagsCarouselModel_{models_List=");
        builder.append(this.models);
        builder.append(", padding_Padding=");
        builder.append((Object) null);
        builder.append(", hasFixedSize_Boolean=");
        builder.append(false);
        builder.append(", numViewsToShowOnScreen_Float=");
        builder.append(0.0f);
        builder.append(", initialPrefetchItemCount_Int=");
        builder.append(0);
        builder.append(", paddingRes_Int=");
        builder.append(0);
        builder.append(", paddingDp_Int=");
        builder.append(this.paddingDp);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }

    public final TrendingTagsCarouselModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    // Sets the tag columns; addTo requires it (bit 0).
    public final TrendingTagsCarouselModel_ models(List<? extends EpoxyModel<?>> models) {
        this.setFlags.set(0);
        onMutation();
        // The list is copied, so later changes to the caller's list do not reach the model; a null
        // argument makes the ArrayList constructor throw.
        this.models = new ArrayList(models);
        return this;
    }
}
