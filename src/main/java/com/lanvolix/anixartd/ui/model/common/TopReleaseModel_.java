/*
 * Renders a top-list release row whose layout the caller picks, and it offers only a numeric id.
 * Its setters chain and call onMutation first. equals and hashCode also read status and badge
 * through superclass getters, and this class has no setter for either. Because the hash covers
 * them, changing either after the model is added still trips the bind checks.
 */
package com.lanvolix.anixartd.ui.model.common;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.ui.controller.main.top.TopTabUiController;

import java.util.Objects;

/**
 * The generated Epoxy model of TopReleaseModel: the ids and setters that its controllers call. Equality
 * covers those attributes, the list label and the favourite mark (listeners only by being set), so a changed row is rebound.
 */
public class TopReleaseModel_ extends TopReleaseModel implements GeneratedModel<View> {
    /**
     * The caller supplies the layout resource, which is handed to the base model, so this one
     * class can render whichever row layout it is given.
     */
    public TopReleaseModel_(int layoutRes) {
        super(layoutRes);
    }

    @Override
    public final TopReleaseModel_ id(long id) {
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

    public final TopReleaseModel_ title(String title) {
        // Calling onMutation before the write lets Epoxy's validation catch a title changed after
        // the model was added to a controller.
        onMutation();
        this.title = title;
        return this;
    }

    public final TopReleaseModel_ description(String description) {
        onMutation();
        this.description = description;
        return this;
    }

    public final TopReleaseModel_ listener(TopTabUiController.Listener listener) {
        onMutation();
        // A listener from the top-tab controller is stored as given, and null is accepted.
        this.listener = listener;
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TopReleaseModel_) || !super.equals(o)) {
            return false;
        }
        TopReleaseModel_ that = (TopReleaseModel_) o;
        // Status and badge come from getters rather than from fields set in this class, and a
        // difference in either one makes Epoxy rebind the row when the list is diffed.
        return Objects.equals(this.title, that.title) && Objects.equals(this.description, that.description) && this.getStatus() == that.getStatus() && this.getShowBadge() == that.getShowBadge() && (this.listener == null) == (that.listener == null);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(super.hashCode(), this.title, this.description, getStatus(), getShowBadge(), this.listener != null);
    }
}
