package com.lanvolix.anixartd.ui.model.extra;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import android.view.View;

/**
 * Equality and hash cover the superclass state plus whether a listener is set.
 */
public class UpdateAvailableModel_ extends UpdateAvailableModel implements GeneratedModel<View> {
  // Fails if the model was modified while it was being bound
  @Override
  public final void a(int position, Object object) {
    v(position, "The model was changed during the bind call.");
  }

  // Fails if the model was modified after it was added to the controller
  @Override
  public final void b(int position, Object object) {
    v(position, "The model was changed between being added to the controller and being bound.");
  }

  @Override
  public final void c(EpoxyController controller) {
    // The model is added to the controller before d receives the controller.
    controller.addInternal(this);
    d(controller);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof UpdateAvailableModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    UpdateAvailableModel_ that = (UpdateAvailableModel_) o;
    that.getClass();
    // Listener identity is ignored, so swapping one non-null listener for another keeps the model
    // equal.
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = super.hashCode() * 28629151;
    result = result + (listener != null? 1 : 0);
    return result;
  }

  @Override
  public final EpoxyModel id(long id) {
    // Returns this, typed as EpoxyModel, so calls can be chained.
    super.id(id);
    return this;
  }

  @Override
  public final String toString() {
    return "UpdateAvailableModel_{" +
        "listener=" + listener +
        "}" + super.toString();
  }

  @Override
  public final void u(Object object) {
    // Nothing to do for this model
  }
}
