/*
 * Epoxy header for changing the login, built from the current and original login, a timestamp, an
 * editable flag, a check status, a suggestion list and a listener. Setters call onMutation and
 * then the base class's property setters. addTo records the hashCode that the bind hooks check.
 * Only the string-key id overload is declared here, so the controller identifies the header by a
 * key.
 */
package com.lanvolix.anixartd.ui.model.main.preference;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvolix.anixartd.ui.controller.main.preference.ChangeLoginPreferenceUiController;
import com.lanvolix.anixartd.ui.state.main.preference.ChangeLoginPreferenceState;

import java.util.List;
import java.util.Objects;

/**
 * Epoxy model of the editable login header. Every shown field takes part in equals and hashCode;
 * the listener only by its presence.
 */
public class LoginChangeHeaderModel_ extends LoginChangeHeaderModel implements GeneratedModel<View> {

  public LoginChangeHeaderModel_(int layoutRes) {
    super(layoutRes);
  }

  @Override
  public final LoginChangeHeaderModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public final void handlePreBind(EpoxyViewHolder holder, View view, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public final void handlePostBind(View view, int position) {
    // Checked again after bind returns, so a setter called from inside bind also throws.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public final void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  public final LoginChangeHeaderModel_ login(String login) {
    onMutation();
    setLogin(login);
    return this;
  }

  public final LoginChangeHeaderModel_ originalLogin(String originalLogin) {
    onMutation();
    setOriginalLogin(originalLogin);
    return this;
  }

  /**
   * The timestamp is part of equality, so setting a new one, for example 2000 after 1000, forces a
   * rebind even when the login text is the same.
   */
  public final LoginChangeHeaderModel_ timestamp(long timestamp) {
    onMutation();
    setTimestamp(timestamp);
    return this;
  }

  public final LoginChangeHeaderModel_ editable(boolean editable) {
    onMutation();
    setEditable(editable);
    return this;
  }

  /**
   * The status is an enum compared with ==, which is enough because each enum constant is a single
   * instance.
   */
  public final LoginChangeHeaderModel_ status(ChangeLoginPreferenceState.LoginCheckStatus status) {
    onMutation();
    setStatus(status);
    return this;
  }

  /**
   * Equality uses List.equals through Objects.equals, so two lists holding the same strings in the
   * same order are equal even as different objects.
   */
  public final LoginChangeHeaderModel_ suggestions(List<String> suggestions) {
    onMutation();
    setSuggestions(suggestions);
    return this;
  }

  public final LoginChangeHeaderModel_ listener(ChangeLoginPreferenceUiController.Listener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LoginChangeHeaderModel_) || !super.equals(o)) return false;
    LoginChangeHeaderModel_ that = (LoginChangeHeaderModel_) o;
    return Objects.equals(getLogin(), that.getLogin())
        && Objects.equals(getOriginalLogin(), that.getOriginalLogin())
        && getTimestamp() == that.getTimestamp()
        && getEditable() == that.getEditable()
        && getStatus() == that.getStatus()
        && Objects.equals(getSuggestions(), that.getSuggestions())
        && (listener == null) == (that.listener == null);
  }

  @Override
  public final int hashCode() {
    return Objects.hash(super.hashCode(), getLogin(), getOriginalLogin(), getTimestamp(), getEditable(),
        getStatus(), getSuggestions(), listener != null);
  }
}
