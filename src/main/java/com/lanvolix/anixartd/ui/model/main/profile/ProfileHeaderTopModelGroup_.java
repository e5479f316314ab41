/*
 * Holds the full state of a header group kept in a ModelGroupHolder. That state is two long ids,
 * several nullable strings, counters, long timestamps, many flags, a Badge, a friend status, a
 * list of string pairs and a listener. Callers set values through chained setters, each calling
 * onMutation first, and then call addTo, which adds the group to a controller and arms a debug
 * check. handlePreBind and handlePostBind throw if hashCode has changed since then. equals and
 * hashCode walk the same fields in the same order and tell Epoxy whether the group must be rebound
 * after a diff.
 */
package com.lanvolix.anixartd.ui.model.main.profile;

import com.lanvolix.anixartd.ui.controller.main.profile.ProfileUiController;
import com.lanvolix.anixartd.database.entity.profile.Badge;
import com.lanvolix.anixartd.database.entity.profile.Profile;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.ModelGroupHolder;

import java.util.List;

public class ProfileHeaderTopModelGroup_ extends ProfileHeaderTopModelGroup implements GeneratedModel<ModelGroupHolder> {

    /**
     * The int and the list go unchanged to the parent constructor, which defines what they mean.
     */
    public ProfileHeaderTopModelGroup_(int i, List list) {
        super(i, list);
    }

    /**
     * The body is empty, so calling it has no effect.
     */
    public final void II11Il11(ModelGroupHolder modelGroupHolder) {
    }

    /**
     * Sets the numeric Epoxy id and returns this class, so setter chains can continue.
     */
    @Override
    public final ProfileHeaderTopModelGroup_ id(long j) {
        super.id(j);
        return this;
    }

    /**
     * Delegates to the parent unbind, so its cleanup runs for the group holder.
     */
    @Override
    public final void unbind(ModelGroupHolder modelGroupHolder) {
        super.unbind(modelGroupHolder);
    }

