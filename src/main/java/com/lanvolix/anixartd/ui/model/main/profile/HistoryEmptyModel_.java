/*
 * Adds Epoxy's generated-model wiring to HistoryEmptyModel for a row using item_history_empty.
 * Setters hand values to inherited state and return this for chaining. B0 and G pass h1 a message
 * naming the stage together with the position. Equality adds only whether each listener is set,
 * and the remaining hooks are left empty.
 */
package com.lanvolix.anixartd.ui.model.main.profile;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanvolix.anixartd.R;

public class HistoryEmptyModel_ extends HistoryEmptyModel
    implements GeneratedModel<Object>, HistoryEmptyModelBuilder {
  /**
   * This class never assigns these four public listener fields; equals checks only whether each is
   * null, and hashCode ignores them.
   */
  public OnModelBoundListener<HistoryEmptyModel_, View> onBoundListener_Epoxy_GeneratedModel;
  public OnModelUnboundListener<HistoryEmptyModel_, View> onUnboundListener_Epoxy_GeneratedModel;
  public OnModelVisibilityStateChangedListener<HistoryEmptyModel_, View> onVisibilityStateChangedListener_Epoxy_GeneratedModel;
  public OnModelVisibilityChangedListener<HistoryEmptyModel_, View> onVisibilityChangedListener_Epoxy_GeneratedModel;

  public HistoryEmptyModel_() {
    super();
  }

  @Override
  public int Q0() {
    return R.layout.item_history_empty;
  }

  @Override
  public void K0(EpoxyController controller) {
    // addTo runs before L0, so L0 sees a model that is already attached to the controller.
    super.addTo(controller);
    L0(controller);
  }

  @Override
  public void B0(EpoxyViewHolder holder, Object object, int position) {
    // Binding does nothing beyond this check; holder and object are ignored.
    validateNotChangedSinceAdded(position);
  }

  @Override
  public void c1(int position, Object object) {
  }

  /**
   * Checks that the model was not changed during the bind call.
   */
  @Override
  public void G(Object object, int position) {
    h1("The model was changed during the bind call.", position);
  }

  /**
   * Checks that the model was not changed since it was added to a controller.
   */
  public void validateNotChangedSinceAdded(int position) {
    h1("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public EpoxyModel T0(long id) {
    // Returns this once the superclass has handled the id, so calls can still be chained.
    super.T0(id);
    return this;
  }

  @Override
  public HistoryEmptyModelBuilder setTitle(CharSequence title) {
    // The title goes to the superclass through U0; this class stores nothing of its own.
    super.U0(title);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof HistoryEmptyModel_)) {
      return false;
    }
    // Superclass equality is checked first, so listener presence matters only once all inherited
    // state matches.
    if (!super.equals(o)) {
      return false;
    }
    HistoryEmptyModel_ that = (HistoryEmptyModel_) o;
    // Models equal only when each listener is set on both or on neither, so adding or removing a
    // listener always counts as a change.
    if ((onBoundListener_Epoxy_GeneratedModel == null) != (that.onBoundListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    if ((onUnboundListener_Epoxy_GeneratedModel == null) != (that.onUnboundListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_Epoxy_GeneratedModel == null) != (that.onVisibilityStateChangedListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_Epoxy_GeneratedModel == null) != (that.onVisibilityChangedListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds a constant 0, so the result is super.hashCode() times 31^4; a superclass
    // hash of 1 gives 923521. Equal models therefore hash alike whatever their listeners are.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    return result;
  }

  @Override
  public String toString() {
    // The superclass text follows the prefix directly, with no separator.
    return new StringBuilder("HistoryEmptyModel_{}")
        .append(super.toString()).toString();
  }

  @Override
  public EpoxyModel f1(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // This method and setSpanSizeOverrideCallback both write the same inherited field i, so
    // whichever is called last wins.
    i = spanSizeOverride;
    return this;
  }

  @Override
  public HistoryEmptyModelBuilder setSpanSizeOverrideCallback(EpoxyModel.SpanSizeOverrideCallback callback) {
    i = callback;
    return this;
  }

  /**
   * g1 and b1 have empty bodies, so these calls have no effect on this model.
   */
  @Override
  public void g1(Object object) {
  }

  @Override
  public void b1(float p0, float p1, int p2, int p3, Object object) {
  }
}
