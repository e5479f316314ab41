package com.lanvolix.anixartd.ui.model.main.articles;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvolix.anixartd.R;

/**
 * Equality and hash cover avatar, textResourceId, shouldUseMirrorUrls and whether a listener is
 * set. Nothing else on this model counts toward a change.
 */
public class ArticleCreateModel_ extends ArticleCreateModel implements GeneratedModel<View> {
    @Override
    public final EpoxyModel IIIlI111I(long j) {
        // The result of super is dropped and this same instance is returned, so calls can be
        // chained on it.
        super.IIIlI111I(j);
        return this;
    }

    @Override
    public final void lll1l1IlII(int position, Object view) {
        View view2 = (View) view;
    }

    @Override
    public final void IIlll1lIIl(int i, Object view) {
        I11ll1Il11(i, "The model was changed during the bind call.");
    }

    @Override
    public final void lI1l1I1ll1(int i, Object view) {
        I11ll1Il11(i, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final void IIIllI1lIl(Object view) {
        super.lIll1l1II1((View) view);
    }

    public ArticleCreateModel_() {
        // The layout is fixed here. The sibling article models take theirs from the caller
        // instead.
        super(R.layout.item_article_create);
    }

    @Override
    public final void lll1Illll(EpoxyController epoxyController) {
        epoxyController.addInternal(this);
        IIl11lIIll(epoxyController);
    }

    @Override
    public final void llll1l1lI(float f, float f2, int i, int i2, Object view) {
        View view2 = (View) view;
    }

    @Override
    public final String toString() {
        String str3 = ((("ArticleCreateModel_{avatar=" + avatar) + ", textResourceId=" + textResourceId) + ", shouldUseMirrorUrls=" + shouldUseMirrorUrls) + ", listener=" + listener;
        return str3 + "}" + super.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ArticleCreateModel_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ArticleCreateModel_ articleCreateModel_ = (ArticleCreateModel_) obj;
        String str = this.avatar;
        if (str != null) {
            if (!str.equals(articleCreateModel_.avatar)) {
                return false;
            }
        } else if (articleCreateModel_.avatar != null) {
            return false;
        }
        // textResourceId and shouldUseMirrorUrls must both match before listeners are checked.
        // Listeners compare only by being null or not, so swapping one non-null listener for
        // another leaves two models equal.
        if (this.textResourceId != articleCreateModel_.textResourceId ? false : this.shouldUseMirrorUrls == articleCreateModel_.shouldUseMirrorUrls) {
            return (this.listener == null) == (articleCreateModel_.listener == null);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 28629151 is 31^5, so super's hash moves five positions left before avatar is added. A
        // null avatar adds 0.
        int hashCode = ((super.hashCode() * 28629151) + (this.avatar != null ? this.avatar.hashCode() : 0)) * 31;
        int i = 1;
        boolean z = this.shouldUseMirrorUrls;
        if (this.listener == null) {
            i = 0;
        }
        // The order follows equals: textResourceId, then the mirror flag as 1 or 0, then listener
        // presence as 1 or 0.
        return ((((hashCode + this.textResourceId) * 31) + (z ? 1 : 0)) * 31) + i;
    }
}
