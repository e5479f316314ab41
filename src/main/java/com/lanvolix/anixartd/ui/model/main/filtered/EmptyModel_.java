package com.lanvolix.anixartd.ui.model.main.filtered;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Wrapper for EmptyModel with no properties of its own. Equality and hash depend only on the base
 * model.
 */
public class EmptyModel_ extends EmptyModel implements GeneratedModel<View> {

  @Override
  public final EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public final void addTo(EpoxyController controller) {
    controller.addInternal(this);
    // No property is required, so adding never throws.
    addWithDebugValidation(controller);
  }

  // Checks that the model was not changed while it was being bound.
  @Override
  public final void IIlll1lIIl(int position, View object) {
    I11ll1Il11(position, "The model was changed during the bind call.");
  }

  // Checks that the model was not changed after it was added to the controller.
  @Override
  public final void lI1l1I1ll1(int position, View object) {
    I11ll1Il11(position, "The model was changed between being added to the controller and being bound.");
  }

  @Override
  public final void onVisibilityStateChanged(int visibilityState, View object) {
  }

  @Override
  public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, View object) {
  }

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
