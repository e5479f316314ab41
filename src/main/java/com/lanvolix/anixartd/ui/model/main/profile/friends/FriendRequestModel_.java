/*
 * Models one incoming friend-request row in an Epoxy list on top of FriendRequestModel, with a
 * fixed layout and default empty name and subtitle. Callers configure it through fluent setters.
 * Each setter first calls onMutation, so Epoxy can reject changes made after the model was added
 * to a controller. equals and hashCode cover every displayed field, including a long timestamp and
 * several int resource and ordering fields, while the listener counts only by presence. Epoxy uses
 * them to diff rows. addTo registers the model and records the state that handlePreBind and
 * handlePostBind later verify.
 */
package com.lanvolix.anixartd.ui.model.main.profile.friends;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvolix.anixartd.R;

public class FriendRequestModel_ extends FriendRequestModel implements GeneratedModel<View> {
    /**
     * Always inflates item_profile_friend_request. name and subtitle start as empty strings, so
     * they are non-null unless a setter is passed null.
     */
    public FriendRequestModel_() {
        super(R.layout.item_profile_friend_request);
        this.name = "";
        this.subtitle = "";
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public final FriendRequestModel_ id(long id) {
        super.id(id);
        return this;
    }

    // Unbinds the view through the superclass's View overload.
    @Override
    public final void unbind(View viewObj) {
        super.unbindView(viewObj);
    }

    // Verifies that the model was not changed while binding.
    @Override
    public final void handlePostBind(View viewObj, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Rejects anything that is not a FriendRequestModel_ or whose base model state differs,
        // before comparing fields.
        if (!(o instanceof FriendRequestModel_) || !super.equals(o)) {
            return false;
        }
        FriendRequestModel that = (FriendRequestModel_) o;
        String str = this.name;
        if (str == null ? that.name != null : !str.equals(that.name)) {
            return false;
        }
        String str2 = this.subtitle;
        if (str2 == null ? that.subtitle != null : !str2.equals(that.subtitle)) {
            return false;
        }
        // Seven primitive fields are compared directly, lastSeen included, so a request with a
        // changed timestamp or sortOrder is treated as a different row.
        if (this.isOnline != that.isOnline || this.friendsCount != that.friendsCount || this.lastSeen != that.lastSeen || this.statusRes != that.statusRes || this.messageRes != that.messageRes || this.placeholderRes != that.placeholderRes || this.sortOrder != that.sortOrder) {
            return false;
        }
        Long l = this.badgeId;
        if (l == null ? that.badgeId != null : !l.equals(that.badgeId)) {
            return false;
        }
        String str3 = this.description;
        if (str3 == null ? that.description != null : !str3.equals(that.description)) {
            return false;
        }
        Integer num = this.avatarType;
        if (num == null ? that.avatarType != null : !num.equals(that.avatarType)) {
            return false;
        }
        String str4 = this.avatarUrl;
        if (str4 == null ? that.avatarUrl != null : !str4.equals(that.avatarUrl)) {
            return false;
        }
        if (this.isButtonVisible != that.isButtonVisible) {
            return false;
        }
        // The listener takes part only by presence. Two models holding different non-null
        // listeners still count as equal.
        boolean z9 = this.listener == null;
        if ((that.listener == null) == z9) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in as result * 31 + fieldHash, in the same order equals uses, with
        // null objects adding 0.
        int result = super.hashCode() * 28629151;
        String str = this.name;
        int result2 = (result + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.subtitle;
        int result3 = (((result2 + (str2 != null ? str2.hashCode() : 0)) * 31 + (this.isOnline ? 1 : 0)) * 31 + this.friendsCount) * 31;
        long j = this.lastSeen;
        // The long lastSeen is hashed like Long.hashCode by XOR-ing its high and low 32-bit
        // halves. For example, a value of 1L << 32 has high half 1 and low half 0, so it
        // contributes 1.
        int result4 = (((((result3 + (int) (j ^ (j >>> 32))) * 31 + this.statusRes) * 31 + this.messageRes) * 31 + this.placeholderRes) * 31 + this.sortOrder) * 31;
        Long l = this.badgeId;
        int result5 = (result4 + (l != null ? l.hashCode() : 0)) * 31;
        String str3 = this.description;
        int result6 = (result5 + (str3 != null ? str3.hashCode() : 0)) * 31;
        Integer num = this.avatarType;
        int result7 = (result6 + (num != null ? num.hashCode() : 0)) * 31;
        String str4 = this.avatarUrl;
        // isButtonVisible adds 1 or 0. The listener adds only 1 or 0, which keeps the hash
        // consistent with equals.
        return ((result7 + (str4 != null ? str4.hashCode() : 0)) * 31 + (this.isButtonVisible ? 1 : 0)) * 31 + (this.listener != null ? 1 : 0);
    }

    // Verifies that the model was not changed between being added and being bound.
    @Override
    public final void handlePreBind(EpoxyViewHolder holder, View viewObj, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    // Adds this model to the controller.
    @Override
    public final void addTo(EpoxyController controller) {
        // The base addTo registers the model first. addWithDebugValidation then records the state
        // the bind checks compare with.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    // Visibility state changes are not handled.
    @Override
    public final void onVisibilityStateChanged(int visibilityState, View viewObj) {
    }

    /**
     * Same effect as id(long) under a setter name, returning this for chaining.
     */
    public final FriendRequestModel_ setId(long id) {
        super.id(id);
        return this;
    }

    /**
     * Visibility percentages are ignored for this row.
     */
    @Override
    public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, View viewObj) {
    }

    @Override
    public final String toString() {
        return "FriendRequestModel_{login=" + this.name + ", avatar=" + this.subtitle + ", online=" + this.isOnline + ", friendsCount=" + this.friendsCount + ", addedDate=" + this.lastSeen + ", positiveButtonTextResourceId=" + this.statusRes + ", negativeButtonTextResourceId=" + this.messageRes + ", positiveButtonAction=" + this.placeholderRes + ", negativeButtonAction=" + this.sortOrder + ", badgeId=" + this.badgeId + ", badgeName=" + this.description + ", badgeType=" + this.avatarType + ", badgeUrl=" + this.avatarUrl + ", verified=" + this.isButtonVisible + ", listener=" + this.listener + "}" + super.toString();
    }

    /**
     * Like every setter below, it calls onMutation before assigning, so a change after the model
     * is added to a controller can be caught, and it returns this for chaining.
     */
    public final FriendRequestModel_ listener(FriendRequestModel.Listener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    /**
     * Passing null replaces the empty-string default; equals and hashCode handle null.
     */
    public final FriendRequestModel_ name(String name) {
        onMutation();
        this.name = name;
        return this;
    }

    public final FriendRequestModel_ subtitle(String subtitle) {
        onMutation();
        this.subtitle = subtitle;
        return this;
    }

    public final FriendRequestModel_ avatarUrl(String avatarUrl) {
        onMutation();
        this.avatarUrl = avatarUrl;
        return this;
    }

    /**
     * The flag enters equality directly and adds 1 or 0 to the hash, so toggling it makes Epoxy
     * rebind the row.
     */
    public final FriendRequestModel_ isOnline(boolean isOnline) {
        onMutation();
        this.isOnline = isOnline;
        return this;
    }

    public final FriendRequestModel_ friendsCount(int friendsCount) {
        onMutation();
        this.friendsCount = friendsCount;
        return this;
    }

    /**
     * sortOrder is part of equality and hashing, so changing it alone makes the row count as
     * changed.
     */
    public final FriendRequestModel_ sortOrder(int sortOrder) {
        onMutation();
        this.sortOrder = sortOrder;
        return this;
    }

    /**
     * statusRes, messageRes and placeholderRes hold int resource values compared by raw number.
     */
    public final FriendRequestModel_ statusRes(int statusRes) {
        onMutation();
        this.statusRes = statusRes;
        return this;
    }

    public final FriendRequestModel_ messageRes(int messageRes) {
        onMutation();
        this.messageRes = messageRes;
        return this;
    }

    public final FriendRequestModel_ placeholderRes(int placeholderRes) {
        onMutation();
        this.placeholderRes = placeholderRes;
        return this;
    }

    /**
     * isButtonVisible is compared directly, and a flip changes both equals and hashCode.
     */
    public final FriendRequestModel_ isButtonVisible(boolean isButtonVisible) {
        onMutation();
        this.isButtonVisible = isButtonVisible;
        return this;
    }

    /**
     * Takes a boxed Long, so null is allowed and is compared null-safely.
     */
    public final FriendRequestModel_ badgeId(Long badgeId) {
        onMutation();
        this.badgeId = badgeId;
        return this;
    }

    public final FriendRequestModel_ description(String description) {
        onMutation();
        this.description = description;
        return this;
    }

    /**
     * A boxed Integer, so null is accepted and hashes as 0.
     */
    public final FriendRequestModel_ avatarType(Integer avatarType) {
        onMutation();
        this.avatarType = avatarType;
        return this;
    }
}
