/*
 * Adds Epoxy's generated behaviour to EmptyModel: id() returns this subclass for chaining, addTo
 * runs debug validation, and the pre- and post-bind hooks fail if the model was edited after being
 * added. It keeps no fields of its own, so equality and hashing rest on the parent.
 */
package com.lanvolix.anixartd.ui.model.main.filtered;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class EmptyModel_ extends EmptyModel implements GeneratedModel<View> {

  @Override
  public final EmptyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public final void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  // Checks that the model was not changed while it was being bound.
  @Override
  public final void handlePostBind(View object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  // Checks that the model was not changed after it was added to the controller.
  @Override
  public final void handlePreBind(EpoxyViewHolder holder, View object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public final void onVisibilityStateChanged(int visibilityState, View object) {
  }

  @Override
  public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, View object) {
  }

  /**
   * Empty because this subclass puts no state on the view that would need undoing.
   */
  @Override
  public final void unbind(View object) {
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof EmptyModel_)) return false;
    if (!super.equals(o)) return false;
    return true;
  }

  /**
   * Scales the parent hash by 923521 and adds no field, matching equals, which checks nothing
   * beyond type and the parent.
   */
  @Override
  public final int hashCode() {
    return super.hashCode() * 923521;
  }

  @Override
  public final String toString() {
    return "EmptyModel_{" +
        "}" + super.toString();
  }
}
