/*
 * An Epoxy list-row model for a release notification, built on NotificationReleaseModel. Setters
 * guarded by onMutation() fill the release id, name, poster and timing. Adding the model to a
 * controller records the state that the bind hooks later validate. equals() and hashCode() cover
 * the notification and release fields, so Epoxy rebinds the row only when one of them changes.
 */
package com.lanvolix.anixartd.ui.model.main.notifications;

import android.view.View;
import com.lanvolix.anixartd.ui.controller.main.notifications.NotificationsUiController;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class NotificationReleaseModel_ extends NotificationReleaseModel
    implements GeneratedModel<View> {

  /**
   * The layout resource is chosen by the caller and handed to the parent unchanged.
   */
  public NotificationReleaseModel_(int layoutRes) {
    super(layoutRes);
  }

  /**
   * Returns this subclass so an id can be set mid-chain without a cast.
   */
  @Override
  public final NotificationReleaseModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public final NotificationReleaseModel_ id(CharSequence key, long id) {
    super.id(key, id);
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
    // Registration comes before addWithDebugValidation, so the state the bind-time checks compare
    // against is the state at the moment of adding.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof NotificationReleaseModel_)) {
      return false;
    }
    // The parent's own comparison must pass before any release field is checked.
    if (!super.equals(o)) {
      return false;
    }
    NotificationReleaseModel_ that = (NotificationReleaseModel_) o;
    if (notificationId != that.notificationId) {
      return false;
    }
    // Null-safe: equal when both are null or when equals holds, and unequal when only one side is
    // null.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (releaseId != that.releaseId) {
      return false;
    }
    if (releaseName != null ? !releaseName.equals(that.releaseName) : that.releaseName != null) {
      return false;
    }
    if (posterUrl != null ? !posterUrl.equals(that.posterUrl) : that.posterUrl != null) {
      return false;
    }
    if (timestamp != that.timestamp) {
      return false;
    }
    if (isSelected != that.isSelected) {
      return false;
    }
    if (isNew != that.isNew) {
      return false;
    }
    // Listener identity is ignored, and only its presence matters, so swapping one non-null
    // listener for another does not change equality.
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // 28629151 == 31^5
    int result = super.hashCode() * 28629151;
    // The super hash was already multiplied by 31^5, so the first field is simply added. Each long
    // is folded to an int by XORing its high half into its low half; for example, a releaseId of 7
    // contributes 7, because its high half is 0.
    result = result + (int) (notificationId ^ (notificationId >>> 32));
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (int) (releaseId ^ (releaseId >>> 32));
    result = 31 * result + (releaseName != null ? releaseName.hashCode() : 0);
    result = 31 * result + (posterUrl != null ? posterUrl.hashCode() : 0);
    result = 31 * result + (int) (timestamp ^ (timestamp >>> 32));
    result = 31 * result + (isSelected ? 1 : 0);
    result = 31 * result + (isNew ? 1 : 0);
    // Adds 0 or 1 for the listener, keeping the hash consistent with the presence-only comparison
    // in equals.
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "NotificationReleaseModel_{"
        + "notificationId=" + notificationId
        + ", notificationType=" + title
        + ", releaseId=" + releaseId
        + ", releaseTitleRu=" + releaseName
        + ", image=" + posterUrl
        + ", timestamp=" + timestamp
        + ", mNew=" + isSelected
        + ", showTypeIndicator=" + isNew
        + ", listener=" + listener
        + "}"
        + super.toString();
  }

  /**
   * No visibility handling: both callbacks ignore their arguments.
   */
  @Override
  public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, View view) {
  }

  @Override
  public final void onVisibilityStateChanged(int visibilityState, View view) {
  }

    public final NotificationReleaseModel_ notificationId(long notificationId) {
        // onMutation() precedes the write, so a change after addTo can be reported by Epoxy rather
        // than silently altering a bound row.
        onMutation();
        this.notificationId = notificationId;
        return this;
    }

    public final NotificationReleaseModel_ posterUrl(String posterUrl) {
        onMutation();
        this.posterUrl = posterUrl;
        return this;
    }

    public final NotificationReleaseModel_ releaseName(String releaseName) {
        onMutation();
        this.releaseName = releaseName;
        return this;
    }

    public final NotificationReleaseModel_ releaseId(long releaseId) {
        onMutation();
        this.releaseId = releaseId;
        return this;
    }

    public final NotificationReleaseModel_ isNew(boolean isNew) {
        onMutation();
        this.isNew = isNew;
        return this;
    }

    public final NotificationReleaseModel_ timestamp(long timestamp) {
        onMutation();
        this.timestamp = timestamp;
        return this;
    }

    public final NotificationReleaseModel_ listener(NotificationsUiController.Listener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }
}
