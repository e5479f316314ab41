/*
 * Wraps a delimiter article block as an Epoxy model whose chained setters pass each change through
 * onMutation and return the same instance. addTo puts the model in a controller, and the pre-bind
 * and post-bind hooks then check its state against that moment, so every setter must be called
 * before the model is added.
 */
package com.lanvolix.anixartd.ui.model.main.articles.blocks;

import android.view.View;
import com.lanvolix.anixartd.utils.ArticleModelListener;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Delimiter block model. Equality and hash cover the superclass state, itemId and only whether
 * a listener is set.
 */
public class ArticleDelimiterModel_ extends ArticleDelimiterModel implements GeneratedModel<View> {

    public ArticleDelimiterModel_(int layoutId) {
        super(layoutId);
    }

    @Override
    public final void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // This runs after the controller has taken the model. Epoxy's debug validation records the
        // hash here, and handlePreBind and handlePostBind later compare against it.
        addWithDebugValidation(epoxyController);
    }

    @Override
    public final void handlePostBind(View object, int position) {
        // If a setter is called from inside the bind, the hash no longer matches the one recorded
        // in addTo, and the check fails with this message and the position.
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
        if (!(o instanceof ArticleDelimiterModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ArticleDelimiterModel_ that = (ArticleDelimiterModel_) o;
        if (this.itemId != that.itemId) {
            return false;
        }
        // Two models that hold different non-null listeners still count as equal, so swapping the
        // listener alone does not make Epoxy rebind the view.
        if ((this.listener == null) != (that.listener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode() * 28629151;
        long j = this.itemId;
        // The long is folded into an int by XOR of its high and low halves. For example, itemId
        // 4294967297 (2^32 + 1) gives 1 from the high half and 1 from the low half, so it folds to
        // 0.
        return (result + (int) (j ^ (j >>> 32))) * 31 + (this.listener != null ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "ArticleDelimiterModel_{itemId=" + this.itemId + ", listener=" + this.listener + "}" + super.toString();
    }

    @Override
    public final ArticleDelimiterModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final ArticleDelimiterModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public final ArticleDelimiterModel_ itemId(long itemId) {
        // onMutation runs before the field changes so that Epoxy can reject edits to a model that
        // is already in a controller.
        onMutation();
        this.itemId = itemId;
        return this;
    }

    public final ArticleDelimiterModel_ listener(ArticleModelListener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }
}
