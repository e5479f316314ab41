/*
 * Epoxy model bound to a plain View that declares no fields of its own, so its equality and hash
 * come entirely from the parent, with the hash scaled by a constant. It follows the same cycle as
 * the other models here: addTo records the hash, and the checks before and after bind throw if
 * that hash has changed.
 */
package com.lanvolix.anixartd.ui.model.main.profile;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class ProfileHeaderReleaseHistoryModel_ extends ProfileHeaderReleaseHistoryModel implements GeneratedModel<View> {

    @Override
    public final ProfileHeaderReleaseHistoryModel_ id(long j) {
        super.id(j);
        return this;
    }

    /**
     * The body is empty, so nothing is released when the view is unbound.
     */
    @Override
    public final void unbind(View view) {
    }

    @Override
    public final void handlePostBind(View view, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ProfileHeaderReleaseHistoryModel_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        return true;
    }

    /**
     * Depends only on the parent's hash, which keeps it consistent with equals deferring to the
     * parent.
     */
    @Override
    public final int hashCode() {
        return super.hashCode() * 923521;
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, View view, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public final void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public final void onVisibilityStateChanged(int i, View view) {
    }

    @Override
    public final void onVisibilityChanged(float f, float f2, int i, int i2, View view) {
    }

    /**
     * Shows no fields of its own, only the parent's string.
     */
    @Override
    public final String toString() {
        return "ProfileHeaderReleaseHistoryModel_{}" + super.toString();
    }

    @Override
    public final ProfileHeaderReleaseHistoryModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }
}
