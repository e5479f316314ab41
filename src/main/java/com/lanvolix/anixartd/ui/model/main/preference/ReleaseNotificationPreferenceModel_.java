package com.lanvolix.anixartd.ui.model.main.preference;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvolix.anixartd.ui.controller.main.preference.ProfileReleaseTypeNotificationPreferenceUiController;

/**
 * Epoxy model of a release notification preference row, in the shape Epoxy generates: a setter
 * per attribute, and equality over every displayed attribute (the listener by presence only).
 */
public class ReleaseNotificationPreferenceModel_ extends ReleaseNotificationPreferenceModel implements GeneratedModel<View> {

  public ReleaseNotificationPreferenceModel_(int layoutRes) {
    super(layoutRes);
  }

  @Override
  public final ReleaseNotificationPreferenceModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public final void unbind(View view) {
    super.unbindView(view);
  }

  @Override
  public final void handlePostBind(View view, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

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
    if (!(o instanceof ReleaseNotificationPreferenceModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ReleaseNotificationPreferenceModel_ that = (ReleaseNotificationPreferenceModel_) o;
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getImageUrl() != null ? !getImageUrl().equals(that.getImageUrl()) : that.getImageUrl() != null) {
      return false;
    }
    if (getScore() != null ? !getScore().equals(that.getScore()) : that.getScore() != null) {
      return false;
    }
    if (getCurrentEpisode() != null ? !getCurrentEpisode().equals(that.getCurrentEpisode()) : that.getCurrentEpisode() != null) {
      return false;
    }
    if (getTotalEpisodes() != null ? !getTotalEpisodes().equals(that.getTotalEpisodes()) : that.getTotalEpisodes() != null) {
      return false;
    }
    if (getIconVisible() != that.getIconVisible()) {
      return false;
    }
    if (getStatus() != that.getStatus()) {
      return false;
    }
    if (getSwitchChecked() != that.getSwitchChecked()) {
      return false;
    }
    if (getSelectedReleaseTypes() != that.getSelectedReleaseTypes()) {
      return false;
    }
    if (getAllTypesValue() != that.getAllTypesValue()) {
      return false;
    }
    if ((getListener() == null) != (that.getListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getImageUrl() != null ? getImageUrl().hashCode() : 0);
    result = 31 * result + (getScore() != null ? getScore().hashCode() : 0);
    result = 31 * result + (getCurrentEpisode() != null ? getCurrentEpisode().hashCode() : 0);
    result = 31 * result + (getTotalEpisodes() != null ? getTotalEpisodes().hashCode() : 0);
    result = 31 * result + (getIconVisible() ? 1 : 0);
    result = 31 * result + (getStatus());
    result = 31 * result + (getSwitchChecked() ? 1 : 0);
    result = 31 * result + (getSelectedReleaseTypes());
    result = 31 * result + (getAllTypesValue());
    result = 31 * result + (getListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "ReleaseNotificationPreferenceModel_{"
        + "title=" + getTitle()
        + ", imageUrl=" + getImageUrl()
        + ", score=" + getScore()
        + ", currentEpisode=" + getCurrentEpisode()
        + ", totalEpisodes=" + getTotalEpisodes()
        + ", iconVisible=" + getIconVisible()
        + ", status=" + getStatus()
        + ", switchChecked=" + getSwitchChecked()
        + ", selectedReleaseTypes=" + getSelectedReleaseTypes()
        + ", allTypesValue=" + getAllTypesValue()
        + ", listener=" + getListener()
        + "}"
        + super.toString();
  }

  public final ReleaseNotificationPreferenceModel_ title(String title) {
    onMutation();
    setTitle(title);
    return this;
  }

  public final ReleaseNotificationPreferenceModel_ imageUrl(String imageUrl) {
    onMutation();
    setImageUrl(imageUrl);
    return this;
  }

  public final ReleaseNotificationPreferenceModel_ score(Double score) {
    onMutation();
    setScore(score);
    return this;
  }

  public final ReleaseNotificationPreferenceModel_ currentEpisode(Integer currentEpisode) {
    onMutation();
    setCurrentEpisode(currentEpisode);
    return this;
  }

  public final ReleaseNotificationPreferenceModel_ totalEpisodes(Integer totalEpisodes) {
    onMutation();
    setTotalEpisodes(totalEpisodes);
    return this;
  }

  public final ReleaseNotificationPreferenceModel_ iconVisible(boolean iconVisible) {
    onMutation();
    setIconVisible(iconVisible);
    return this;
  }

  public final ReleaseNotificationPreferenceModel_ status(int status) {
    onMutation();
    setStatus(status);
    return this;
  }

  public final ReleaseNotificationPreferenceModel_ switchChecked(boolean switchChecked) {
    onMutation();
    setSwitchChecked(switchChecked);
    return this;
  }

  public final ReleaseNotificationPreferenceModel_ selectedReleaseTypes(int selectedReleaseTypes) {
    onMutation();
    setSelectedReleaseTypes(selectedReleaseTypes);
    return this;
  }

  public final ReleaseNotificationPreferenceModel_ allTypesValue(int allTypesValue) {
    onMutation();
    setAllTypesValue(allTypesValue);
    return this;
  }

  public final ReleaseNotificationPreferenceModel_ listener(ProfileReleaseTypeNotificationPreferenceUiController.Listener listener) {
    onMutation();
    setListener(listener);
    return this;
  }
}
