/*
 * An Epoxy list-row model for a friend notification. It adds chainable setters, plus equality and
 * hashing over its data fields, on top of NotificationFriendModel. A controller fills the model
 * through the setters and then calls addTo(). After that, the pre-bind and post-bind hooks check
 * that nothing changed since the add. equals() and hashCode() drive Epoxy's diffing, so a change
 * to any field they cover makes the row differ and rebind.
 */
package com.lanvolix.anixartd.ui.model.main.notifications;

import android.view.View;
import com.lanvolix.anixartd.database.entity.notification.friend.ProfileFriendNotification;
import com.lanvolix.anixartd.ui.controller.main.notifications.NotificationsUiController;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class NotificationFriendModel_ extends NotificationFriendModel
    implements GeneratedModel<View> {

  /**
   * The caller supplies the layout resource, and it goes straight to the parent, so this class
   * does not fix which layout the row inflates.
   */
  public NotificationFriendModel_(int layoutRes) {
    super(layoutRes);
  }

  /**
   * Overridden only to narrow the return type to this class, so id(...) can sit anywhere in a
   * chain of the setters below.
   */
  @Override
  public final NotificationFriendModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public final NotificationFriendModel_ id(CharSequence key, long id) {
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
    // The parent's addTo runs first, so the model is registered before addWithDebugValidation sets
    // up the checks that handlePreBind and handlePostBind later run against this added state.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Rejects an object of the parent type or of a sibling subclass, even when every field
    // matches.
    if (!(o instanceof NotificationFriendModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    NotificationFriendModel_ that = (NotificationFriendModel_) o;
    if (notificationId != that.notificationId) {
      return false;
    }
    // Null-safe compare: two nulls match, but null against a value does not.
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
      return false;
    }
    if (targetId != that.targetId) {
      return false;
    }
    if (status != null ? !status.equals(that.status) : that.status != null) {
      return false;
    }
    if (userName != null ? !userName.equals(that.userName) : that.userName != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (timestamp != that.timestamp) {
      return false;
    }
    if (isNew != that.isNew) {
      return false;
    }
    if (isHighlighted != that.isHighlighted) {
      return false;
    }
    // Only whether a listener is set counts, so a model rebuilt with a fresh listener object still
    // compares equal and is not rebound for that alone.
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // 28629151 == 31^5
    int result = super.hashCode() * 28629151;
    // The first field is added without another *31 because the super hash is already scaled. Long
    // fields fold their two halves with XOR: notificationId = 2^32 + 3 gives (2^32 + 3) ^ 1 = 2^32
    // + 2, which casts to the int 2.
    result = result + (int) (notificationId ^ (notificationId >>> 32));
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + (int) (targetId ^ (targetId >>> 32));
    result = 31 * result + (status != null ? status.hashCode() : 0);
    result = 31 * result + (userName != null ? userName.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (int) (timestamp ^ (timestamp >>> 32));
    result = 31 * result + (isNew ? 1 : 0);
    result = 31 * result + (isHighlighted ? 1 : 0);
    // Matches equals: the listener adds 1 when set and 0 otherwise, never its own hash.
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "NotificationFriendModel_{"
        + "notificationId=" + notificationId
        + ", notificationType=" + imageUrl
        + ", profileId=" + targetId
        + ", status=" + status
        + ", login=" + userName
        + ", avatar=" + title
        + ", timestamp=" + timestamp
        + ", mNew=" + isNew
        + ", showTypeIndicator=" + isHighlighted
        + ", listener=" + listener
        + "}"
        + super.toString();
  }

  /**
   * Both visibility callbacks are empty, so visibility events reach this model but change nothing.
   */
  @Override
  public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, View view) {
  }

  @Override
  public final void onVisibilityStateChanged(int visibilityState, View view) {
  }

    public final NotificationFriendModel_ notificationId(long notificationId) {
        // Every setter calls onMutation() before assigning, so Epoxy can flag a change to a model
        // already added to a controller. Each setter returns this so calls can be chained.
        onMutation();
        this.notificationId = notificationId;
        return this;
    }

    public final NotificationFriendModel_ userName(String userName) {
        onMutation();
        this.userName = userName;
        return this;
    }

    public final NotificationFriendModel_ status(ProfileFriendNotification.Status status) {
        onMutation();
        this.status = status;
        return this;
    }

    public final NotificationFriendModel_ targetId(long targetId) {
        onMutation();
        this.targetId = targetId;
        return this;
    }

    public final NotificationFriendModel_ listener(NotificationsUiController.Listener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    public final NotificationFriendModel_ timestamp(long timestamp) {
        onMutation();
        this.timestamp = timestamp;
        return this;
    }

    public final NotificationFriendModel_ isHighlighted(boolean isHighlighted) {
        onMutation();
        this.isHighlighted = isHighlighted;
        return this;
    }

    public final NotificationFriendModel_ isNew(boolean isNew) {
        onMutation();
        this.isNew = isNew;
        return this;
    }

    public final NotificationFriendModel_ title(String title) {
        onMutation();
        this.title = title;
        return this;
    }
}
