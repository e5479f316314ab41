/*
 * Empty-placeholder Epoxy model that keeps no fields of its own, so id handling, equality and
 * hashing all defer to EmptyModel. The pre- and post-bind hooks compare the current hash with the
 * one recorded when addTo registered the model. Unbinding and both visibility callbacks do
 * nothing.
 */
package com.lanvolix.anixartd.ui.model.main.notifications;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class EmptyModel_ extends EmptyModel implements GeneratedModel<View> {

    /**
     * Both id overloads forward to the parent and narrow the return type to EmptyModel_, so a
     * chain of calls keeps this type.
     */
    @Override
    public final EmptyModel_ id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public final void unbind(View obj) {
    }

    // Checks that the model was not changed during the bind call.
    @Override
    public final void handlePostBind(View obj, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EmptyModel_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        return true;
    }

    /**
     * 923521 is 31^4. With no fields of its own, the parent's hash is only scaled: a parent hash
     * of 2 gives 1847042. Equal models therefore still get equal hashes.
     */
    @Override
    public final int hashCode() {
        return super.hashCode() * 923521;
    }

    // Checks that the model was not changed after being added to the controller.
    @Override
    public final void handlePreBind(EpoxyViewHolder holder, View obj, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public final void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public final void onVisibilityStateChanged(int i, View obj) {
    }

    @Override
    public final void onVisibilityChanged(float f, float f2, int i, int i2, View obj) {
    }

    @Override
    public final String toString() {
        return "EmptyModel_{}" + super.toString();
    }

    @Override
    public final EmptyModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }
}
