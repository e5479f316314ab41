/*
 * Epoxy model over BetaModel that checks around each bind that the model hasn't changed since it
 * was added to a controller, and defines equals, hashCode and toString on top of BetaModel's.
 * Beyond the superclass state, equality and hashing look only at whether listener is null.
 */
package com.lanvolix.anixartd.ui.model.extra;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class BetaModel_ extends BetaModel implements GeneratedModel<View> {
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
    if (!(o instanceof BetaModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BetaModel_ that = (BetaModel_) o;
    that.getClass();
    // Only listener presence is compared: two models with different non-null listeners are equal,
    // so changing the listener alone does not make the model count as changed.
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Example: a super hash of 2 with a listener set gives 2 * 28629151 + 1 = 57258303; for larger
    // hashes the multiply wraps on int overflow.
    int result = super.hashCode() * 28629151;
    result = result + (listener != null? 1 : 0);
    return result;
  }

  @Override
  public final BetaModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public final String toString() {
    return "BetaModel_{" +
        "listener=" + listener +
        "}" + super.toString();
  }

  @Override
  public final void unbind(View object) {
    // Unbinding delegates to BetaModel's unbindView with the same view.
    super.unbindView(object);
  }

  /**
   * The value goes straight to BetaModel's constructor; this class adds no state of its own.
   */
  public BetaModel_(int value) {
    super(value);
  }
}
