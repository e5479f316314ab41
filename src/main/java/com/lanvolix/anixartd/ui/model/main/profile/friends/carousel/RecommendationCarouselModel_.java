package com.lanvolix.anixartd.ui.model.main.profile.friends.carousel;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import java.util.ArrayList;
import java.util.BitSet;

/**
 * Epoxy model for a RecommendationCarousel built in code. In setFlags, bits 1, 5 and 6 choose the
 * padding source, bits 3 and 4 choose between items on screen and prefetch count, and bit 0
 * records that setModels ran.
 */
public class RecommendationCarouselModel_ extends EpoxyModel<RecommendationCarousel> implements GeneratedModel<RecommendationCarousel> {
    // Bits mark which of the mutually exclusive carousel attributes were assigned
    public final BitSet setFlags = new BitSet(7);
    public ArrayList models;
    public final int paddingDp;

    public RecommendationCarouselModel_() {
        // paddingDp is final and only set here, so every padding fallback passes -1 to
        // setPaddingDp.
        paddingDp = -1;
    }

    @Override
    public final View l1Il1l1I1I(ViewGroup viewGroup) {
        RecommendationCarousel recommendationCarousel = new RecommendationCarousel(viewGroup.getContext());
        recommendationCarousel.setNestedScrollingEnabled(false);
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, used for both width and height.
        recommendationCarousel.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -2));
        return recommendationCarousel;
    }

    @Override
    public final void l1II1lIIlI(Object object, EpoxyModel epoxyModel) {
        RecommendationCarousel recommendationCarousel = (RecommendationCarousel) object;
        if (!(epoxyModel instanceof RecommendationCarouselModel_)) {
            IllIl1l1lI(recommendationCarousel);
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
        if (bitSet2.get(3)) {
            if (Float.compare(0.0f, 0.0f) != 0) {
                recommendationCarousel.setNumViewsToShowOnScreen(0.0f);
            }
        } else if (!bitSet2.get(4) && (bitSet.get(3) || bitSet.get(4))) {
            recommendationCarousel.setNumViewsToShowOnScreen(0.0f);
        }
        // Lists are compared with equals, so an equal but distinct list skips setModels, and two
        // null lists skip it too.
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
    public final int llllllIllI() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public final int IIIIIll11I() {
        return 0;
    }

    @Override
    public final void lll1Illll(EpoxyController epoxyController) {
        // The model is registered before the check, so when the exception is thrown the model is
        // already added to the controller.
        epoxyController.addInternal(this);
        IIl11lIIll(epoxyController);
        if (!this.setFlags.get(0)) {
            throw new IllegalStateException("A value is required for setModels");
        }
    }

    @Override
    public final void IllIl1l1lI(RecommendationCarousel recommendationCarousel) {
        // Bit 1 wins over bit 5, which wins over bit 6. With none of them set, the default
        // paddingDp is used.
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

    /**
     * Only models and paddingDp are compared beyond the superclass, since the other attributes are
     * fixed values here.
     */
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
    public final void IIIllI1lIl(Object object) {
        ((RecommendationCarousel) object).Il1IIlIlII();
    }

    @Override
    public final void IIlll1lIIl(int i, Object object) {
        I11ll1Il11(i, "The model was changed during the bind call.");
    }

    @Override
    public final void lll1l1IlII(int i, Object object) {
    }

    @Override
    public final boolean lIl1Il111() {
        return true;
    }

    @Override
    public final int lIl1111l1(int i, int i2, int i3) {
        return i;
    }

    @Override
    public final EpoxyModel IIIlI111I(long j) {
        super.IIIlI111I(j);
        return this;
    }

    @Override
    public final void lI1l1I1ll1(int i, Object object) {
        I11ll1Il11(i, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final void llll1l1lI(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible, int totalWidthVisible, Object object) {
    }

    @Override
    public final int hashCode() {
        // 28629151 is 31^5 and 887503681 is 31^6, and int overflow simply wraps. This reads the
        // same two fields as equals, so equal models hash equally.
        int iHashCode = (super.hashCode() * 28629151) + (this.models != null ? this.models.hashCode() : 0);
        return (iHashCode * 887503681) + this.paddingDp;
    }

    @Override
    public final String toString() {
        return "RecommendationCarouselModel_{models_List=" + models
                + ", padding_Padding=null, hasFixedSize_Boolean=false, numViewsToShowOnScreen_Float=0.0, initialPrefetchItemCount_Int=0, paddingRes_Int=0, paddingDp_Int="
                + paddingDp + "}" + super.toString();
    }
}
