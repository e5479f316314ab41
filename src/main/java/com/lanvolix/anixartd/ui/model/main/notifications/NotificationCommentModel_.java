/*
 * Epoxy model for a comment notification that carries ids for the notification, its target, the
 * comment and an optional reply, along with several text fields, flags and a listener. Setters
 * pass through onMutation, so writes made after a controller has taken the model are caught.
 * equals and hashCode cover every field, with the listener reduced to whether it is set. That hash
 * also serves as the snapshot the pre- and post-bind checks compare against after addTo, and
 * unbinding forwards to the parent's unbindView.
 */
package com.lanvolix.anixartd.ui.model.main.notifications;

import android.view.View;
import com.lanvolix.anixartd.ui.controller.main.notifications.NotificationsUiController;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class NotificationCommentModel_ extends NotificationCommentModel implements GeneratedModel<View> {

    public NotificationCommentModel_(int i) {
        super(i);
    }

    @Override
    public final NotificationCommentModel_ id(long j) {
        super.id(j);
        return this;
    }

    /**
     * Key-and-number variant of id. It is forwarded to the parent and narrowed to this type so the
     * builder chain continues.
     */
    @Override
    public final NotificationCommentModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public final void unbind(View obj) {
        super.unbindView(obj);
    }

    // Checks that the model was not changed during the bind call.
    @Override
    public final void handlePostBind(View obj, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The parent's equals is consulted before any field of this class, so a differing id ends
        // the comparison early.
        if (!(obj instanceof NotificationCommentModel_) || !super.equals(obj)) {
            return false;
        }
        NotificationCommentModel_ notificationCommentModel_ = (NotificationCommentModel_) obj;
        if (this.notificationId != notificationCommentModel_.notificationId) {
            return false;
        }
        // notificationType, targetId and commentId are primitives compared directly. replyId below
        // is a boxed Long and needs equals, because != on Long compares references.
        if (this.notificationType != notificationCommentModel_.notificationType || this.targetId != notificationCommentModel_.targetId || this.commentId != notificationCommentModel_.commentId) {
            return false;
        }
        Long l = this.replyId;
        // A null replyId equals only another null replyId.
        if (l == null ? notificationCommentModel_.replyId != null : !l.equals(notificationCommentModel_.replyId)) {
            return false;
        }
        // The same null-safe string pattern covers collectionTitle, previewText, commentText,
        // userName and title.
        String str2 = this.collectionTitle;
        if (str2 == null ? notificationCommentModel_.collectionTitle != null : !str2.equals(notificationCommentModel_.collectionTitle)) {
            return false;
        }
        String str3 = this.previewText;
        if (str3 == null ? notificationCommentModel_.previewText != null : !str3.equals(notificationCommentModel_.previewText)) {
            return false;
        }
        String str4 = this.commentText;
        if (str4 == null ? notificationCommentModel_.commentText != null : !str4.equals(notificationCommentModel_.commentText)) {
            return false;
        }
        // isSpoiler is a primitive flag checked between the strings. A spoiler and a non-spoiler
        // version of the same comment are unequal and will be rebound.
        if (this.isSpoiler != notificationCommentModel_.isSpoiler) {
            return false;
        }
        String str5 = this.userName;
        if (str5 == null ? notificationCommentModel_.userName != null : !str5.equals(notificationCommentModel_.userName)) {
            return false;
        }
        String str6 = this.title;
        if (str6 == null ? notificationCommentModel_.title != null : !str6.equals(notificationCommentModel_.title)) {
            return false;
        }
        // Any difference in timestamp, isNew or isHighlighted makes the models unequal, so
        // toggling the highlight alone rebinds the item.
        if (this.timestamp != notificationCommentModel_.timestamp || this.isNew != notificationCommentModel_.isNew || this.isHighlighted != notificationCommentModel_.isHighlighted) {
            return false;
        }
        // As in the hash, the listener counts only as present or absent.
        boolean z = this.listener == null;
        if (z != (notificationCommentModel_.listener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = super.hashCode();
        long j = this.notificationId;
        // notificationType is an int and is added directly, without folding. notificationId is folded as high
        // XOR low 32 bits.
        int hashCode2 = ((((hashCode * 28629151) + ((int) (j ^ (j >>> 32)))) * 31) + this.notificationType) * 31;
        long j2 = this.targetId;
        long j3 = this.commentId;
        // targetId and commentId each fold to an int as high XOR low 32 bits. commentId 1 folds to
        // 1, and commentId 4294967296 also folds to 1.
        int hashCode3 = (((hashCode2 + ((int) (j2 ^ (j2 >>> 32)))) * 31) + ((int) (j3 ^ (j3 >>> 32)))) * 31;
        Long l = this.replyId;
        // A null replyId adds 0, the same as Long 0. Such models share a hash, but equals still
        // tells them apart.
        int hashCode4 = (hashCode3 + (l != null ? l.hashCode() : 0)) * 31;
        String str2 = this.collectionTitle;
        // Each string adds its String.hashCode, or 0 when null, and the running total is
        // multiplied by 31 before the next field.
        int hashCode5 = (hashCode4 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.previewText;
        int hashCode6 = (hashCode5 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.commentText;
        // isSpoiler adds 1 when true and 0 when false.
        int hashCode7 = (((hashCode6 + (str4 != null ? str4.hashCode() : 0)) * 31) + (this.isSpoiler ? 1 : 0)) * 31;
        String str5 = this.userName;
        int hashCode8 = (hashCode7 + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.title;
        int hashCode9 = (hashCode8 + (str6 != null ? str6.hashCode() : 0)) * 31;
        long j4 = this.timestamp;
        // Worked tail with hashCode9 0, timestamp 2, isNew true, isHighlighted false and a
        // listener set: ((((2*31)+1)*31+0)*31)+1 = 60544.
        return ((((((hashCode9 + ((int) (j4 ^ (j4 >>> 32)))) * 31) + (this.isNew ? 1 : 0)) * 31) + (this.isHighlighted ? 1 : 0)) * 31) + (this.listener == null ? 0 : 1);
    }

    // Checks that the model was not changed after being added to the controller.
    @Override
    public final void handlePreBind(EpoxyViewHolder holder, View obj, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public final void addTo(EpoxyController epoxyController) {
        // super.addTo inserts the model into the controller's list, and addWithDebugValidation
        // then keeps the current hash, so a later bind can detect fields changed afterwards.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    /**
     * Both visibility callbacks are empty, so visibility changes reported by Epoxy have no effect
     * on this model.
     */
    @Override
    public final void onVisibilityStateChanged(int i, View obj) {
    }

    @Override
    public final void onVisibilityChanged(float f, float f2, int i, int i2, View obj) {
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order, printing a null replyId or string as null and
        // the listener through its own toString, then appends the parent's text.
        return "NotificationCommentModel_{notificationId=" + this.notificationId + ", notificationType=" + this.notificationType + ", targetId=" + this.targetId + ", commentId=" + this.commentId + ", replyId=" + this.replyId + ", collectionTitle=" + this.collectionTitle + ", previewText=" + this.previewText + ", commentText=" + this.commentText + ", isSpoiler=" + this.isSpoiler + ", userName=" + this.userName + ", title=" + this.title + ", timestamp=" + this.timestamp + ", isNew=" + this.isNew + ", isHighlighted=" + this.isHighlighted + ", listener=" + this.listener + "}" + super.toString();
    }

    /**
     * Each setter below runs onMutation before assigning, so one called on a model already added
     * to a controller is caught before the old value is lost. Each setter returns this for
     * chaining.
     */
    public final NotificationCommentModel_ notificationId(long notificationId) {
        onMutation();
        this.notificationId = notificationId;
        return this;
    }

    /**
     * notificationType is stored exactly as given, with no range check here, and it enters the
     * hash unfolded.
     */
    public final NotificationCommentModel_ notificationType(int notificationType) {
        onMutation();
        this.notificationType = notificationType;
        return this;
    }

    public final NotificationCommentModel_ userName(String userName) {
        onMutation();
        this.userName = userName;
        return this;
    }

    public final NotificationCommentModel_ commentText(String commentText) {
        onMutation();
        this.commentText = commentText;
        return this;
    }

    public final NotificationCommentModel_ isSpoiler(boolean isSpoiler) {
        onMutation();
        this.isSpoiler = isSpoiler;
        return this;
    }

    /**
     * replyId takes a boxed Long, so null is accepted here. equals and hashCode both handle that
     * null case.
     */
    public final NotificationCommentModel_ replyId(Long replyId) {
        onMutation();
        this.replyId = replyId;
        return this;
    }

    public final NotificationCommentModel_ listener(NotificationsUiController.Listener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    public final NotificationCommentModel_ timestamp(long timestamp) {
        onMutation();
        this.timestamp = timestamp;
        return this;
    }

    public final NotificationCommentModel_ isHighlighted(boolean isHighlighted) {
        onMutation();
        this.isHighlighted = isHighlighted;
        return this;
    }

    public final NotificationCommentModel_ isNew(boolean isNew) {
        onMutation();
        this.isNew = isNew;
        return this;
    }

    public final NotificationCommentModel_ targetId(long targetId) {
        onMutation();
        this.targetId = targetId;
        return this;
    }

    /**
     * collectionTitle and previewText are plain assignments. Null is accepted, and equals treats
     * two nulls as equal.
     */
    public final NotificationCommentModel_ collectionTitle(String collectionTitle) {
        onMutation();
        this.collectionTitle = collectionTitle;
        return this;
    }

    public final NotificationCommentModel_ previewText(String previewText) {
        onMutation();
        this.previewText = previewText;
        return this;
    }

    public final NotificationCommentModel_ commentId(long commentId) {
        onMutation();
        this.commentId = commentId;
        return this;
    }

    public final NotificationCommentModel_ title(String title) {
        onMutation();
        this.title = title;
        return this;
    }
}
