/*
 * Gives the space row its Epoxy hooks with no attributes of its own: equals and hashCode depend
 * only on SpaceModel's base state, so diffing sees a change only when that state changes. addTo
 * records the state, and both bind hooks check it has not moved since.
 */
package com.lanvolix.anixartd.ui.model.common;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class SpaceModel_ extends SpaceModel implements GeneratedModel<View> {

    /**
     * Returns SpaceModel_ rather than the base type so the id call can be chained.
     */
    @Override
    public final SpaceModel_ id(long l) {
        super.id(l);
        return this;
    }

    // Verifies that the model was not changed while it was being bound.
    @Override
    public final void handlePostBind(View o, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    /**
     * Empty: nothing is undone here when the view is released.
     */
    @Override
    public final void unbind(View o) {
    }

    // Verifies that the model was not changed between being added and being bound.
    @Override
    public final void handlePreBind(EpoxyViewHolder holder, View o, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public final void onVisibilityChanged(float f, float f1, int i, int i1, View o) {
    }

    /**
     * Registers first, then records state for the bind-time checks, so any configuration must
     * happen before this call.
     */
    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public final void onVisibilityStateChanged(int i, View o) {
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SpaceModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Scales super.hashCode by a constant, so the hash varies only with base state, matching
        // equals.
        return super.hashCode() * 923521;
    }

    @Override
    public final String toString() {
        return "SpaceModel_{}" + super.toString();
    }
}
