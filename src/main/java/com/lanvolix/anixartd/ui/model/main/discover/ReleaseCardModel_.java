/*
 * Produces the Epoxy card for a release on the discover screen from its title, rating, episode
 * counts, type, image, flags, status and listener, bound through item_discover_release_card. A
 * controller chains id and these setters, then adds the model. addTo records the hashCode for
 * debug validation, and both bind hooks check that it is unchanged. equals and hashCode cover the
 * same fields, which is how Epoxy's diff tells a changed card from an unchanged one.
 */
package com.lanvolix.anixartd.ui.model.main.discover;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvolix.anixartd.R;

import java.util.Objects;

/**
 * The generated Epoxy model of ReleaseCardModel: the ids and setters that its controllers call. Equality
 * covers those attributes (listeners only by being set), so a changed row is rebound.
 */
public class ReleaseCardModel_ extends ReleaseCardModel implements GeneratedModel<View> {
    public ReleaseCardModel_() {
        super(R.layout.item_discover_release_card);
    }

    @Override
    public final ReleaseCardModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, View view, int position) {
        // Throws through Epoxy if a setter ran after addTo, because the hashCode no longer matches
        // the one recorded when the model was added.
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

    public final ReleaseCardModel_ title(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    /**
     * The rating and both episode counts are boxed, so they accept null, and in equals null
     * matches only null.
     */
    public final ReleaseCardModel_ rating(Double rating) {
        onMutation();
        this.rating = rating;
        return this;
    }

    public final ReleaseCardModel_ episodesReleased(Integer episodesReleased) {
        onMutation();
        this.episodesReleased = episodesReleased;
        return this;
    }

    public final ReleaseCardModel_ episodesTotal(Integer episodesTotal) {
        onMutation();
        this.episodesTotal = episodesTotal;
        return this;
    }

    public final ReleaseCardModel_ isNew(boolean isNew) {
        onMutation();
        this.isNew = isNew;
        return this;
    }

    public final ReleaseCardModel_ type(String type) {
        onMutation();
        this.type = type;
        return this;
    }

    public final ReleaseCardModel_ imageUrl(String imageUrl) {
        onMutation();
        this.imageUrl = imageUrl;
        return this;
    }

    public final ReleaseCardModel_ isFavorite(boolean isFavorite) {
        onMutation();
        this.isFavorite = isFavorite;
        return this;
    }

    public final ReleaseCardModel_ status(int status) {
        onMutation();
        this.status = status;
        return this;
    }

    public final ReleaseCardModel_ listener(ReleaseCardModel.Listener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ReleaseCardModel_) || !super.equals(o)) {
            return false;
        }
        ReleaseCardModel_ that = (ReleaseCardModel_) o;
        // Boxed fields go through Objects.equals, so a rating of 8.5 equals another Double of 8.5
        // and null matches only null. The primitives isNew, isFavorite and status are boxed for
        // the same call. The listener is compared only for being set.
        return Objects.equals(this.title, that.title) && Objects.equals(this.rating, that.rating) && Objects.equals(this.episodesReleased, that.episodesReleased) && Objects.equals(this.episodesTotal, that.episodesTotal) && Objects.equals(this.isNew, that.isNew) && Objects.equals(this.type, that.type) && Objects.equals(this.imageUrl, that.imageUrl) && Objects.equals(this.isFavorite, that.isFavorite) && Objects.equals(this.status, that.status) && (this.listener == null) == (that.listener == null);
    }

    @Override
    public final int hashCode() {
        // Hashes the same fields, with the listener reduced to a boolean, so models that are equal
        // under equals hash alike.
        return Objects.hash(super.hashCode(), this.title, this.rating, this.episodesReleased, this.episodesTotal, this.isNew, this.type, this.imageUrl, this.isFavorite, this.status, this.listener != null);
    }
}
