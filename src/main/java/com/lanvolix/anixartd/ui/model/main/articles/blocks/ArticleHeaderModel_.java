/*
 * Carries a header article block's item id, text and listener as an Epoxy model built through
 * chained setters. Those fields feed equals and hashCode. Epoxy uses the two methods to diff
 * models, and through addTo and the bind hooks to confirm that nothing changed once the model was
 * added.
 */
package com.lanvolix.anixartd.ui.model.main.articles.blocks;

import android.view.View;
import com.lanvolix.anixartd.utils.ArticleModelListener;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Header block model. Equality covers superclass state, itemId, text and listener presence.
 */
public class ArticleHeaderModel_ extends ArticleHeaderModel implements GeneratedModel<View> {

    public ArticleHeaderModel_(int layoutId) {
        super(layoutId);
    }

    @Override
    public final void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // The hash is recorded only after the superclass has added the model, and handlePreBind
        // and handlePostBind compare against that recorded value.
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
        if (!(o instanceof ArticleHeaderModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ArticleHeaderModel_ that = (ArticleHeaderModel_) o;
        if (this.itemId != that.itemId) {
            return false;
        }
        // A null text matches only another null text. Otherwise String equality decides, so any
        // change in wording makes the models unequal.
        if (this.text == null ? that.text != null : !this.text.equals(that.text)) {
            return false;
        }
        // Listeners are compared by presence only, so handing the model a new listener does not by
        // itself cause a rebind.
        if ((this.listener == null) != (that.listener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode() * 28629151;
        long j = this.itemId;
        // 961 is 31 × 31, which steps over one slot in the usual 31-based pattern before the
        // listener flag is added. For example, with superclass hash 0, itemId 0, null text and a
        // listener set, the result is 1.
        return ((result + (int) (j ^ (j >>> 32))) * 31 + (this.text != null ? this.text.hashCode() : 0)) * 961 + (this.listener != null ? 1 : 0);
    }

    @Override
    public final String toString() {
        // The highlightedText part is fixed text and always prints null, whatever the model holds.
        return "ArticleHeaderModel_{itemId=" + this.itemId + ", text=" + this.text + ", highlightedText=null, listener=" + this.listener + "}" + super.toString();
    }

    @Override
    public final ArticleHeaderModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final ArticleHeaderModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public final ArticleHeaderModel_ itemId(long itemId) {
        // onMutation is called before the assignment so that Epoxy can refuse a change to a model
        // already added to a controller.
        onMutation();
        this.itemId = itemId;
        return this;
    }

    public final ArticleHeaderModel_ text(String text) {
        onMutation();
        this.text = text;
        return this;
    }

    public final ArticleHeaderModel_ listener(ArticleModelListener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }
}
