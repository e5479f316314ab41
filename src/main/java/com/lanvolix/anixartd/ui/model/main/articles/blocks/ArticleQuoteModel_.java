/*
 * Carries a quote article block as an Epoxy model: article id, text, title, a QuoteAlignment and a
 * listener. Callers set these through chained setters before addTo. equals and hashCode cover
 * every field except the listener's identity, which counts only by presence. Epoxy uses them both
 * to decide on rebinding and, in the bind hooks, to detect changes made after the model was added.
 */
package com.lanvolix.anixartd.ui.model.main.articles.blocks;

import android.view.View;
import com.lanvolix.anixartd.utils.ArticleModelListener;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvolix.anixartd.articles.models.data.QuoteAlignment;

public class ArticleQuoteModel_ extends ArticleQuoteModel implements GeneratedModel<View> {

    public ArticleQuoteModel_(int layoutId) {
        super(layoutId);
    }

    @Override
    public final void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // Recording the hash after the superclass adds the model fixes the state that
        // handlePreBind and handlePostBind must still see.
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
        if (!(o instanceof ArticleQuoteModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ArticleQuoteModel_ that = (ArticleQuoteModel_) o;
        if (this.articleId != that.articleId) {
            return false;
        }
        // Text and title each follow the same null rule. Two nulls match, a null never matches a
        // string, and otherwise String equality decides.
        if (this.text == null ? that.text != null : !this.text.equals(that.text)) {
            return false;
        }
        if (this.title == null ? that.title != null : !this.title.equals(that.title)) {
            return false;
        }
        // The alignment is read into a local so that the null test and equals use one reference.
        // Two null alignments count as equal.
        QuoteAlignment alignment = this.alignment;
        if (alignment == null ? that.alignment != null : !alignment.equals(that.alignment)) {
            return false;
        }
        // Two quotes with different non-null listeners are still equal, so swapping only the
        // listener does not rebind.
        if ((this.listener == null) != (that.listener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode() * 28629151;
        long j = this.articleId;
        int result2 = ((result + (int) (j ^ (j >>> 32))) * 31 + (this.text != null ? this.text.hashCode() : 0)) * 31;
        int result3 = (result2 + (this.title != null ? this.title.hashCode() : 0)) * 31;
        QuoteAlignment alignment = this.alignment;
        // The alignment contributes its own hash, or 0 when null, and the listener adds 1 or 0 at
        // the end.
        return (result3 + (alignment != null ? alignment.hashCode() : 0)) * 31 + (this.listener != null ? 1 : 0);
    }

    @Override
    public final String toString() {
        // title appears in the output under the label caption.
        return "ArticleQuoteModel_{articleId=" + this.articleId + ", text=" + this.text + ", caption=" + this.title + ", alignment=" + this.alignment + ", listener=" + this.listener + "}" + super.toString();
    }

    @Override
    public final ArticleQuoteModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final ArticleQuoteModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public final ArticleQuoteModel_ articleId(long articleId) {
        // onMutation is called first so that Epoxy can reject a change to a model already added to
        // a controller.
        onMutation();
        this.articleId = articleId;
        return this;
    }

    public final ArticleQuoteModel_ text(String text) {
        onMutation();
        this.text = text;
        return this;
    }

    public final ArticleQuoteModel_ title(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    public final ArticleQuoteModel_ alignment(QuoteAlignment alignment) {
        // A null alignment is accepted and compares equal only to another null.
        onMutation();
        this.alignment = alignment;
        return this;
    }

    public final ArticleQuoteModel_ listener(ArticleModelListener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }
}
