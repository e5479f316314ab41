/*
 * An Epoxy model for the row shown when push notifications are disabled. Its layout is fixed to
 * item_notifications_push_disabled, and it has no fields of its own. Identity, equality and
 * hashing therefore all come from the parent, and this class only adds the validation hooks Epoxy
 * calls around add and bind.
 */
package com.lanvolix.anixartd.ui.model.main.notifications;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvolix.anixartd.R;

public class NotificationsPushDisabledModel_ extends NotificationsPushDisabledModel
    implements GeneratedModel<View> {

  /**
   * Fixed layout, so every instance looks the same and differs only by the parent's state, such as
   * its id.
   */
  public NotificationsPushDisabledModel_() {
    super(R.layout.item_notifications_push_disabled);
  }

  /**
   * Returns the base EpoxyModel type, so a chain continued after id(long) sees only EpoxyModel's
   * methods.
   */
  @Override
  public final EpoxyModel id(long id) {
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
    if (!(o instanceof NotificationsPushDisabledModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    // With no own fields, equality is the type check plus whatever super.equals decides.
    return true;
  }

  @Override
  public final int hashCode() {
    // 923521 == 31^4
    int result = super.hashCode() * 923521;
    // Nothing is added after scaling, so the hash is the super hash times 923521. Two models with
    // equal parent state therefore always hash alike.
    return result;
  }

  @Override
  public final String toString() {
    return "NotificationsPushDisabledModel_{"
        + "}"
        + super.toString();
  }

  /**
   * Empty callback: visibility changes have no effect on this row.
   */
  @Override
  public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, View view) {
  }

  @Override
  public final void onVisibilityStateChanged(int visibilityState, View view) {
  }
}
