/*
 * Epoxy model for one quote block in an article, holding a block id, text, caption, alignment, a
 * selectable-text flag and a listener. Callers set fields through the chained setters, then add
 * the model to an EpoxyController. From then on the pre-bind and post-bind hooks compare the
 * model's current hash with the hash taken when it was added, and throw if they differ. equals and
 * hashCode cover the same fields, so Epoxy's diffing rebinds the view only when one of them
 * changes.
 */
package com.lanvolix.anixartd.ui.model.main.articles.blocks;

import android.view.View;
import com.lanvolix.anixartd.articles.models.data.QuoteAlignment;
import com.lanvolix.anixartd.utils.recyclerview.ArticleBlockModelsListener;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class ArticleQuoteBlockModel_ extends ArticleQuoteBlockModel implements GeneratedModel<View> {

    public ArticleQuoteBlockModel_(int articleId) {
        super(articleId);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, View view, int position) {
        // Throws if any setter ran after addTo, because the hash recorded at add time no longer
        // matches; all setters must therefore run before the model is added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final ArticleQuoteBlockModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs after super.addTo so Epoxy can note the first controller and the hash at that
        // moment, which the bind-time checks later compare against.
        addWithDebugValidation(controller);
    }

    @Override
    public final void unbind(View object) {
        super.unbind(object);
    }

    /**
     * Both visibility callbacks do nothing, so scrolling this block in or out of view causes no
     * action here.
     */
    @Override
    public final void onVisibilityStateChanged(int visibilityState, View view) {
    }

    @Override
    public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, View view) {
    }

    @Override
    public final void handlePostBind(View view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ArticleQuoteBlockModel_)) {
            return false;
        }
        // The superclass state is compared first; the text, caption and alignment are then
        // compared with null-safe equals, so two nulls count as equal.
        if (!super.equals(o)) {
            return false;
        }
        ArticleQuoteBlockModel_ that = (ArticleQuoteBlockModel_) o;
        if (this.blockId != that.blockId) {
            return false;
        }
        if (this.text == null ? that.text != null : !this.text.equals(that.text)) {
            return false;
        }
        if (this.caption == null ? that.caption != null : !this.caption.equals(that.caption)) {
            return false;
        }
        if (this.alignment == null ? that.alignment != null : !this.alignment.equals(that.alignment)) {
            return false;
        }
        if (this.isTextSelectable != that.isTextSelectable) {
            return false;
        }
        // Only whether a listener is set is compared, so two models with different listener
        // objects but the same data are equal, and swapping the listener alone causes no rebind.
        if ((this.listener == null) != (that.listener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 31^5
        int result = super.hashCode() * 28629151;
        // The long id is folded into an int by XORing its high and low halves; for blockId = (1L
        // << 32) | 5 that gives 1 ^ 5 = 4.
        result = result + ((int) (this.blockId ^ (this.blockId >>> 32)));
        result = 31 * result + (this.text != null ? this.text.hashCode() : 0);
        result = 31 * result + (this.caption != null ? this.caption.hashCode() : 0);
        result = 31 * result + (this.alignment != null ? this.alignment.hashCode() : 0);
        result = 31 * result + (this.isTextSelectable ? 1 : 0);
        result = 31 * result + (this.listener != null ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "ArticleQuoteBlockModel_{articleId=" + blockId +
                ", text=" + text +
                ", caption=" + caption +
                ", alignment=" + alignment +
                ", textSelectable=" + isTextSelectable +
                ", listener=" + listener +
                "}" +
                super.toString();
    }

    @Override
    public final ArticleQuoteBlockModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public final ArticleQuoteBlockModel_ blockId(long blockId) {
        // onMutation runs before the assignment, so a change to a model that is already in use is
        // rejected before the new value is stored.
        onMutation();
        this.blockId = blockId;
        return this;
    }

    public final ArticleQuoteBlockModel_ text(String text) {
        onMutation();
        this.text = text;
        return this;
    }

    public final ArticleQuoteBlockModel_ alignment(QuoteAlignment alignment) {
        onMutation();
        this.alignment = alignment;
        return this;
    }

    public final ArticleQuoteBlockModel_ caption(String caption) {
        onMutation();
        this.caption = caption;
        return this;
    }

    public final ArticleQuoteBlockModel_ isTextSelectable(boolean isTextSelectable) {
        onMutation();
        this.isTextSelectable = isTextSelectable;
        return this;
    }

    public final ArticleQuoteBlockModel_ listener(ArticleBlockModelsListener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }
}
