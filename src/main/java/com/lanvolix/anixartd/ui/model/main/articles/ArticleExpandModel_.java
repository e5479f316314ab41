package com.lanvolix.anixartd.ui.model.main.articles;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

public class ArticleExpandModel_ extends ArticleExpandModel implements GeneratedModel<View> {
    @Override
    public final EpoxyModel IIIlI111I(long j) {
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

    public ArticleExpandModel_(int i) {
        super(i);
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
        String str2 = (("ArticleExpandModel_{articleId=" + articleId) + ", collapseMode=" + collapseMode) + ", listener=" + listener;
        return str2 + "}" + super.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ArticleExpandModel_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ArticleExpandModel_ articleExpandModel_ = (ArticleExpandModel_) obj;
        // articleId and collapseMode compare by value, while the listener compares only by
        // presence. All three must hold for two models to be equal.
        return this.articleId == articleExpandModel_.articleId && this.collapseMode == articleExpandModel_.collapseMode && (this.listener == null) == (articleExpandModel_.listener == null);
    }

    @Override
    public final int hashCode() {
        long j = this.articleId;
        // (int)(j ^ (j >>> 32)) folds the long id into an int, as Long.hashCode does. For example,
        // id 4294967297 (2^32+1) gives 1 ^ 1 = 0, the same hash as id 0, and equals still tells
        // the two apart.
        return ((((super.hashCode() * 28629151) + ((int) (j ^ (j >>> 32)))) * 31) + (this.collapseMode ? 1 : 0)) * 31 + (this.listener != null ? 1 : 0);
    }
}
