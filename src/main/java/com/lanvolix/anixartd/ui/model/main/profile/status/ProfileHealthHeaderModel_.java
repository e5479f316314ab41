/*
 * Adds Epoxy's generated plumbing to ProfileHealthHeaderModel, a profile header whose state is a
 * selected chip index, a note text, ban and mute counts, and several ban, mute and blog-suspension
 * timestamps. equals and hashCode cover those values and whether a listener is present, which
 * drives Epoxy's decision to rebind. The bind hooks check that the model did not change after it
 * was added.
 */
package com.lanvolix.anixartd.ui.model.main.profile.status;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class ProfileHealthHeaderModel_ extends ProfileHealthHeaderModel implements GeneratedModel<View> {

    @Override
    public final void handlePostBind(View object, int i) {
        // Passes the position to Epoxy's check that the hash has not changed during binding.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public final void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // Adds the model to the controller, then runs Epoxy's debug validation of that add.
        addWithDebugValidation(epoxyController);
    }

    @Override
    public final void unbind(View object) {
        super.unbindView(object);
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
        if (this.selectedChipIndex != profileHealthHeaderModel_.selectedChipIndex) {
            return false;
        }
        String str = this.noteText;
        if (str == null ? profileHealthHeaderModel_.noteText != null : !str.equals(profileHealthHeaderModel_.noteText)) {
            return false;
        }
        if (this.lastBanAt != profileHealthHeaderModel_.lastBanAt) {
            return false;
        }
        if (this.banExpiresAt != profileHealthHeaderModel_.banExpiresAt) {
            return false;
        }
        if (this.banCount != profileHealthHeaderModel_.banCount) {
            return false;
        }
        if (this.muteCount != profileHealthHeaderModel_.muteCount) {
            return false;
        }
        if (this.blogSuspensionExpiresAt != profileHealthHeaderModel_.blogSuspensionExpiresAt) {
            return false;
        }
        return this.muteExpiresAt == profileHealthHeaderModel_.muteExpiresAt && (this.listener == null) == (profileHealthHeaderModel_.listener == null);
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
        // Uses the same hash check as handlePostBind, run before binding starts.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible, int totalWidthVisible, View object) {
    }

    @Override
    public final int hashCode() {
        // banCount and muteCount are long like the timestamps, so they are folded the same
        // way.
        int iHashCode = ((super.hashCode() * 28629151) + this.selectedChipIndex) * 31;
        String str = this.noteText;
        int iHashCode2 = (iHashCode + (str != null ? str.hashCode() : 0)) * 31;
        long j = this.lastBanAt;
        int i = iHashCode2 + ((int) (j ^ (j >>> 32)));
        long j2 = this.banExpiresAt;
        int i2 = (i * 31) + ((int) (j2 ^ (j2 >>> 32)));
        long j3 = this.banCount;
        int i3 = (i2 * 31) + ((int) (j3 ^ (j3 >>> 32)));
        long j4 = this.muteCount;
        int i4 = (i3 * 31) + ((int) (j4 ^ (j4 >>> 32)));
        long j5 = this.blogSuspensionExpiresAt;
        int i5 = (i4 * 31) + ((int) (j5 ^ (j5 >>> 32)));
        long j6 = this.muteExpiresAt;
        // muteExpiresAt is folded with its operands in the other order. Because XOR is
        // commutative, it gives the same value as the other longs. The last term adds 1 for a
        // non-null listener, else 0.
        return (((i5 * 31) + ((int) ((j6 >>> 32) ^ j6))) * 31) + (this.listener != null ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "ProfileHealthHeaderModel_{selectedChipIndex=" + selectedChipIndex + ", noteText=" + noteText + ", lastBanAt="
                + lastBanAt + ", banExpiresAt=" + banExpiresAt + ", banCount=" + banCount + ", muteCount="
                + muteCount + ", blogSuspensionExpiresAt=" + blogSuspensionExpiresAt + ", muteExpiresAt=" + muteExpiresAt
                + ", listener=" + listener + "}" + super.toString();
    }

    /**
     * The int is handed unchanged to ProfileHealthHeaderModel's constructor.
     */
    public ProfileHealthHeaderModel_(int i) {
        super(i);
    }
}
