/*
 * Epoxy row for a discussed title in the discover section, inflating item_discover_discuss. It
 * holds a title, rating, total episodes, image URL and a DiscussingUiController listener. Setters
 * are chained after id(long) and before addTo, which records the hash that the pre- and post-bind
 * checks compare against.
 */
package com.lanvolix.anixartd.ui.model.main.discover;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.ui.controller.main.discover.DiscussingUiController;

import java.util.Objects;

/**
 * The generated Epoxy model of DiscussModel: the ids and setters that its controllers call. Equality
 * covers those attributes (listeners only by being set), so a changed row is rebound.
 */
public class DiscussModel_ extends DiscussModel implements GeneratedModel<View> {
    /**
     * The layout is fixed, so every instance inflates the same view.
     */
    public DiscussModel_() {
        super(R.layout.item_discover_discuss);
    }

    @Override
    public final DiscussModel_ id(long id) {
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

    public final DiscussModel_ title(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    /**
     * rating is a boxed Double and may be null. Objects.equals uses Double.equals here, under
     * which 0.0 and -0.0 differ and NaN equals NaN.
     */
    public final DiscussModel_ rating(Double rating) {
        onMutation();
        this.rating = rating;
        return this;
    }

    /**
     * episodesTotal may be null too, and equals treats null and 0 as unequal.
     */
    public final DiscussModel_ episodesTotal(Integer episodesTotal) {
        onMutation();
        this.episodesTotal = episodesTotal;
        return this;
    }

    public final DiscussModel_ imageUrl(String imageUrl) {
        onMutation();
        this.imageUrl = imageUrl;
        return this;
    }

    public final DiscussModel_ listener(DiscussingUiController.Listener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DiscussModel_) || !super.equals(o)) {
            return false;
        }
        DiscussModel_ that = (DiscussModel_) o;
        // The listener counts by presence only. A rating change from 8.1 to 8.2, or a new image
        // URL, makes the model unequal, so Epoxy rebinds the row.
        return Objects.equals(this.title, that.title) && Objects.equals(this.rating, that.rating) && Objects.equals(this.episodesTotal, that.episodesTotal) && Objects.equals(this.imageUrl, that.imageUrl) && (this.listener == null) == (that.listener == null);
    }

    @Override
    public final int hashCode() {
        // Hashes the same values as equals, with the listener as a boolean, so equal models keep
        // equal hashes.
        return Objects.hash(super.hashCode(), this.title, this.rating, this.episodesTotal, this.imageUrl, this.listener != null);
    }
}
