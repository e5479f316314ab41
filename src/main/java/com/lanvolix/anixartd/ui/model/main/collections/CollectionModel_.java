/*
 * Renders a collection card on the item_collection layout, and it offers only a numeric id. It is
 * configured with an image address, a height, a listener, a favourite flag and its count, a title,
 * a view count and a selectable flag. Every setter calls onMutation and then writes its field
 * directly. equals and hashCode compare all of those fields except the listener, which counts only
 * by its presence, so the bind checks and the diff both see any change made through a setter.
 */
package com.lanvolix.anixartd.ui.model.main.collections;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvolix.anixartd.R;

import java.util.Objects;

/**
 * The generated Epoxy model of CollectionModel: the ids and setters that its controllers call. Equality
 * covers those attributes (listeners only by being set), so a changed row is rebound.
 */
public class CollectionModel_ extends CollectionModel implements GeneratedModel<View> {
    public CollectionModel_() {
        super(R.layout.item_collection);
    }

    @Override
    public final CollectionModel_ id(long id) {
        super.id(id);
        // A numeric id that stays stable across passes lets the diff match this card to its
        // earlier build.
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

    public final CollectionModel_ imageUrl(String imageUrl) {
        onMutation();
        this.imageUrl = imageUrl;
        return this;
    }

    public final CollectionModel_ height(int height) {
        onMutation();
        // The height is compared in equals, so a card given a new height is rebound rather than
        // reused as it was.
        this.height = height;
        return this;
    }

    public final CollectionModel_ listener(CollectionModel.Listener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    public final CollectionModel_ favorite(boolean favorite) {
        onMutation();
        this.favorite = favorite;
        // The favourite flag and favoriteCount are compared separately, so a change to either one
        // alone rebinds the card.
        return this;
    }

    public final CollectionModel_ favoriteCount(int favoriteCount) {
        onMutation();
        this.favoriteCount = favoriteCount;
        return this;
    }

    public final CollectionModel_ title(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    public final CollectionModel_ viewCount(long viewCount) {
        onMutation();
        this.viewCount = viewCount;
        // The long view count is compared with Objects.equals, which boxes it and gives the same
        // answer as ==.
        return this;
    }

    public final CollectionModel_ selectable(boolean selectable) {
        onMutation();
        this.selectable = selectable;
        // The selectable flag counts as content, so toggling it rebinds the card even when nothing
        // else changes.
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CollectionModel_) || !super.equals(o)) {
            return false;
        }
        CollectionModel_ that = (CollectionModel_) o;
        // Objects.equals on primitive fields boxes them, which matches ==, while imageUrl and
        // title may be null and match only another null.
        return Objects.equals(this.imageUrl, that.imageUrl) && Objects.equals(this.height, that.height) && (this.listener == null) == (that.listener == null) && Objects.equals(this.favorite, that.favorite) && Objects.equals(this.favoriteCount, that.favoriteCount) && Objects.equals(this.title, that.title) && Objects.equals(this.viewCount, that.viewCount) && Objects.equals(this.selectable, that.selectable);
    }

    @Override
    public final int hashCode() {
        // Every compared field is hashed, with the listener hashed as a presence boolean, so equal
        // cards always produce equal hashes.
        return Objects.hash(super.hashCode(), this.imageUrl, this.height, this.listener != null, this.favorite, this.favoriteCount, this.title, this.viewCount, this.selectable);
    }
}
