/*
 * Epoxy model that holds a filterIndex and a listener, changed only through fluent setters that
 * call onMutation first. equals and hashCode cover both fields, and the pre- and post-bind hooks
 * use that hash to detect changes made after addTo registered the model. Unbinding forwards to the
 * parent's unbindView, while both visibility callbacks are empty.
 */
package com.lanvolix.anixartd.ui.model.main.notifications;

import android.view.View;
import com.lanvolix.anixartd.ui.controller.main.notifications.NotificationsUiController;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class ExtraNotificationsModel_ extends ExtraNotificationsModel implements GeneratedModel<View> {

    public ExtraNotificationsModel_(int i) {
        super(i);
    }

    @Override
    public final ExtraNotificationsModel_ id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public final void unbind(View obj) {
        super.unbindView(obj);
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
        // The parent's equals runs before any field here, so models whose parent state differs,
        // such as the id, fail at once.
        if (!(obj instanceof ExtraNotificationsModel_) || !super.equals(obj)) {
            return false;
        }
        ExtraNotificationsModel_ extraNotificationsModel_ = (ExtraNotificationsModel_) obj;
        if (this.filterIndex != extraNotificationsModel_.filterIndex) {
            return false;
        }
        // Only whether a listener is set is compared. Swapping one non-null listener for another
        // leaves the models equal, so diffing does not rebind for that change alone.
        boolean z = this.listener == null;
        if (z != (extraNotificationsModel_.listener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Worked case with parent hash 0, filterIndex 3 and a listener set: (0*28629151+3)*31+1 =
        // 94.
        return (((super.hashCode() * 28629151) + this.filterIndex) * 31) + (this.listener == null ? 0 : 1);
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
        return "ExtraNotificationsModel_{filterSelected=" + this.filterIndex + ", listener=" + this.listener + "}" + super.toString();
    }

    @Override
    public final ExtraNotificationsModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    /**
     * onMutation runs before the write, so a setter called on a model already added to a
     * controller is caught while the field still holds its old value. The setter returns this for
     * chaining.
     */
    public final ExtraNotificationsModel_ listener(NotificationsUiController.Listener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    public final ExtraNotificationsModel_ filterIndex(int filterIndex) {
        onMutation();
        this.filterIndex = filterIndex;
        return this;
    }
}
