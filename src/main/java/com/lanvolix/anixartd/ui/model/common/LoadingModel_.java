/*
 * Makes LoadingModel a concrete Epoxy model that holds no data of its own; each instance gets a
 * span size override when it is built. Equality and hashing defer to the parent, so two instances
 * are equal whenever the parent says so. As elsewhere, addTo records the hash and the bind hooks
 * compare against it, but here that hash reflects only parent state.
 */
package com.lanvolix.anixartd.ui.model.common;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import unnamed.SpanOverrideCallback;

public class LoadingModel_ extends LoadingModel implements GeneratedModel<View> {

    public LoadingModel_() {
        // Set in the constructor so the override is in place before the model is added; the
        // argument 12 is passed to SpanOverrideCallback as given.
        spanSizeOverride(new SpanOverrideCallback(12));
    }
  @Override
    public final LoadingModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void unbind(View viewObject) {
    }

    @Override
    public final void handlePostBind(View viewObject, int position) {
      // Fails if the model was mutated while it was being bound.
      validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);}

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LoadingModel_)) {
            return false;
        }
        if (!super.equals(o)) { return false; }

        // With no fields of its own, reaching this line means the two objects are equal.
        return true;
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode();

        // No field is added after scaling, so the result depends only on the parent hash; a parent
        // hash of 0 yields 0.
        return 923521 * result;
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, View viewObject, int position) {
      // Fails if the model was mutated after it was added to the controller.
      validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);}

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the add-time hash used by the pre- and post-bind checks.
        addWithDebugValidation(controller);
    }

    @Override
    public final void onVisibilityStateChanged(int position, View viewObject) {
    }

    @Override
    public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, View viewObject) {
    }

    @Override
    public final String toString() {
        return "LoadingModel_{"
                + "}"
                + super.toString();
    }

    @Override
    public final LoadingModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }
}
