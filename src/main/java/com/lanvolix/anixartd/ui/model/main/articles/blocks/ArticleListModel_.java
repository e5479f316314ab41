/*
 * Represents a list article block as an Epoxy model: item id, a ListType style, the list items and
 * a listener. Setters are chained and each goes through onMutation. addTo registers the model with
 * debug validation. The bind hooks then rely on hashCode, which covers the style and every item,
 * to detect changes made after that point.
 */
package com.lanvolix.anixartd.ui.model.main.articles.blocks;

import android.view.View;
import com.lanvolix.anixartd.utils.ArticleModelListener;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvolix.anixartd.articles.models.data.ListType;

import java.util.List;

/**
 * List block model. Equality covers superclass state, itemId, style, items and listener
 * presence.
 */
public class ArticleListModel_ extends ArticleListModel implements GeneratedModel<View> {

    public ArticleListModel_(int layoutId) {
        super(layoutId);
    }

    @Override
    public final void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // The hash recorded here includes items.hashCode, so the list's contents at add time
        // become the baseline that the bind hooks check against.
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
        if (!(o instanceof ArticleListModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ArticleListModel_ that = (ArticleListModel_) o;
        if (this.itemId != that.itemId) {
            return false;
        }
        // Reading the field into a local keeps the null test and the equals call on the same
        // reference.
        ListType style = this.style;
        if (style == null ? that.style != null : !style.equals(that.style)) {
            return false;
        }
        List items = this.items;
        // List equality compares element by element in order. The same items in a different order
        // therefore make the models unequal and cause a rebind.
        if (items == null ? that.items != null : !items.equals(that.items)) {
            return false;
        }
        // Only whether a listener is set matters here. Two different non-null listeners compare as
        // equal.
        if ((this.listener == null) != (that.listener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode() * 28629151;
        long j = this.itemId;
        ListType style = this.style;
        int result2 = ((result + (int) (j ^ (j >>> 32))) * 31 + (style != null ? style.hashCode() : 0)) * 31;
        List items = this.items;
        // items.hashCode visits every element, so its cost grows with the list's length each time
        // Epoxy diffs or validates this model.
        return (result2 + (items != null ? items.hashCode() : 0)) * 31 + (this.listener != null ? 1 : 0);
    }

    @Override
    public final String toString() {
        // toString prints the whole items list, so the log output grows with the number of items.
        return "ArticleListModel_{itemId=" + this.itemId + ", style=" + this.style + ", items=" + this.items + ", listener=" + this.listener + "}" + super.toString();
    }

    @Override
    public final ArticleListModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final ArticleListModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public final ArticleListModel_ itemId(long itemId) {
        onMutation();
        this.itemId = itemId;
        return this;
    }

    public final ArticleListModel_ style(ListType style) {
        onMutation();
        this.style = style;
        return this;
    }

    public final ArticleListModel_ items(java.util.List items) {
        // The list reference is stored as given. Changing its contents after the model is added
        // changes the hash and can make the bind-time checks fail.
        onMutation();
        this.items = items;
        return this;
    }

    public final ArticleListModel_ listener(ArticleModelListener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }
}
