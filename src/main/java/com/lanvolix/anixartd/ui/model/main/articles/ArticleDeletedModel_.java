package com.lanvolix.anixartd.ui.model.main.articles;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

public class ArticleDeletedModel_ extends ArticleDeletedModel implements GeneratedModel<View> {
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

    /**
     * The layout id comes from the caller and is passed straight to the parent.
     */
    public ArticleDeletedModel_(int i) {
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
        String str2 = "ArticleDeletedModel_{articleId=0, listener=" + listener;
        return str2 + "}" + super.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The instanceof check lets other subclasses of ArticleDeletedModel pass the type test.
        // Everything after that is decided by super.equals and the listener check.
        if (!(obj instanceof ArticleDeletedModel_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ArticleDeletedModel_ articleDeletedModel_ = (ArticleDeletedModel_) obj;
        // Only the listener's presence is compared, so replacing one listener with another does
        // not make the model differ.
        return (listener == null) == (articleDeletedModel_.listener == null);
    }

    @Override
    public final int hashCode() {
        // articleId is always 0 and adds nothing to the hash
        return ((super.hashCode() * 28629151) * 31) + (listener != null ? 1 : 0);
    }
}
