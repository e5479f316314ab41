/*
 * Renders an empty-state row on the item_own_channels_empty layout. Its only attribute is a
 * listener from the own-channels controller, set through a chained setter that calls onMutation
 * first. Its equality and hash depend on whether that listener is set plus the base state, so the
 * row is not rebound when one non-null listener replaces another. It has the same shape as
 * ChannelsEmptyModel_ apart from the layout it passes to the base model.
 */
package com.lanvolix.anixartd.ui.model.main.channels;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.ui.controller.main.channels.OwnChannelsUiController;

import java.util.Objects;

/**
 * The generated Epoxy model of OwnChannelsEmptyModel: the ids and setters that its controllers call. Equality
 * covers those attributes (listeners only by being set), so a changed row is rebound.
 */
public class OwnChannelsEmptyModel_ extends OwnChannelsEmptyModel implements GeneratedModel<View> {
    public OwnChannelsEmptyModel_() {
        super(R.layout.item_own_channels_empty);
    }

    @Override
    public final OwnChannelsEmptyModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final OwnChannelsEmptyModel_ id(CharSequence key) {
        // Epoxy hashes the key into a long id, and that id takes part in the base comparison used
        // by equals.
        super.id(key);
        return this;
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, View view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(View view, int position) {
        // Runs after the bind, so a setter called from inside the bind itself changes the hash and
        // throws here.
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

    public final OwnChannelsEmptyModel_ listener(OwnChannelsUiController.Listener listener) {
        onMutation();
        // Null is accepted, and it makes this model unequal to a build that has a listener, which
        // makes Epoxy rebind the row.
        this.listener = listener;
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof OwnChannelsEmptyModel_) || !super.equals(o)) {
            return false;
        }
        OwnChannelsEmptyModel_ that = (OwnChannelsEmptyModel_) o;
        return (this.listener == null) == (that.listener == null);
    }

    @Override
    public final int hashCode() {
        // Listener presence is hashed as a boolean, which matches the null test in equals, so
        // equal models always get equal hashes.
        return Objects.hash(super.hashCode(), this.listener != null);
    }
}
