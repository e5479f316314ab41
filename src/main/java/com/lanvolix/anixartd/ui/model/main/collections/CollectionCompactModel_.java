/*
 * Renders a compact collection row on the item_collection_compact layout. It is configured with a
 * title, a favourite flag, a listener, an image address and two counts, and it offers only a
 * numeric id. Three setters write to fields with different names: imageUrl fills image, itemCount
 * fills comments and likeCount fills likes. Equality and the hash compare those fields, so a
 * change through any setter rebinds the row. Each setter calls onMutation first, and the hash that
 * addTo records is the baseline for the bind checks.
 */
package com.lanvolix.anixartd.ui.model.main.collections;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvolix.anixartd.R;

import java.util.Objects;

/**
 * The generated Epoxy model of CollectionCompactModel: the ids and setters that its controllers call. Equality
 * covers those attributes (listeners only by being set), so a changed row is rebound.
 */
public class CollectionCompactModel_ extends CollectionCompactModel implements GeneratedModel<View> {
    public CollectionCompactModel_() {
        super(R.layout.item_collection_compact);
    }

    @Override
    public final CollectionCompactModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, View view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(View view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public final void unbind(View view) {
        super.unbindView(view);
    }

    public final CollectionCompactModel_ title(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    /**
     * The flag is compared with Objects.equals in equals, so flipping it alone is enough to rebind
     * the row.
     */
    public final CollectionCompactModel_ isFavorite(boolean isFavorite) {
        onMutation();
        this.isFavorite = isFavorite;
        return this;
    }

    public final CollectionCompactModel_ listener(CollectionCompactModel.Listener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    public final CollectionCompactModel_ imageUrl(String imageUrl) {
        onMutation();
        // The address is stored in the field named image, and equals compares that field with
        // Objects.equals, so null matches null.
        this.image = imageUrl;
        return this;
    }

    public final CollectionCompactModel_ itemCount(long itemCount) {
        onMutation();
        // The long count lands in the field named comments and is compared with ==, so any
        // difference, zero included, counts as a change.
        this.comments = itemCount;
        return this;
    }

    public final CollectionCompactModel_ likeCount(int likeCount) {
        onMutation();
        // The int count lands in the field named likes and is compared with == in equals.
        this.likes = likeCount;
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CollectionCompactModel_) || !super.equals(o)) {
            return false;
        }
        CollectionCompactModel_ that = (CollectionCompactModel_) o;
        // title and image go through Objects.equals, which tolerates null, while comments and
        // likes are primitives compared directly.
        return Objects.equals(this.title, that.title) && Objects.equals(this.isFavorite, that.isFavorite) && (this.listener == null) == (that.listener == null)
                && Objects.equals(this.image, that.image) && this.comments == that.comments && this.likes == that.likes;
    }

    @Override
    public final int hashCode() {
        // Objects.hash includes every field that equals compares, so equal models always produce
        // equal hashes, which both diffing and the debug checks rely on.
        return Objects.hash(super.hashCode(), this.title, this.isFavorite, this.listener != null, this.image, this.comments, this.likes);
    }
}
