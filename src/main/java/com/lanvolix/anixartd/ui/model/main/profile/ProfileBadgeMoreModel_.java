/*
 * Gives the cell that shows how many more badges there are its chained setters, a fixed layout and
 * its Epoxy equality. Beyond the base class, only badgeCount, which remainingCount writes, takes
 * part in equals and hashCode. The setters call onMutation first, and addTo records the hash that
 * the bind checks compare against.
 */
package com.lanvolix.anixartd.ui.model.main.profile;

import com.lanvolix.anixartd.ui.model.common.SectionHeaderModel;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvolix.anixartd.R;

import java.util.Objects;

/**
 * The generated Epoxy model of ProfileBadgeMoreModel: the ids and setters that its controllers call. Equality
 * covers those attributes (listeners only by being set), so a changed row is rebound.
 */
public class ProfileBadgeMoreModel_ extends ProfileBadgeMoreModel implements GeneratedModel<View> {
    /**
     * The layout is fixed to item_profile_badge_more.
     */
    public ProfileBadgeMoreModel_() {
        super(R.layout.item_profile_badge_more);
    }

    @Override
    public final ProfileBadgeMoreModel_ id(long id) {
        super.id(id);
        return this;
    }

    /**
     * The CharSequence overload lets the controller key this cell by a string instead of a number.
     * Both overloads return this class for chaining.
     */
    @Override
    public final ProfileBadgeMoreModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, View view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(View view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public final void unbind(View view) {
        super.unbindView(view);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ProfileBadgeMoreModel_) || !super.equals(o)) {
            return false;
        }
        ProfileBadgeMoreModel_ that = (ProfileBadgeMoreModel_) o;
        // The count is compared with Objects.equals, so a remaining count of 4 against 5 makes the
        // models unequal and Epoxy rebinds the cell.
        return Objects.equals(badgeCount, that.badgeCount);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(super.hashCode(), badgeCount);
    }

    /**
     * The setter's name differs from the field it writes: the value lands in badgeCount, which is
     * the field equality reads.
     */
    public final ProfileBadgeMoreModel_ remainingCount(long remainingCount) {
        onMutation();
        this.badgeCount = remainingCount;
        return this;
    }

    /**
     * spanSize and listener are not part of equals or hashCode, so changing either one alone
     * leaves the model equal to its previous version.
     */
    public final ProfileBadgeMoreModel_ spanSize(int spanSize) {
        onMutation();
        this.spanSize = spanSize;
        return this;
    }

    public final ProfileBadgeMoreModel_ listener(SectionHeaderModel.Listener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }
}
