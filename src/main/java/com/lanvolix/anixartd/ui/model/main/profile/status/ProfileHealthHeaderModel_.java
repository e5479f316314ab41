package com.lanvolix.anixartd.ui.model.main.profile.status;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Epoxy model subclass that adds value equality over the header fields, used to tell whether the
 * header changed between builds.
 */
public class ProfileHealthHeaderModel_ extends ProfileHealthHeaderModel implements GeneratedModel<View> {

    @Override
    public final void handlePostBind(View object, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public final void addTo(EpoxyController epoxyController) {
        // There are no required attributes, so nothing is validated after adding.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public final void unbind(View object) {
        super.unbindView((View) object);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ProfileHealthHeaderModel_) || !super.equals(obj)) {
            return false;
        }
        ProfileHealthHeaderModel_ profileHealthHeaderModel_ = (ProfileHealthHeaderModel_) obj;
        if (this.tabIndex != profileHealthHeaderModel_.tabIndex) {
            return false;
        }
        String str = this.avatar;
        if (str == null ? profileHealthHeaderModel_.avatar != null : !str.equals(profileHealthHeaderModel_.avatar)) {
            return false;
        }
        if (this.lastBanTimestamp != profileHealthHeaderModel_.lastBanTimestamp) {
            return false;
        }
        if (this.lastBanExpires != profileHealthHeaderModel_.lastBanExpires) {
            return false;
        }
        if (this.banCount != profileHealthHeaderModel_.banCount) {
            return false;
        }
        if (this.banFor3MonthCount != profileHealthHeaderModel_.banFor3MonthCount) {
            return false;
        }
        if (this.blogSuspensionExpires != profileHealthHeaderModel_.blogSuspensionExpires) {
            return false;
        }
        // The listener counts only by being null or not, so a different non-null listener leaves
        // the models equal.
        return this.blogMuteExpires == profileHealthHeaderModel_.blogMuteExpires && (this.listener == null) == (profileHealthHeaderModel_.listener == null);
    }

    @Override
    public final void onVisibilityStateChanged(int i, View object) {
    }

    @Override
    public final ProfileHealthHeaderModel_ id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, View object, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible, int totalWidthVisible, View object) {
    }

    @Override
    public final int hashCode() {
        // banCount and banFor3MonthCount are long like the timestamps, so they are folded the same
        // way.
        int iHashCode = ((super.hashCode() * 28629151) + this.tabIndex) * 31;
        String str = this.avatar;
        int iHashCode2 = (iHashCode + (str != null ? str.hashCode() : 0)) * 31;
        long j = this.lastBanTimestamp;
        int i = iHashCode2 + ((int) (j ^ (j >>> 32)));
        long j2 = this.lastBanExpires;
        int i2 = (i * 31) + ((int) (j2 ^ (j2 >>> 32)));
        long j3 = this.banCount;
        int i3 = (i2 * 31) + ((int) (j3 ^ (j3 >>> 32)));
        long j4 = this.banFor3MonthCount;
        int i4 = (i3 * 31) + ((int) (j4 ^ (j4 >>> 32)));
        long j5 = this.blogSuspensionExpires;
        int i5 = (i4 * 31) + ((int) (j5 ^ (j5 >>> 32)));
        long j6 = this.blogMuteExpires;
        // The operands are swapped, but XOR commutes, so this equals j6 ^ (j6 >>> 32). For
        // example, 5000000000 (0x12A05F200) gives 1 ^ 0x2A05F200 = 705032705.
        return (((i5 * 31) + ((int) ((j6 >>> 32) ^ j6))) * 31) + (this.listener != null ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "ProfileHealthHeaderModel_{tabIndex=" + tabIndex + ", avatar=" + avatar + ", lastBanTimestamp="
                + lastBanTimestamp + ", lastBanExpires=" + lastBanExpires + ", banCount=" + banCount + ", banFor3MonthCount="
                + banFor3MonthCount + ", blogSuspensionExpires=" + blogSuspensionExpires + ", blogMuteExpires=" + blogMuteExpires
                + ", listener=" + listener + "}" + super.toString();
    }

    public ProfileHealthHeaderModel_(int i) {
        super(i);
    }
}
