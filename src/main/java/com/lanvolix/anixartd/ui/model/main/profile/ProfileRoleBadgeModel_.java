/*
 * Provides the role badge model's chained setters and the equality that Epoxy diffs it by.
 * Equality rests on the role name, its color string and whether a listener is set. The setters
 * call onMutation and then write the base class's fields directly, and addTo records the hash that
 * the bind checks compare against.
 */
package com.lanvolix.anixartd.ui.model.main.profile;

import com.lanvolix.anixartd.ui.controller.main.profile.ProfileUiController;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvolix.anixartd.R;

import java.util.Objects;

/**
 * The generated Epoxy model of ProfileRoleBadgeModel: the ids and setters that its controllers call. Equality
 * covers those attributes (listeners only by being set), so a changed row is rebound.
 */
public class ProfileRoleBadgeModel_ extends ProfileRoleBadgeModel implements GeneratedModel<View> {
    /**
     * The layout comes from the caller.
     */
    public ProfileRoleBadgeModel_(int layoutRes) {
        super(layoutRes);
    }

    @Override
    public final ProfileRoleBadgeModel_ id(long id) {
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

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ProfileRoleBadgeModel_) || !super.equals(o)) {
            return false;
        }
        ProfileRoleBadgeModel_ that = (ProfileRoleBadgeModel_) o;
        // name and color go through Objects.equals, so two badges with a null color still match,
        // while a color change from one string to another makes Epoxy rebind the badge.
        return Objects.equals(name, that.name) && Objects.equals(color, that.color)
                && (listener == null) == (that.listener == null);
    }

    @Override
    public final int hashCode() {
        // Mirrors equals, with the listener reduced to a boolean. Equal badges therefore hash
        // alike, and the bind-time checks see any change to name or color.
        return Objects.hash(super.hashCode(), name, color, listener != null);
    }

    /**
     * onMutation comes first, so that debug validation catches a rename of a model already added
     * to a controller.
     */
    public final ProfileRoleBadgeModel_ name(String name) {
        onMutation();
        this.name = name;
        return this;
    }

    public final ProfileRoleBadgeModel_ color(String color) {
        onMutation();
        this.color = color;
        return this;
    }

    /**
     * Only whether a listener is set reaches equality, so swapping one listener for another does
     * not by itself cause a rebind.
     */
    public final ProfileRoleBadgeModel_ listener(ProfileUiController.Listener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }
}
