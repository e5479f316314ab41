/*
 * Wraps CustomFilterEmptyModel with Epoxy's generated id chaining, debug validation on addTo and
 * checks that the model is not changed between being added and being bound. The int given to the
 * constructor goes straight to the parent. Unbinding is handed to the parent's unbindView.
 */
package com.lanvolix.anixartd.ui.model.main.home;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class CustomFilterEmptyModel_ extends CustomFilterEmptyModel implements GeneratedModel<View> {

  public CustomFilterEmptyModel_(int value) {
    super(value);
  }

  @Override
  public final CustomFilterEmptyModel_ id(long id) {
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

  @Override
  public final void unbind(View object) {
    super.unbindView(object);
  }

  /**
   * Listeners are compared only by presence, so swapping one listener for another leaves the
   * models equal and Epoxy will not rebind for that change alone.
   */
  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CustomFilterEmptyModel_)) return false;
    if (!super.equals(o)) return false;
    CustomFilterEmptyModel that = (CustomFilterEmptyModel_) o;
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Adds 1 when a listener is set and 0 otherwise, so the hash agrees with equals, which also
   * looks only at whether a listener exists.
   */
  @Override
  public final int hashCode() {
    return super.hashCode() * 28629151 + (listener != null ? 1 : 0);
  }

  @Override
  public final String toString() {
    return "CustomFilterEmptyModel_{" +
        "listener=" + listener +
        "}" + super.toString();
  }
}
