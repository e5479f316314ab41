package com.lanvolix.anixartd.ui.model.main.articles;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvolix.anixartd.R;

/**
 * Equality and hash cover imageUrl, textResId, imageRounded and whether a listener is
 * set. Nothing else on this model counts toward a change.
 */
public class ArticleCreateModel_ extends ArticleCreateModel implements GeneratedModel<View> {
    @Override
    public final ArticleCreateModel_ id(long j) {
        // The result of super is dropped and this same instance is returned, so calls can be
        // chained on it.
        super.id(j);
        return this;
    }

    @Override
    public final void onVisibilityStateChanged(int position, View view) {
    }

    @Override
    public final void handlePostBind(View view, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, View view, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public final void unbind(View view) {
        super.unbindView(view);
    }

    public ArticleCreateModel_() {
        // The layout is fixed here. The sibling article models take theirs from the caller
        // instead.
        super(R.layout.item_article_create);
    }

    @Override
    public final void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public final void onVisibilityChanged(float f, float f2, int i, int i2, View view) {
    }

    @Override
    public final String toString() {
        String str3 = ((("ArticleCreateModel_{imageUrl=" + imageUrl) + ", textResId=" + textResId) + ", imageRounded=" + imageRounded) + ", listener=" + listener;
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
        String str = this.imageUrl;
        if (str != null) {
            if (!str.equals(articleCreateModel_.imageUrl)) {
                return false;
            }
        } else if (articleCreateModel_.imageUrl != null) {
            return false;
        }
        // textResId and imageRounded must both match before listeners are checked.
        // Listeners compare only by being null or not, so swapping one non-null listener for
        // another leaves two models equal.
        if (this.textResId != articleCreateModel_.textResId ? false : this.imageRounded == articleCreateModel_.imageRounded) {
            return (this.listener == null) == (articleCreateModel_.listener == null);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 28629151 is 31^5, so super's hash moves five positions left before imageUrl is added. A
        // null imageUrl adds 0.
        int hashCode = ((super.hashCode() * 28629151) + (this.imageUrl != null ? this.imageUrl.hashCode() : 0)) * 31;
        int i = 1;
        boolean z = this.imageRounded;
        if (this.listener == null) {
            i = 0;
        }
        // The order follows equals: textResId, then the mirror flag as 1 or 0, then listener
        // presence as 1 or 0.
        return ((((hashCode + this.textResId) * 31) + (z ? 1 : 0)) * 31) + i;
    }

    @Override
    public final ArticleCreateModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public final ArticleCreateModel_ listener(ArticleCreateModel.Listener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    public final ArticleCreateModel_ imageUrl(String imageUrl) {
        onMutation();
        this.imageUrl = imageUrl;
        return this;
    }

    public final ArticleCreateModel_ textResId(int textResId) {
        onMutation();
        this.textResId = textResId;
        return this;
    }

    public final ArticleCreateModel_ imageRounded(boolean imageRounded) {
        onMutation();
        this.imageRounded = imageRounded;
        return this;
    }
}
