/*
 * Epoxy model for an article notification, filled through chained setters and compared field by
 * field. Two models are equal only when every article field matches and both either have or lack a
 * listener. The same fields feed hashCode, which the pre- and post-bind checks compare against the
 * hash taken when addTo registered the model. Unbinding goes to the parent's unbindView, and the
 * visibility callbacks do nothing.
 */
package com.lanvolix.anixartd.ui.model.main.notifications;

import android.view.View;
import com.lanvolix.anixartd.ui.controller.main.notifications.NotificationsUiController;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class NotificationArticleModel_ extends NotificationArticleModel implements GeneratedModel<View> {

    public NotificationArticleModel_(int i) {
        super(i);
    }

    @Override
    public final NotificationArticleModel_ id(long j) {
        super.id(j);
        return this;
    }

    /**
     * Combines the key and number into a single id through the parent, returning this subclass so
     * setters can follow in the same chain.
     */
    @Override
    public final NotificationArticleModel_ id(CharSequence key, long id) {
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
        if (!(obj instanceof NotificationArticleModel_) || !super.equals(obj)) {
            return false;
        }
        NotificationArticleModel_ notificationArticleModel_ = (NotificationArticleModel_) obj;
        // Fields are checked in a fixed order, and the first mismatch returns false, so the later
        // string comparisons are skipped.
        if (this.timeCreated != notificationArticleModel_.timeCreated) {
            return false;
        }
        String str = this.extraText;
        // Null-safe comparison: two nulls are equal, and null never equals non-null. The same
        // pattern applies to title, htmlText and image.
        if (str == null ? notificationArticleModel_.extraText != null : !str.equals(notificationArticleModel_.extraText)) {
            return false;
        }
        if (this.articleId != notificationArticleModel_.articleId) {
            return false;
        }
        String str2 = this.title;
        if (str2 == null ? notificationArticleModel_.title != null : !str2.equals(notificationArticleModel_.title)) {
            return false;
        }
        String str3 = this.htmlText;
        if (str3 == null ? notificationArticleModel_.htmlText != null : !str3.equals(notificationArticleModel_.htmlText)) {
            return false;
        }
        String str4 = this.image;
        if (str4 == null ? notificationArticleModel_.image != null : !str4.equals(notificationArticleModel_.image)) {
            return false;
        }
        // timeUpdated, isNew and hasIndicator must all match. A model whose isNew flag flips from
        // true to false is unequal, so the diff rebinds it.
        if (this.timeUpdated != notificationArticleModel_.timeUpdated || this.isNew != notificationArticleModel_.isNew || this.hasIndicator != notificationArticleModel_.hasIndicator) {
            return false;
        }
        // The listener counts only as present or absent, so a new listener instance with the same
        // nullness leaves equality unchanged.
        boolean z = this.listener == null;
        if (z != (notificationArticleModel_.listener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = super.hashCode();
        long j = this.timeCreated;
        String str = this.extraText;
        int i = 0;
        // Each long folds as high XOR low 32 bits, and a null string adds 0. For example, parent
        // hash 0, timeCreated 7 and a null extraText give ((0+7)*31+0)*31 = 6727 before articleId
        // is added.
        int hashCode2 = ((((hashCode * 28629151) + ((int) (j ^ (j >>> 32)))) * 31) + (str != null ? str.hashCode() : 0)) * 31;
        long j2 = this.articleId;
        String str2 = this.title;
        int hashCode3 = (((hashCode2 + ((int) (j2 ^ (j2 >>> 32)))) * 31) + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.htmlText;
        int hashCode4 = (hashCode3 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.image;
        int hashCode5 = (hashCode4 + (str4 != null ? str4.hashCode() : 0)) * 31;
        long j3 = this.timeUpdated;
        if (this.listener != null) {
            i = 1;
        }
        // The chain ends with timeUpdated, then each flag as 1 or 0, then 1 when a listener is
        // set. Integer overflow along the way simply wraps around.
        return ((((((hashCode5 + ((int) (j3 ^ (j3 >>> 32)))) * 31) + (this.isNew ? 1 : 0)) * 31) + (this.hasIndicator ? 1 : 0)) * 31) + i;
    }

    // Checks that the model was not changed after being added to the controller.
    @Override
    public final void handlePreBind(EpoxyViewHolder holder, View obj, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    /**
     * super.addTo places the model in the controller's list, and addWithDebugValidation then
     * records the current hash that validateStateHasNotChangedSinceAdded later compares. Every
     * hashed field is effectively frozen from this point.
     */
    @Override
    public final void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public final void onVisibilityStateChanged(int i, View obj) {
    }

    @Override
    public final void onVisibilityChanged(float f, float f2, int i, int i2, View obj) {
    }

    @Override
    public final String toString() {
        return "NotificationArticleModel_{timeCreated=" + this.timeCreated + ", extraText=" + this.extraText + ", articleId=" + this.articleId + ", title=" + this.title + ", htmlText=" + this.htmlText + ", image=" + this.image + ", timeUpdated=" + this.timeUpdated + ", isNew=" + this.isNew + ", hasIndicator=" + this.hasIndicator + ", listener=" + this.listener + "}" + super.toString();
    }

    /**
     * Every setter calls onMutation before writing, so a model already added to a controller is
     * caught before its field changes. Each setter returns this for chaining.
     */
    public final NotificationArticleModel_ listener(NotificationsUiController.Listener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    public final NotificationArticleModel_ isNew(boolean isNew) {
        onMutation();
        this.isNew = isNew;
        return this;
    }

    public final NotificationArticleModel_ title(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    public final NotificationArticleModel_ articleId(long articleId) {
        onMutation();
        this.articleId = articleId;
        return this;
    }

    public final NotificationArticleModel_ hasIndicator(boolean hasIndicator) {
        onMutation();
        this.hasIndicator = hasIndicator;
        return this;
    }

    public final NotificationArticleModel_ htmlText(String htmlText) {
        onMutation();
        this.htmlText = htmlText;
        return this;
    }

    public final NotificationArticleModel_ image(String image) {
        onMutation();
        this.image = image;
        return this;
    }

    public final NotificationArticleModel_ timeUpdated(long timeUpdated) {
        onMutation();
        this.timeUpdated = timeUpdated;
        return this;
    }
}
