/*
 * Adds Epoxy's generated plumbing to ProfileEnforcementModel. That model holds one enforcement
 * entry: its id, icon and color resources, message and title resources with their argument lists,
 * fallback text, dates and appeal details. equals and hashCode cover each of these fields, so
 * Epoxy's diffing treats a change to any of them as a new row, while the listener counts only by
 * being null or not. addTo and the pre- and post-bind hooks register the model and check that it
 * is not mutated after being added.
 */
package com.lanvolix.anixartd.ui.model.main.profile.status;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvolix.anixartd.database.entity.profile.enforcement.ProfileEnforcement;

import java.util.List;

public class ProfileEnforcementModel_ extends ProfileEnforcementModel implements GeneratedModel<View> {

    @Override
    public final void handlePostBind(View object, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public final void addTo(EpoxyController epoxyController) {
        // Adds the model to the controller, then runs Epoxy's debug-mode validation of that add.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public final void unbind(View object) {
        // Forwards unbinding to the base class's unbindView.
        super.unbindView(object);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ProfileEnforcementModel_) || !super.equals(obj)) {
            return false;
        }
        ProfileEnforcementModel_ profileEnforcementModel_ = (ProfileEnforcementModel_) obj;
        // The primitive id and the resource ints use !=, so a differing enforcementId alone makes
        // two models unequal.
        if (this.enforcementId != profileEnforcementModel_.enforcementId || this.iconRes != profileEnforcementModel_.iconRes || this.colorRes != profileEnforcementModel_.colorRes) {
            return false;
        }
        Integer num = this.messageRes;
        if (num == null ? profileEnforcementModel_.messageRes != null : !num.equals(profileEnforcementModel_.messageRes)) {
            return false;
        }
        List list = this.messageArgs;
        if (list == null ? profileEnforcementModel_.messageArgs != null : !list.equals(profileEnforcementModel_.messageArgs)) {
            return false;
        }
        Integer num2 = this.titleRes;
        if (num2 == null ? profileEnforcementModel_.titleRes != null : !num2.equals(profileEnforcementModel_.titleRes)) {
            return false;
        }
        List list2 = this.formatArgs;
        if (list2 == null ? profileEnforcementModel_.formatArgs != null : !list2.equals(profileEnforcementModel_.formatArgs)) {
            return false;
        }
        String str = this.fallbackText;
        if (str == null ? profileEnforcementModel_.fallbackText != null : !str.equals(profileEnforcementModel_.fallbackText)) {
            return false;
        }
        // sinceDate is a primitive, while the appeal timestamps below are Long and may be
        // null, where null only matches null.
        if (this.sinceDate != profileEnforcementModel_.sinceDate) {
            return false;
        }
        ProfileEnforcement.AppealType appealType = this.appealType;
        if (appealType == null ? profileEnforcementModel_.appealType != null : !appealType.equals(profileEnforcementModel_.appealType)) {
            return false;
        }
        ProfileEnforcement.AppealStatus appealStatus = this.appealStatus;
        if (appealStatus == null ? profileEnforcementModel_.appealStatus != null : !appealStatus.equals(profileEnforcementModel_.appealStatus)) {
            return false;
        }
        Long l = this.enforcementDate;
        if (l == null ? profileEnforcementModel_.enforcementDate != null : !l.equals(profileEnforcementModel_.enforcementDate)) {
            return false;
        }
        Long l2 = this.appealDeadline;
        if (l2 == null ? profileEnforcementModel_.appealDeadline != null : !l2.equals(profileEnforcementModel_.appealDeadline)) {
            return false;
        }
        return this.isAppealable == profileEnforcementModel_.isAppealable && (this.listener == null) == (profileEnforcementModel_.listener == null);
    }

    @Override
    public final void onVisibilityStateChanged(int i, View object) {
    }

    @Override
    public final ProfileEnforcementModel_ id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, View object, int i) {
        // Uses the same hash check as handlePostBind, run before binding starts.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible, int totalWidthVisible, View object) {
    }

    @Override
    public final int hashCode() {
        int iHashCode = super.hashCode() * 28629151;
        long j = this.enforcementId;
        int i = ((((iHashCode + ((int) (j ^ (j >>> 32)))) * 31) + this.iconRes) * 31) + this.colorRes;
        Integer num = this.messageRes;
        int iHashCode2 = ((i * 31) + (num != null ? num.hashCode() : 0)) * 31;
        List list = this.messageArgs;
        int iHashCode3 = (iHashCode2 + (list != null ? list.hashCode() : 0)) * 31;
        Integer num2 = this.titleRes;
        int iHashCode4 = (iHashCode3 + (num2 != null ? num2.hashCode() : 0)) * 31;
        List list2 = this.formatArgs;
        int iHashCode5 = (iHashCode4 + (list2 != null ? list2.hashCode() : 0)) * 31;
        String str = this.fallbackText;
        int iHashCode6 = (iHashCode5 + (str != null ? str.hashCode() : 0)) * 31;
        long j2 = this.sinceDate;
        int i2 = iHashCode6 + ((int) (j2 ^ (j2 >>> 32)));
        ProfileEnforcement.AppealType appealType = this.appealType;
        int iHashCode7 = ((i2 * 31) + (appealType != null ? appealType.hashCode() : 0)) * 31;
        ProfileEnforcement.AppealStatus appealStatus = this.appealStatus;
        int iHashCode8 = (iHashCode7 + (appealStatus != null ? appealStatus.hashCode() : 0)) * 31;
        Long l = this.enforcementDate;
        int iHashCode9 = (iHashCode8 + (l != null ? l.hashCode() : 0)) * 31;
        Long l2 = this.appealDeadline;
        return ((((iHashCode9 + (l2 != null ? l2.hashCode() : 0)) * 31) + (this.isAppealable ? 1 : 0)) * 31) + (this.listener != null ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Prints the model's fields for logging, followed by the base EpoxyModel's own string.
        return "ProfileEnforcementModel_{enforcementId=" + enforcementId + ", iconRes=" + iconRes
                + ", colorRes=" + colorRes + ", messageRes=" + messageRes + ", messageArgs=" + messageArgs
                + ", titleRes=" + titleRes + ", formatArgs=" + formatArgs + ", fallbackText=" + fallbackText
                + ", sinceDate=" + sinceDate + ", appealType=" + appealType + ", appealStatus=" + appealStatus
                + ", enforcementDate=" + enforcementDate + ", appealDeadline=" + appealDeadline
                + ", isAppealable=" + isAppealable + ", listener=" + listener + "}" + super.toString();
    }

    /**
     * The int is handed unchanged to ProfileEnforcementModel's constructor.
     */
    public ProfileEnforcementModel_(int i) {
        super(i);
    }
}
