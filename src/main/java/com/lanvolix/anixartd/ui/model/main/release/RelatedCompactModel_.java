/*
 * Holds one compact related-release entry as an Epoxy model with a caller-chosen layout. Title,
 * year, releaseId, rating, imageUrl, description and a listener are set through chained setters
 * before addTo. Each setter calls onMutation first, so a write to a model already added to a
 * controller is caught. addTo saves the hash that the bind hooks compare against.
 */
package com.lanvolix.anixartd.ui.model.main.release;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.ui.controller.main.release.RelatedUiController;

import java.util.Objects;

/**
 * The generated Epoxy model of RelatedCompactModel: the ids and setters that its controllers call. Equality
 * covers those attributes (listeners only by being set), so a changed row is rebound.
 */
public class RelatedCompactModel_ extends RelatedCompactModel implements GeneratedModel<View> {
    public RelatedCompactModel_(int layoutRes) {
        super(layoutRes);
    }

    @Override
    public final RelatedCompactModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, View view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(View view, int position) {
        // Fails the check if binding changed any of the seven fields, since that changes the hash.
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

    public final RelatedCompactModel_ title(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    public final RelatedCompactModel_ year(String year) {
        onMutation();
        this.year = year;
        return this;
    }

    /**
     * releaseId is a primitive long that equals boxes for Objects.equals, so 42 and 42 still
     * compare equal as values.
     */
    public final RelatedCompactModel_ releaseId(long releaseId) {
        onMutation();
        this.releaseId = releaseId;
        return this;
    }

    /**
     * rating is a boxed Double, so null is accepted and two nulls compare equal.
     */
    public final RelatedCompactModel_ rating(Double rating) {
        onMutation();
        this.rating = rating;
        return this;
    }

    public final RelatedCompactModel_ imageUrl(String imageUrl) {
        onMutation();
        this.imageUrl = imageUrl;
        return this;
    }

    public final RelatedCompactModel_ description(String description) {
        onMutation();
        this.description = description;
        return this;
    }

    public final RelatedCompactModel_ listener(RelatedUiController.Listener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RelatedCompactModel_) || !super.equals(o)) {
            return false;
        }
        RelatedCompactModel_ that = (RelatedCompactModel_) o;
        // Every field except the listener is compared by value with Objects.equals, including
        // releaseId after boxing. The listener is compared only by whether it is null.
        return Objects.equals(this.title, that.title) && Objects.equals(this.year, that.year) && Objects.equals(this.releaseId, that.releaseId) && Objects.equals(this.rating, that.rating) && Objects.equals(this.imageUrl, that.imageUrl) && Objects.equals(this.description, that.description) && (this.listener == null) == (that.listener == null);
    }

    @Override
    public final int hashCode() {
        // Hashes the same seven inputs as equals, with the listener as a boolean, so equal models
        // hash alike and the hash saved by addTo reflects every field.
        return Objects.hash(super.hashCode(), this.title, this.year, this.releaseId, this.rating, this.imageUrl, this.description, this.listener != null);
    }
}
