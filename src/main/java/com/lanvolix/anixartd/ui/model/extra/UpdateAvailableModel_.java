/*
 * Epoxy model over UpdateAvailableModel that fails when the model is changed after it was added to
 * a controller or while it is bound, and extends the superclass equals, hashCode and toString. The
 * only extra state compared or hashed is whether listener is null. With no explicit constructor,
 * the implicit one calls UpdateAvailableModel's no-argument constructor.
 */
package com.lanvolix.anixartd.ui.model.extra;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import android.view.View;

public class UpdateAvailableModel_ extends UpdateAvailableModel implements GeneratedModel<View> {
  // Fails if the model was modified while it was being bound
  @Override
  public final void handlePostBind(View object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  // Fails if the model was modified after it was added to the controller
  @Override
  public final void handlePreBind(EpoxyViewHolder holder, View object, int position) {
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
    if (!(o instanceof UpdateAvailableModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    UpdateAvailableModel_ that = (UpdateAvailableModel_) o;
    that.getClass();
    // Listener identity is ignored: any two non-null listeners match, and only a null against a
    // non-null listener makes the models differ.
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Example: a super hash of 3 with no listener gives 3 * 28629151 + 0 = 85887453; with a
    // listener the result is one higher.
    int result = super.hashCode() * 28629151;
    result = result + (listener != null? 1 : 0);
    return result;
  }

  @Override
  public final UpdateAvailableModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public final String toString() {
    return "UpdateAvailableModel_{" +
        "listener=" + listener +
        "}" + super.toString();
  }

  /**
   * Unlike BetaModel_, this unbind neither calls the superclass nor clears the view.
   */
  @Override
  public final void unbind(View object) {
    // Nothing to do for this model
  }
}
