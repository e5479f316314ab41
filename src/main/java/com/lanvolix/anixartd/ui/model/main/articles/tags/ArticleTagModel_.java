/*
 * Epoxy model for a single article tag item, inflated from the item_article_tag layout. The fluent
 * setters store the tag text and a listener. Each setter first calls onMutation, so the library
 * can reject a change once the model is inside a controller. equals and hashCode feed Epoxy's
 * diffing: the tag text is compared by value and the listener only by whether one is present. The
 * pre- and post-bind hooks check that the model's state still matches what it was when added, so a
 * late change becomes an error.
 */
package com.lanvolix.anixartd.ui.model.main.articles.tags;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvolix.anixartd.R;

public class ArticleTagModel_ extends ArticleTagModel implements GeneratedModel<View> {
    @Override
    public final ArticleTagModel_ id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public final void unbind(View obj) {
        super.unbindView(obj);
    }

    @Override
    public final void handlePostBind(View obj, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public final void onVisibilityChanged(float f, float f2, int i, int i2, View obj) {
    }

    @Override
    public final void onVisibilityStateChanged(int i, View obj) {
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, View obj, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    public ArticleTagModel_() {
        super(R.layout.item_article_tag);
    }

    @Override
    public final ArticleTagModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public final ArticleTagModel_ tagName(String tagName) {
        // onMutation runs before the assignment, so a model already added to a controller fails
        // before its field changes.
        onMutation();
        this.tagName = tagName;
        return this;
    }

    public final ArticleTagModel_ listener(ArticleTagModel.Listener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ArticleTagModel_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ArticleTagModel_ articleTagModel_ = (ArticleTagModel_) obj;
        String str = this.tagName;
        if (str == null ? articleTagModel_.tagName != null : !str.equals(articleTagModel_.tagName)) {
            return false;
        }
        // A listener counts only as null or non-null, so replacing one listener with another
        // leaves the models equal, and Epoxy does not rebind the view for that change alone.
        if ((this.listener == null) != (articleTagModel_.listener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds in the same fields that equals reads, with the listener as 0 or 1, so equal models
        // hash alike.
        int result = (super.hashCode() * 28629151) + (this.tagName != null ? this.tagName.hashCode() : 0);
        return (result * 31) + (this.listener != null ? 1 : 0);
    }

    @Override
    public final void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ArticleTagModel_{tag=");
        builder.append(this.tagName);
        builder.append(", listener=");
        builder.append(this.listener);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }
}