    /**
     * Throws with this message if a setter ran during bind, because the hash would no longer match
     * the value recorded at addTo.
     */
    @Override
    public final void handlePostBind(ModelGroupHolder modelGroupHolder, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    /**
     * Compares fields in declaration order and returns false at the first difference, so the cheap
     * id comparison runs before any string or list work. Strings, badge, friendStatus and
     * friendsPreview use their own equals, with null matching null. Counters, timestamps and flags
     * use ==. The listener is compared only by null-ness.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ProfileHeaderTopModelGroup_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ProfileHeaderTopModelGroup_ profileHeaderTopModelGroup_ = (ProfileHeaderTopModelGroup_) obj;
        // Both ids must match to enter this block; otherwise control falls through to the final
        // return false.
        if (this.currentUserId == profileHeaderTopModelGroup_.currentUserId && this.ownerId == profileHeaderTopModelGroup_.ownerId) {
            // Each string check is null-safe. Two nulls match and a single null fails; otherwise
            // String.equals decides, so a difference in case counts as a change.
            String str = this.coverUrl;
            if (str == null ? profileHeaderTopModelGroup_.coverUrl != null : !str.equals(profileHeaderTopModelGroup_.coverUrl)) {
                return false;
            }
            str = this.nickname;
            if (str == null ? profileHeaderTopModelGroup_.nickname != null : !str.equals(profileHeaderTopModelGroup_.nickname)) {
                return false;
            }
            str = this.avatarUrl;
            if (str == null ? profileHeaderTopModelGroup_.avatarUrl != null : !str.equals(profileHeaderTopModelGroup_.avatarUrl)) {
                return false;
            }
            str = this.status;
            if (str == null ? profileHeaderTopModelGroup_.status != null : !str.equals(profileHeaderTopModelGroup_.status)) {
                return false;
            }
            str = this.telegramLink;
            if (str == null ? profileHeaderTopModelGroup_.telegramLink != null : !str.equals(profileHeaderTopModelGroup_.telegramLink)) {
                return false;
            }
            str = this.vkLink;
            if (str == null ? profileHeaderTopModelGroup_.vkLink != null : !str.equals(profileHeaderTopModelGroup_.vkLink)) {
                return false;
            }
            str = this.discordLink;
            if (str == null ? profileHeaderTopModelGroup_.discordLink != null : !str.equals(profileHeaderTopModelGroup_.discordLink)) {
                return false;
            }
            str = this.twitchLink;
            if (str == null ? profileHeaderTopModelGroup_.twitchLink != null : !str.equals(profileHeaderTopModelGroup_.twitchLink)) {
                return false;
            }
            // rating and bannedUntil are compared as raw numbers.
            if (this.rating != profileHeaderTopModelGroup_.rating || this.bannedUntil != profileHeaderTopModelGroup_.bannedUntil) {
                return false;
            }
            str = this.banReason;
            if (str == null ? profileHeaderTopModelGroup_.banReason != null : !str.equals(profileHeaderTopModelGroup_.banReason)) {
                return false;
            }
            // Ten counters, timestamps and flags are checked in one condition, and any single
            // difference makes the models unequal.
            if (this.notificationCount != profileHeaderTopModelGroup_.notificationCount || this.followerCount != profileHeaderTopModelGroup_.followerCount || this.profileLevel != profileHeaderTopModelGroup_.profileLevel || this.friendCount != profileHeaderTopModelGroup_.friendCount || this.lastOnlineTime != profileHeaderTopModelGroup_.lastOnlineTime || this.registrationDate != profileHeaderTopModelGroup_.registrationDate || this.hasAchievement != profileHeaderTopModelGroup_.hasAchievement || this.isRestricted != profileHeaderTopModelGroup_.isRestricted || this.isPrivate != profileHeaderTopModelGroup_.isPrivate || this.isFollowing != profileHeaderTopModelGroup_.isFollowing) {
                return false;
            }
            // badge is compared with Badge.equals, so an equal but separate Badge object keeps the
            // models equal.
            if (this.badge == null ? profileHeaderTopModelGroup_.badge != null : !this.badge.equals(profileHeaderTopModelGroup_.badge)) {
                return false;
            }
            if (this.isTempBanned != profileHeaderTopModelGroup_.isTempBanned || this.isPermBanned != profileHeaderTopModelGroup_.isPermBanned) {
                return false;
            }
            // friendStatus uses its own equals, with null matching null.
            if (this.friendStatus == null ? profileHeaderTopModelGroup_.friendStatus != null : !this.friendStatus.equals(profileHeaderTopModelGroup_.friendStatus)) {
                return false;
            }
            if (this.isIgnored != profileHeaderTopModelGroup_.isIgnored || this.isBanned != profileHeaderTopModelGroup_.isBanned || this.isOnline != profileHeaderTopModelGroup_.isOnline || this.isVerified != profileHeaderTopModelGroup_.isVerified) {
                return false;
            }
            str = this.baseUrl;
            if (str == null ? profileHeaderTopModelGroup_.baseUrl != null : !str.equals(profileHeaderTopModelGroup_.baseUrl)) {
                return false;
            }
            if (this.shouldUseMirrorUrls != profileHeaderTopModelGroup_.shouldUseMirrorUrls || this.guest != profileHeaderTopModelGroup_.guest || this.showExtraLabel != profileHeaderTopModelGroup_.showExtraLabel) {
                return false;
            }
            // friendsPreview uses List.equals, which by its contract compares elements pairwise in
            // order. The same pairs in a different order therefore make the models unequal, and
            // each pair is compared through its own equals.
            if (this.friendsPreview == null ? profileHeaderTopModelGroup_.friendsPreview != null : !this.friendsPreview.equals(profileHeaderTopModelGroup_.friendsPreview)) {
                return false;
            }
            // Checks the deletion state, a flag and two long timestamps, together with isEditable,
            // all with ==.
            if (this.isDeletionRequested != profileHeaderTopModelGroup_.isDeletionRequested || this.deletionRequestDate != profileHeaderTopModelGroup_.deletionRequestDate || this.deletionDate != profileHeaderTopModelGroup_.deletionDate || this.isEditable != profileHeaderTopModelGroup_.isEditable) {
                return false;
            }
            // The listener counts only as present or absent, so replacing it with another instance
            // does not force a rebind.
            if ((this.listener == null) == (profileHeaderTopModelGroup_.listener == null)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the same fields and order as equals, so equal models give equal hashes. Each long
        // is folded with XOR of its high and low halves: ownerId 4294967298 (2^32 + 2) gives 1 XOR
        // 2 = 3. The running value is multiplied by 31 after every field, and int overflow wraps
        // silently.
        int hashCode = ((((super.hashCode() * 28629151) + ((int) (this.currentUserId ^ (this.currentUserId >>> 32)))) * 31) + ((int) (this.ownerId ^ (this.ownerId >>> 32)))) * 31;
        String str = this.coverUrl;
        // A null string adds 0, which matches equals treating two nulls as equal.
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = this.nickname;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = this.avatarUrl;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = this.status;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = this.telegramLink;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = this.vkLink;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = this.discordLink;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = this.twitchLink;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        // Int fields are added as they are, negative values included.
        hashCode = (hashCode + this.rating) * 31;
        // Long timestamps go through the same XOR fold as the ids.
        hashCode = (hashCode + ((int) (this.bannedUntil ^ (this.bannedUntil >>> 32)))) * 31;
        str = this.banReason;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        hashCode = (hashCode + this.notificationCount) * 31;
        hashCode = (hashCode + this.followerCount) * 31;
        hashCode = (hashCode + this.profileLevel) * 31;
        hashCode = (hashCode + this.friendCount) * 31;
        hashCode = (hashCode + ((int) (this.lastOnlineTime ^ (this.lastOnlineTime >>> 32)))) * 31;
        hashCode = (hashCode + ((int) (this.registrationDate ^ (this.registrationDate >>> 32)))) * 31;
        // Each flag adds 1 when true and 0 when false before the next multiply, so flipping a
        // single flag shifts the hash by a fixed amount.
        hashCode = (hashCode + (this.hasAchievement ? 1 : 0)) * 31;
        hashCode = (hashCode + (this.isRestricted ? 1 : 0)) * 31;
        hashCode = (hashCode + (this.isPrivate ? 1 : 0)) * 31;
        hashCode = (hashCode + (this.isFollowing ? 1 : 0)) * 31;
        // badge and friendStatus add their own hash, or 0 when they are null.
        hashCode = (hashCode + (this.badge != null ? this.badge.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.isTempBanned ? 1 : 0)) * 31;
        hashCode = (hashCode + (this.isPermBanned ? 1 : 0)) * 31;
        hashCode = (hashCode + (this.friendStatus != null ? this.friendStatus.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.isIgnored ? 1 : 0)) * 31;
        hashCode = (hashCode + (this.isBanned ? 1 : 0)) * 31;
        hashCode = (hashCode + (this.isOnline ? 1 : 0)) * 31;
        hashCode = (hashCode + (this.isVerified ? 1 : 0)) * 31;
        str = this.baseUrl;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.shouldUseMirrorUrls ? 1 : 0)) * 31;
        hashCode = (hashCode + (this.guest ? 1 : 0)) * 31;
        hashCode = (hashCode + (this.showExtraLabel ? 1 : 0)) * 31;
        // List.hashCode mixes every element in order, so any change to the list contents after
        // addTo changes this hash.
        hashCode = (hashCode + (this.friendsPreview != null ? this.friendsPreview.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.isDeletionRequested ? 1 : 0)) * 31;
        hashCode = (hashCode + ((int) (this.deletionRequestDate ^ (this.deletionRequestDate >>> 32)))) * 31;
        hashCode = (hashCode + ((int) (this.deletionDate ^ (this.deletionDate >>> 32)))) * 31;
        hashCode = (hashCode + (this.isEditable ? 1 : 0)) * 31;
        // The last term is not multiplied, so setting a listener on an otherwise identical model
        // raises the hash by exactly 1.
        return hashCode + (this.listener != null ? 1 : 0);
    }

    /**
     * Runs before bind and throws if any setter changed the model after addTo.
     */
    @Override
    public final void handlePreBind(EpoxyViewHolder holder, ModelGroupHolder modelGroupHolder, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    /**
     * Adds the group to the controller and then records its state for the bind-time checks, so
     * every setter has to run before this call.
     */
    @Override
    public final void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    /**
     * Both visibility callbacks are empty, so those events are ignored.
     */
    @Override
    public final void onVisibilityStateChanged(int i, ModelGroupHolder modelGroupHolder) {
    }

    @Override
    public final void onVisibilityChanged(float f, float f2, int i, int i2, ModelGroupHolder modelGroupHolder) {
    }

    /**
     * Builds debug text from the stored values and then appends the parent's toString; nulls print
     * as null and the listener prints through its own toString.
     */
    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ProfileHeaderTopModelGroup_{ownProfileId=");
        stringBuilder.append(this.currentUserId);
        stringBuilder.append(", profileId=");
        stringBuilder.append(this.ownerId);
        stringBuilder.append(", cover=");
        stringBuilder.append(this.coverUrl);
        stringBuilder.append(", login=");
        stringBuilder.append(this.login);
        stringBuilder.append(", avatar=");
        stringBuilder.append(this.avatarUrl);
        stringBuilder.append(", status=");
        stringBuilder.append(this.status);
        stringBuilder.append(", vkPage=");
        stringBuilder.append(this.telegramLink);
        stringBuilder.append(", tgPage=");
        stringBuilder.append(this.vkLink);
        stringBuilder.append(", ttPage=");
        stringBuilder.append(this.discordLink);
        stringBuilder.append(", discordPage=");
        stringBuilder.append(this.twitchLink);
        stringBuilder.append(", ratingScore=");
        stringBuilder.append(this.rating);
        stringBuilder.append(", banExpires=");
        stringBuilder.append(this.bannedUntil);
        stringBuilder.append(", banReason=");
        stringBuilder.append(this.banReason);
        stringBuilder.append(", commentCount=");
        stringBuilder.append(this.notificationCount);
        stringBuilder.append(", collectionCount=");
        stringBuilder.append(this.followerCount);
        stringBuilder.append(", videoCount=");
        stringBuilder.append(this.profileLevel);
        stringBuilder.append(", friendCount=");
        stringBuilder.append(this.friendCount);
        stringBuilder.append(", lastActivityTime=");
        stringBuilder.append(this.lastOnlineTime);
        stringBuilder.append(", registerDate=");
        stringBuilder.append(this.registrationDate);
        stringBuilder.append(", statsHidden=");
        stringBuilder.append(this.hasAchievement);
        stringBuilder.append(", countsHidden=");
        stringBuilder.append(this.isRestricted);
        stringBuilder.append(", socialHidden=");
        stringBuilder.append(this.isPrivate);
        stringBuilder.append(", friendRequestsDisallowed=");
        stringBuilder.append(this.isFollowing);
        stringBuilder.append(", badge=");
        stringBuilder.append(this.badge);
        stringBuilder.append(", banned=");
        stringBuilder.append(this.isTempBanned);
        stringBuilder.append(", permBanned=");
        stringBuilder.append(this.isPermBanned);
        stringBuilder.append(", friendStatus=");
        stringBuilder.append(this.friendStatus);
        stringBuilder.append(", blocked=");
        stringBuilder.append(this.isIgnored);
        stringBuilder.append(", meBlocked=");
        stringBuilder.append(this.isBanned);
        stringBuilder.append(", online=");
        stringBuilder.append(this.isOnline);
        stringBuilder.append(", verified=");
        stringBuilder.append(this.isVerified);
        stringBuilder.append(", baseUrl=");
        stringBuilder.append(this.baseUrl);
        stringBuilder.append(", shouldUseMirrorUrls=");
        stringBuilder.append(this.shouldUseMirrorUrls);
        stringBuilder.append(", guest=");
        stringBuilder.append(this.guest);
        stringBuilder.append(", rolesHidden=");
        stringBuilder.append(this.showExtraLabel);
        stringBuilder.append(", friendPreviews=");
        stringBuilder.append(this.friendsPreview);
        stringBuilder.append(", deletionRequested=");
        stringBuilder.append(this.isDeletionRequested);
        stringBuilder.append(", deletionRequestedAt=");
        stringBuilder.append(this.deletionRequestDate);
        stringBuilder.append(", deletionDeleteAt=");
        stringBuilder.append(this.deletionDate);
        stringBuilder.append(", incognito=");
        stringBuilder.append(this.isEditable);
        stringBuilder.append(", listener=");
        stringBuilder.append(this.listener);
        stringBuilder.append("}");
        stringBuilder.append(super.toString());
        return stringBuilder.toString();
    }

    /**
     * Sets a string-keyed Epoxy id and returns this class, so chaining can continue.
     */
    @Override
    public final ProfileHeaderTopModelGroup_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    /**
     * Each setter calls onMutation before writing, so Epoxy can reject edits to a model already
     * added to a controller. It then stores the value as given and returns this.
     */
    public final ProfileHeaderTopModelGroup_ currentUserId(long currentUserId) {
        onMutation();
        this.currentUserId = currentUserId;
        return this;
    }

    /**
     * ownerId is the second field that equals checks, right after currentUserId.
     */
    public final ProfileHeaderTopModelGroup_ ownerId(long ownerId) {
        onMutation();
        this.ownerId = ownerId;
        return this;
    }

    /**
     * String setters accept null, and equals and hashCode treat null as a value equal only to
     * another null.
     */
    public final ProfileHeaderTopModelGroup_ coverUrl(String coverUrl) {
        onMutation();
        this.coverUrl = coverUrl;
        return this;
    }

    public final ProfileHeaderTopModelGroup_ nickname(String nickname) {
        onMutation();
        this.nickname = nickname;
        return this;
    }

    public final ProfileHeaderTopModelGroup_ avatarUrl(String avatarUrl) {
        onMutation();
        this.avatarUrl = avatarUrl;
        return this;
    }

    public final ProfileHeaderTopModelGroup_ status(String status) {
        onMutation();
        this.status = status;
        return this;
    }

    /**
     * The four link fields are compared and hashed separately, so a change to any one of them
     * counts as a change on its own.
     */
    public final ProfileHeaderTopModelGroup_ telegramLink(String telegramLink) {
        onMutation();
        this.telegramLink = telegramLink;
        return this;
    }

    public final ProfileHeaderTopModelGroup_ vkLink(String vkLink) {
        onMutation();
        this.vkLink = vkLink;
        return this;
    }

    public final ProfileHeaderTopModelGroup_ discordLink(String discordLink) {
        onMutation();
        this.discordLink = discordLink;
        return this;
    }

    public final ProfileHeaderTopModelGroup_ twitchLink(String twitchLink) {
        onMutation();
        this.twitchLink = twitchLink;
        return this;
    }

    /**
     * rating enters the hash as its plain int value.
     */
    public final ProfileHeaderTopModelGroup_ rating(int rating) {
        onMutation();
        this.rating = rating;
        return this;
    }

    /**
     * Long values set here enter the hash through the XOR fold of their two halves.
     */
    public final ProfileHeaderTopModelGroup_ bannedUntil(long bannedUntil) {
        onMutation();
        this.bannedUntil = bannedUntil;
        return this;
    }

    public final ProfileHeaderTopModelGroup_ banReason(String banReason) {
        onMutation();
        this.banReason = banReason;
        return this;
    }

    /**
     * Counter setters accept any int, and no range is checked here.
     */
    public final ProfileHeaderTopModelGroup_ notificationCount(int notificationCount) {
        onMutation();
        this.notificationCount = notificationCount;
        return this;
    }

    public final ProfileHeaderTopModelGroup_ followerCount(int followerCount) {
        onMutation();
        this.followerCount = followerCount;
        return this;
    }

    public final ProfileHeaderTopModelGroup_ profileLevel(int profileLevel) {
        onMutation();
        this.profileLevel = profileLevel;
        return this;
    }

    public final ProfileHeaderTopModelGroup_ friendCount(int friendCount) {
        onMutation();
        this.friendCount = friendCount;
        return this;
    }

    public final ProfileHeaderTopModelGroup_ lastOnlineTime(long lastOnlineTime) {
        onMutation();
        this.lastOnlineTime = lastOnlineTime;
        return this;
    }

    public final ProfileHeaderTopModelGroup_ registrationDate(long registrationDate) {
        onMutation();
        this.registrationDate = registrationDate;
        return this;
    }

    public final ProfileHeaderTopModelGroup_ hasAchievement(boolean hasAchievement) {
        onMutation();
        this.hasAchievement = hasAchievement;
        return this;
    }

    public final ProfileHeaderTopModelGroup_ isRestricted(boolean isRestricted) {
        onMutation();
        this.isRestricted = isRestricted;
        return this;
    }

    public final ProfileHeaderTopModelGroup_ isPrivate(boolean isPrivate) {
        onMutation();
        this.isPrivate = isPrivate;
        return this;
    }

    public final ProfileHeaderTopModelGroup_ isFollowing(boolean isFollowing) {
        onMutation();
        this.isFollowing = isFollowing;
        return this;
    }

    /**
     * badge is stored by reference, so a later change inside that Badge that alters its hash would
     * trip the bind checks.
     */
    public final ProfileHeaderTopModelGroup_ badge(Badge badge) {
        onMutation();
        this.badge = badge;
        return this;
    }

    public final ProfileHeaderTopModelGroup_ isTempBanned(boolean isTempBanned) {
        onMutation();
        this.isTempBanned = isTempBanned;
        return this;
    }

    public final ProfileHeaderTopModelGroup_ isPermBanned(boolean isPermBanned) {
        onMutation();
        this.isPermBanned = isPermBanned;
        return this;
    }

    /**
     * friendStatus is stored as given and may be null.
     */
    public final ProfileHeaderTopModelGroup_ friendStatus(Profile.FriendStatus friendStatus) {
        onMutation();
        this.friendStatus = friendStatus;
        return this;
    }

    public final ProfileHeaderTopModelGroup_ isIgnored(boolean isIgnored) {
        onMutation();
        this.isIgnored = isIgnored;
        return this;
    }

    public final ProfileHeaderTopModelGroup_ isBanned(boolean isBanned) {
        onMutation();
        this.isBanned = isBanned;
        return this;
    }

    public final ProfileHeaderTopModelGroup_ isOnline(boolean isOnline) {
        onMutation();
        this.isOnline = isOnline;
        return this;
    }

    public final ProfileHeaderTopModelGroup_ isVerified(boolean isVerified) {
        onMutation();
        this.isVerified = isVerified;
        return this;
    }

    /**
     * isAvatarRefreshed is not read by equals or hashCode. Changing only this flag leaves the
     * model equal to its previous version, and the bind checks do not see the change.
     */
    public final ProfileHeaderTopModelGroup_ isAvatarRefreshed(boolean isAvatarRefreshed) {
        onMutation();
        this.isAvatarRefreshed = isAvatarRefreshed;
        return this;
    }

    /**
     * isEditable is the last field before the listener in both equals and hashCode.
     */
    public final ProfileHeaderTopModelGroup_ isEditable(boolean isEditable) {
        onMutation();
        this.isEditable = isEditable;
        return this;
    }

    public final ProfileHeaderTopModelGroup_ showExtraLabel(boolean showExtraLabel) {
        onMutation();
        this.showExtraLabel = showExtraLabel;
        return this;
    }

    /**
     * The deletion flag and the two deletion timestamps have independent setters, and each
     * timestamp is stored whatever the flag holds.
     */
    public final ProfileHeaderTopModelGroup_ isDeletionRequested(boolean isDeletionRequested) {
        onMutation();
        this.isDeletionRequested = isDeletionRequested;
        return this;
    }

    public final ProfileHeaderTopModelGroup_ deletionRequestDate(long deletionRequestDate) {
        onMutation();
        this.deletionRequestDate = deletionRequestDate;
        return this;
    }

    public final ProfileHeaderTopModelGroup_ deletionDate(long deletionDate) {
        onMutation();
        this.deletionDate = deletionDate;
        return this;
    }

    /**
     * Stores the list reference itself, not a copy. Changing that list after addTo changes
     * hashCode and makes the bind checks throw, so pass a list that will not be edited afterwards.
     */
    public final ProfileHeaderTopModelGroup_ friendsPreview(java.util.List<kotlin.Pair<String, String>> friendsPreview) {
        onMutation();
        this.friendsPreview = friendsPreview;
        return this;
    }

    /**
     * Only whether the listener is null reaches equals and hashCode.
     */
    public final ProfileHeaderTopModelGroup_ listener(ProfileUiController.Listener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }
}
