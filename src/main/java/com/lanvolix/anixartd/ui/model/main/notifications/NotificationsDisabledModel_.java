/*
 * An Epoxy model for the row shown when notifications are disabled. Its layout is fixed to
 * item_notifications_disabled, and its only field of its own is a listener. Apart from that
 * listener, equality, hashing and ids come from the parent.
 */
package com.lanvolix.anixartd.ui.model.main.notifications;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvolix.anixartd.R;

public class NotificationsDisabledModel_ extends NotificationsDisabledModel
    implements GeneratedModel<View> {

  /**
   * Takes no layout argument, so every instance inflates the same layout.
   */
  public NotificationsDisabledModel_() {
    super(R.layout.item_notifications_disabled);
  }

  /**
   * Narrows the return type so id(...) chains with listener(...).
   */
  @Override
  public final NotificationsDisabledModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public final void unbind(View view) {
    super.unbindView(view);
  }

  // Verifies that binding did not change the model's state.
  @Override
  public final void handlePostBind(View view, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  // Verifies that the model's state did not change between being added and being bound.
  @Override
  public final void handlePreBind(EpoxyViewHolder holder, View view, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public final void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof NotificationsDisabledModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    NotificationsDisabledModel_ that = (NotificationsDisabledModel_) o;
    // Because only presence is compared, a controller passing a new listener instance on each
    // build still yields an equal model and no rebind.
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // 28629151 == 31^5
    int result = super.hashCode() * 28629151;
    // With nothing else to hash, the result is the scaled super hash plus 0 or 1. A model with a
    // listener hashes exactly one above an otherwise identical model without one.
    result = result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "NotificationsDisabledModel_{"
        + "listener=" + listener
        + "}"
        + super.toString();
  }

  @Override
  public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, View view) {
  }

  @Override
  public final void onVisibilityStateChanged(int visibilityState, View view) {
  }

    /**
     * The string-key form of id, overridden only to return this subclass for chaining.
     */
    @Override
    public final NotificationsDisabledModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public final NotificationsDisabledModel_ listener(NotificationsDisabledModel.Listener listener) {
        // Marks the mutation before storing the listener, so a change after adding can be flagged.
        onMutation();
        this.listener = listener;
        return this;
    }
}
