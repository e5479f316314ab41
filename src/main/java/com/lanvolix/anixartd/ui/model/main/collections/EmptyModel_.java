/*
 * Epoxy model with no attributes of its own: it offers only the chainable ids, the debug checks
 * around adding and binding, and equality that defers to the base model. Two instances are
 * therefore the same row to Epoxy's diffing whenever their base state matches.
 */
package com.lanvolix.anixartd.ui.model.main.collections;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Generated form of EmptyModel: a row with no attributes of its own.
 */
public class EmptyModel_ extends EmptyModel implements GeneratedModel<View> {

    @Override
    public final EmptyModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final EmptyModel_ id(CharSequence key) {
        super.id(key);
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
    public final boolean equals(Object o) {
        return o == this || (o instanceof EmptyModel_ && super.equals(o));
    }

    @Override
    public final int hashCode() {
        // Multiplying by 31 adds no field. Equal models still hash alike, and the hash still
        // follows whatever the base hash covers, which is what the pre- and post-bind checks
        // compare.
        return 31 * super.hashCode();
    }

    @Override
    public final String toString() {
        return "EmptyModel_{}" + super.toString();
    }
}
