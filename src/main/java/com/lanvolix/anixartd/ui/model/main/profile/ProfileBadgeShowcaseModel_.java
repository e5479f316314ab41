/*
 * Holds the display state of one list item bound to a plain View: a badge id, a view type, three
 * nullable strings, two flags and a listener. Callers fill it through the chained setters, each of
 * which calls onMutation before writing, and then hand it to an EpoxyController through addTo.
 * addTo records the current hash, and the checks before and after bind throw if the hash has
 * changed since then. equals and hashCode read the same fields, and they decide whether Epoxy
 * rebinds the view after a diff.
 */
package com.lanvolix.anixartd.ui.model.main.profile;

import com.lanvolix.anixartd.ui.controller.main.profile.ProfileUiController;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class ProfileBadgeShowcaseModel_ extends ProfileBadgeShowcaseModel implements GeneratedModel<View> {

    /**
     * The int is passed unchanged to the parent constructor, which defines what it means.
     */
    public ProfileBadgeShowcaseModel_(int i) {
        super(i);
    }

    /**
     * Sets Epoxy's item id through the parent and returns this class, so a chain of setters can
     * continue after id().
     */
    @Override
    public final ProfileBadgeShowcaseModel_ id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public final void unbind(View view) {
        super.unbindView(view);
    }

    /**
     * Runs after bind. If anything inside bind called a setter, the hash no longer matches the one
     * recorded at addTo, and Epoxy throws with this message, using i as the adapter position.
     */
    @Override
    public final void handlePostBind(View view, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    /**
     * Decides whether Epoxy treats two versions of the item as the same and can skip rebinding.
     * Primitives are compared with ==. Strings are compared null-safely, so two nulls match. The
     * listener is compared only by whether it is null, so swapping one listener for another does
     * not count as a change.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ProfileBadgeShowcaseModel_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ProfileBadgeShowcaseModel_ profileBadgeShowcaseModel_ = (ProfileBadgeShowcaseModel_) obj;
        if (this.badgeId == profileBadgeShowcaseModel_.badgeId && this.viewType == profileBadgeShowcaseModel_.viewType) {
            String str = this.contentDescription;
            if (str == null ? profileBadgeShowcaseModel_.contentDescription != null : !str.equals(profileBadgeShowcaseModel_.contentDescription)) {
                return false;
            }
            str = this.imageUrl;
            if (str == null ? profileBadgeShowcaseModel_.imageUrl != null : !str.equals(profileBadgeShowcaseModel_.imageUrl)) {
                return false;
            }
            str = this.rarity;
            if (str == null ? profileBadgeShowcaseModel_.rarity != null : !str.equals(profileBadgeShowcaseModel_.rarity)) {
                return false;
            }
            if (this.isSpoilerVisible != profileBadgeShowcaseModel_.isSpoilerVisible || this.isJiggling != profileBadgeShowcaseModel_.isJiggling) {
                return false;
            }
            if ((this.listener == null) != (profileBadgeShowcaseModel_.listener == null)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the same fields as equals, so equal models always hash equally. The long badgeId is
        // folded into an int by XOR of its high and low 32 bits: badgeId 4294967301 (2^32 + 5)
        // gives 1 XOR 5 = 4. Each later field is added after a multiply by 31, and int overflow
        // simply wraps.
        int hashCode = (((super.hashCode() * 28629151) + ((int) (this.badgeId ^ (this.badgeId >>> 32)))) * 31) + this.viewType;
        String str = this.contentDescription;
        int i = 0;
        hashCode = (hashCode * 31) + (str != null ? str.hashCode() : 0);
        str = this.imageUrl;
        hashCode = (hashCode * 31) + (str != null ? str.hashCode() : 0);
        str = this.rarity;
        // Each boolean adds 1 when true and 0 when false, so flipping isJiggling alone moves the
        // hash by exactly 31.
        hashCode = ((((((hashCode * 31) + (str != null ? str.hashCode() : 0)) * 31) + (this.isSpoilerVisible ? 1 : 0)) * 31) + (this.isJiggling ? 1 : 0)) * 31;
        // The listener adds 1 when it is set, which mirrors the null-only check in equals.
        if (this.listener != null) {
            i = 1;
        }
        return hashCode + i;
    }

    /**
     * Runs before bind and throws if a setter changed the model after it was added to the
     * controller, because the hash would then differ from the recorded one.
     */
    @Override
    public final void handlePreBind(EpoxyViewHolder holder, View view, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    /**
     * Writes the Epoxy item id through the parent, not the badgeId field; badgeId(long) writes the
     * field that equals and hashCode read.
     */
    public final void setBadgeId(long j) {
        super.id(j);
    }

    /**
     * Adds the model to the controller and then arms the debug check with the current hash, so
     * every setter has to run before this call.
     */
    @Override
    public final void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    /**
     * Both visibility callbacks are empty, so visibility events have no effect on this model.
     */
    @Override
    public final void onVisibilityStateChanged(int i, View view) {
    }

    @Override
    public final void onVisibilityChanged(float f, float f2, int i, int i2, View view) {
    }

    /**
     * Builds debug text from the stored values and then appends the parent's toString; null
     * strings print as null.
     */
    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ProfileBadgeShowcaseModel_{badgeId=");
        stringBuilder.append(this.badgeId);
        stringBuilder.append(", type=");
        stringBuilder.append(this.viewType);
        stringBuilder.append(", name=");
        stringBuilder.append(this.contentDescription);
        stringBuilder.append(", imageUrl=");
        stringBuilder.append(this.imageUrl);
        stringBuilder.append(", rarity=");
        stringBuilder.append(this.rarity);
        stringBuilder.append(", showcased=");
        stringBuilder.append(this.isSpoilerVisible);
        stringBuilder.append(", jiggling=");
        stringBuilder.append(this.isJiggling);
        stringBuilder.append(", listener=");
        stringBuilder.append(this.listener);
        stringBuilder.append("}");
        stringBuilder.append(super.toString());
        return stringBuilder.toString();
    }

    /**
     * Each setter calls onMutation before it writes, which lets Epoxy reject a change to a model
     * already added to a controller, and then returns this so calls can chain.
     */
    public final ProfileBadgeShowcaseModel_ badgeId(long badgeId) {
        onMutation();
        this.badgeId = badgeId;
        return this;
    }

    public final ProfileBadgeShowcaseModel_ viewType(int viewType) {
        onMutation();
        this.viewType = viewType;
        return this;
    }

    public final ProfileBadgeShowcaseModel_ contentDescription(String contentDescription) {
        onMutation();
        this.contentDescription = contentDescription;
        return this;
    }

    public final ProfileBadgeShowcaseModel_ imageUrl(String imageUrl) {
        onMutation();
        this.imageUrl = imageUrl;
        return this;
    }

    public final ProfileBadgeShowcaseModel_ rarity(String rarity) {
        onMutation();
        this.rarity = rarity;
        return this;
    }

    public final ProfileBadgeShowcaseModel_ isSpoilerVisible(boolean isSpoilerVisible) {
        onMutation();
        this.isSpoilerVisible = isSpoilerVisible;
        return this;
    }

    public final ProfileBadgeShowcaseModel_ isJiggling(boolean isJiggling) {
        onMutation();
        this.isJiggling = isJiggling;
        return this;
    }

    public final ProfileBadgeShowcaseModel_ listener(ProfileUiController.Listener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }
}
