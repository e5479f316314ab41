/*
 * Holds a paragraph article block's article id, text, highlight text and listener as an Epoxy
 * model. Callers set the fields through chained setters before addTo. equals and hashCode then
 * serve both Epoxy's diffing and the debug checks run in handlePreBind and handlePostBind. Any
 * change after adding therefore shows up as a hash mismatch at bind time.
 */
package com.lanvolix.anixartd.ui.model.main.articles.blocks;

import android.view.View;
import com.lanvolix.anixartd.utils.ArticleModelListener;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class ArticleParagraphModel_ extends ArticleParagraphModel implements GeneratedModel<View> {

    public ArticleParagraphModel_(int layoutId) {
        super(layoutId);
    }

    @Override
    public final void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // The hash recorded after the superclass adds the model becomes the baseline that both
        // bind hooks compare against.
        addWithDebugValidation(epoxyController);
    }

    @Override
    public final void handlePostBind(View object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, View object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void unbind(View object) {
        super.unbind((View) object);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ArticleParagraphModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ArticleParagraphModel_ that = (ArticleParagraphModel_) o;
        // This model is keyed by articleId, a primitive long compared directly. It has no itemId
        // field.
        if (this.articleId != that.articleId) {
            return false;
        }
        if (this.text == null ? that.text != null : !this.text.equals(that.text)) {
            return false;
        }
        // A change in highlightText alone makes the models unequal, so changing only the highlight
        // still rebinds the paragraph.
        if (this.highlightText == null ? that.highlightText != null : !this.highlightText.equals(that.highlightText)) {
            return false;
        }
        // The listener counts only as present or absent. Replacing it with another non-null
        // listener changes neither equality nor the hash.
        if ((this.listener == null) != (that.listener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode() * 28629151;
        long j = this.articleId;
        // Each nullable string adds its hash, or 0 when null, before the total is multiplied by
        // 31. Text and highlightText thus land in different positions, so swapping their values
        // changes the result.
        int result2 = ((result + (int) (j ^ (j >>> 32))) * 31 + (this.text != null ? this.text.hashCode() : 0)) * 31;
        return (result2 + (this.highlightText != null ? this.highlightText.hashCode() : 0)) * 31 + (this.listener != null ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "ArticleParagraphModel_{articleId=" + this.articleId + ", text=" + this.text + ", highlightedText=" + this.highlightText + ", listener=" + this.listener + "}" + super.toString();
    }

    @Override
    public final ArticleParagraphModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final ArticleParagraphModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public final ArticleParagraphModel_ articleId(long articleId) {
        // onMutation runs before the field changes so that Epoxy can flag edits made after the
        // model was added.
        onMutation();
        this.articleId = articleId;
        return this;
    }

    public final ArticleParagraphModel_ text(String text) {
        onMutation();
        this.text = text;
        return this;
    }

    public final ArticleParagraphModel_ highlightText(String highlightText) {
        // Null is accepted for the highlight. equals treats it as matching only another null.
        onMutation();
        this.highlightText = highlightText;
        return this;
    }

    public final ArticleParagraphModel_ listener(ArticleModelListener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }
}
