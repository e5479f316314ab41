/*
 * Epoxy model for an episode notification that holds two ids, an image URL, several text fields,
 * flags and a listener. Chained setters pass through onMutation before writing. equals compares
 * every field plus whether a listener is present, and hashCode mixes the same fields in the same
 * order. That ordering lets the pre- and post-bind checks notice changes made after addTo
 * registered the model.
 */
package com.lanvolix.anixartd.ui.model.main.notifications;

import android.view.View;
import com.lanvolix.anixartd.ui.controller.main.notifications.NotificationsUiController;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class NotificationEpisodeModel_ extends NotificationEpisodeModel implements GeneratedModel<View> {

    public NotificationEpisodeModel_(int i) {
        super(i);
    }

    @Override
    public final NotificationEpisodeModel_ id(long j) {
        super.id(j);
        return this;
    }

    /**
     * Derives the id from a key and a number through the parent, returning this type so the
     * setters can be chained.
     */
    @Override
    public final NotificationEpisodeModel_ id(CharSequence key, long id) {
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
        // The parent's equals must also agree, so a mismatch there returns false before
        // notificationId is read.
        if (!(obj instanceof NotificationEpisodeModel_) || !super.equals(obj)) {
            return false;
        }
        NotificationEpisodeModel_ notificationEpisodeModel_ = (NotificationEpisodeModel_) obj;
        if (this.notificationId != notificationEpisodeModel_.notificationId) {
            return false;
        }
        // targetId is a long compared by value.
        if (this.targetId != notificationEpisodeModel_.targetId) {
            return false;
        }
        String str0 = this.imageUrl;
        // Null-safe comparison: two nulls are equal, and null never equals non-null. The same
        // pattern covers userName, releaseName, title, episodeTitle and subtitle.
        if (str0 == null ? notificationEpisodeModel_.imageUrl != null : !str0.equals(notificationEpisodeModel_.imageUrl)) {
            return false;
        }
        String str1 = this.userName;
        if (str1 == null ? notificationEpisodeModel_.userName != null : !str1.equals(notificationEpisodeModel_.userName)) {
            return false;
        }
        String str2 = this.releaseName;
        if (str2 == null ? notificationEpisodeModel_.releaseName != null : !str2.equals(notificationEpisodeModel_.releaseName)) {
            return false;
        }
        String str3 = this.title;
        if (str3 == null ? notificationEpisodeModel_.title != null : !str3.equals(notificationEpisodeModel_.title)) {
            return false;
        }
        String str4 = this.episodeTitle;
        if (str4 == null ? notificationEpisodeModel_.episodeTitle != null : !str4.equals(notificationEpisodeModel_.episodeTitle)) {
            return false;
        }
        String str6 = this.subtitle;
        if (str6 == null ? notificationEpisodeModel_.subtitle != null : !str6.equals(notificationEpisodeModel_.subtitle)) {
            return false;
        }
        // timestamp, isNew and isHighlighted are primitives, and any one differing makes the
        // models unequal.
        if (this.timestamp != notificationEpisodeModel_.timestamp || this.isNew != notificationEpisodeModel_.isNew || this.isHighlighted != notificationEpisodeModel_.isHighlighted) {
            return false;
        }
        // A listener counts only as present or absent. Replacing one listener with another leaves
        // the models equal, so the diff does not rebind for that change.
        boolean z = this.listener == null;
        if (z != (notificationEpisodeModel_.listener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The parent's hash is scaled before notificationId is folded in. With parent hash 0 and
        // notificationId 9, hashCode2 is 279.
        int hashCode = super.hashCode();
        long j = this.notificationId;
        // i holds the listener's share of the hash: 0 by default and 1 once a listener is set.
        int i = 0;
        // 28629151 is 31^5. notificationId folds as high XOR low 32 bits, so 4294967297
        // contributes 0.
        int hashCode2 = ((hashCode * 28629151) + ((int) (j ^ (j >>> 32)))) * 31;
        long j2 = this.targetId;
        String str0 = this.imageUrl;
        String str1 = this.userName;
        String str2 = this.releaseName;
        // targetId folds the same way as notificationId.
        int hashCode3 = (((((((hashCode2 + ((int) (j2 ^ (j2 >>> 32)))) * 31) + (str0 != null ? str0.hashCode() : 0)) * 31) + (str1 != null ? str1.hashCode() : 0)) * 31) + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.title;
        // title, episodeTitle and subtitle each add their String.hashCode, or 0 when null, with
        // the running total multiplied by 31 between fields.
        int hashCode4 = (hashCode3 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.episodeTitle;
        int hashCode5 = (hashCode4 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str6 = this.subtitle;
        int hashCode7 = (hashCode5 + (str6 != null ? str6.hashCode() : 0)) * 31;
        long j3 = this.timestamp;
        if (this.listener != null) {
            i = 1;
        }
        // Worked tail with hashCode7 0, timestamp 1, isNew false, isHighlighted true and no
        // listener: ((((1*31)+0)*31+1)*31)+0 = 29822.
        return ((((((hashCode7 + ((int) (j3 ^ (j3 >>> 32)))) * 31) + (this.isNew ? 1 : 0)) * 31) + (this.isHighlighted ? 1 : 0)) * 31) + i;
    }

    // Checks that the model was not changed after being added to the controller.
    @Override
    public final void handlePreBind(EpoxyViewHolder holder, View obj, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public final void addTo(EpoxyController epoxyController) {
        // super.addTo adds the model to the controller, and addWithDebugValidation then notes the
        // hash used by the pre- and post-bind checks. Every field in hashCode is fixed from then
        // on.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    /**
     * Both visibility callbacks are left empty, so this model ignores visibility events.
     */
    @Override
    public final void onVisibilityStateChanged(int i, View obj) {
    }

    @Override
    public final void onVisibilityChanged(float f, float f2, int i, int i2, View obj) {
    }

    @Override
    public final String toString() {
        return "NotificationEpisodeModel_{notificationId=" + this.notificationId + ", targetId=" + this.targetId + ", releaseName=" + this.releaseName + ", title=" + this.title + ", episodeTitle=" + this.episodeTitle + ", subtitle=" + this.subtitle + ", timestamp=" + this.timestamp + ", isNew=" + this.isNew + ", isHighlighted=" + this.isHighlighted + ", listener=" + this.listener + "}" + super.toString();
    }

    /**
     * Each setter runs onMutation first, so a model already added to a controller is caught before
     * the field is overwritten. Each setter returns this so calls chain.
     */
    public final NotificationEpisodeModel_ notificationId(long notificationId) {
        onMutation();
        this.notificationId = notificationId;
        return this;
    }

    public final NotificationEpisodeModel_ title(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    public final NotificationEpisodeModel_ targetId(long targetId) {
        onMutation();
        this.targetId = targetId;
        return this;
    }

    /**
     * The listener set here affects equals and hashCode only through whether it is null.
     */
    public final NotificationEpisodeModel_ listener(NotificationsUiController.Listener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    /**
     * timestamp is a long that folds into the hash as high XOR low 32 bits, so a timestamp of 3
     * contributes 3.
     */
    public final NotificationEpisodeModel_ timestamp(long timestamp) {
        onMutation();
        this.timestamp = timestamp;
        return this;
    }

    public final NotificationEpisodeModel_ isHighlighted(boolean isHighlighted) {
        onMutation();
        this.isHighlighted = isHighlighted;
        return this;
    }

    public final NotificationEpisodeModel_ isNew(boolean isNew) {
        onMutation();
        this.isNew = isNew;
        return this;
    }

    /**
     * The text setters accept null, and equals treats two null values as equal.
     */
    public final NotificationEpisodeModel_ releaseName(String releaseName) {
        onMutation();
        this.releaseName = releaseName;
        return this;
    }

    public final NotificationEpisodeModel_ episodeTitle(String episodeTitle) {
        onMutation();
        this.episodeTitle = episodeTitle;
        return this;
    }

    public final NotificationEpisodeModel_ subtitle(String subtitle) {
        onMutation();
        this.subtitle = subtitle;
        return this;
    }
}
