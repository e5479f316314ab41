/*
 * Carries one history row for a release: titles, episode counts, rating, image, favourite and
 * checked flags, status, timestamp and a listener. Each setter marks the change and stores its
 * value; equals and hashCode cover every one of them, the listener only as set or unset, so Epoxy
 * rebinds a row when any shown value changes and, under debug validation, can check that none
 * changed after adding.
 */
package com.lanvolix.anixartd.ui.model.common;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvolix.anixartd.R;

import java.util.Objects;

/**
 * The generated Epoxy model of ReleaseHistoryModel: the ids and setters that its controllers call.
 * Equality covers the attributes (the listener only by being set), so a changed row is rebound.
 */
public class ReleaseHistoryModel_ extends ReleaseHistoryModel implements GeneratedModel<View> {
    public ReleaseHistoryModel_() {
        super(R.layout.item_release_history);
    }

    /**
     * Narrowed return type keeps chains on ReleaseHistoryModel_, e.g.
     * id(42).title("A").timestamp(t).
     */
    @Override
    public final ReleaseHistoryModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final ReleaseHistoryModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public ReleaseHistoryModel_ title(String value) {
        // onMutation comes before each write so Epoxy's debug validation can flag a change to a
        // model already added to a controller.
        onMutation();
        this.title = value;
        return this;
    }

    public ReleaseHistoryModel_ episodesReleased(Integer value) {
        onMutation();
        this.episodesReleased = value;
        return this;
    }

    public ReleaseHistoryModel_ episodesTotal(Integer value) {
        onMutation();
        this.episodesTotal = value;
        return this;
    }

    /**
     * Compared later through Double.equals, so NaN matches NaN while 0.0 and -0.0 differ.
     */
    public ReleaseHistoryModel_ rating(Double value) {
        onMutation();
        this.rating = value;
        return this;
    }

    public ReleaseHistoryModel_ imageUrl(String value) {
        onMutation();
        this.imageUrl = value;
        return this;
    }

    public ReleaseHistoryModel_ isFavorite(boolean value) {
        onMutation();
        this.isFavorite = value;
        return this;
    }

    public ReleaseHistoryModel_ status(Integer value) {
        // A null status becomes 0, so status(null) and status(0) give equal models.
        onMutation();
        this.status = value != null ? value : 0;
        return this;
    }

    public ReleaseHistoryModel_ originalTitle(String value) {
        onMutation();
        this.originalTitle = value;
        return this;
    }

    public ReleaseHistoryModel_ subtitle(String value) {
        onMutation();
        this.subtitle = value;
        return this;
    }

    /**
     * Boxed by Objects.equals in equals, so timestamps compare by value.
     */
    public ReleaseHistoryModel_ timestamp(long value) {
        onMutation();
        this.timestamp = value;
        return this;
    }

    public ReleaseHistoryModel_ isChecked(boolean value) {
        onMutation();
        this.isChecked = value;
        return this;
    }

    public ReleaseHistoryModel_ listener(ReleaseHistoryModel.Listener value) {
        // Goes through setListener; equality later sees only whether a listener is set.
        onMutation();
        setListener(value);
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
        // Follows super.addTo so the hash recorded is of the model as added; handlePreBind and
        // handlePostBind compare against it.
        addWithDebugValidation(controller);
    }

    @Override
    public final void unbind(View view) {
        super.unbindView(view);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ReleaseHistoryModel_) || !super.equals(o)) {
            return false;
        }
        ReleaseHistoryModel_ that = (ReleaseHistoryModel_) o;
        // Two rows differing only in their listeners are equal, so replacing a listener alone does
        // not rebind the view; boxed primitive fields compare by value.
        return Objects.equals(title, that.title) && Objects.equals(episodesReleased, that.episodesReleased) && Objects.equals(episodesTotal, that.episodesTotal) && Objects.equals(rating, that.rating) && Objects.equals(imageUrl, that.imageUrl) && Objects.equals(isFavorite, that.isFavorite) && Objects.equals(status, that.status) && Objects.equals(originalTitle, that.originalTitle) && Objects.equals(subtitle, that.subtitle) && Objects.equals(timestamp, that.timestamp) && Objects.equals(isChecked, that.isChecked)
                && (listener == null) == (that.listener == null);
    }

    @Override
    public final int hashCode() {
        // Hashes the same eleven fields plus listener presence that equals compares, so models
        // equal by equals hash alike.
        return Objects.hash(super.hashCode(), title, episodesReleased, episodesTotal, rating, imageUrl, isFavorite, status, originalTitle, subtitle, timestamp, isChecked, listener != null);
    }
}
