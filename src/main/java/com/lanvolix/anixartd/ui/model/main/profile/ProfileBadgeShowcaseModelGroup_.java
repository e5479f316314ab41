/*
 * Wraps the badge showcase group model with chained setters for its column count, its reorder flag
 * and its listener, plus the equality that Epoxy diffs the group by. The child models come in
 * through the constructor. Whether two groups are equal then depends on columnCount, isReorderable
 * and whether a listener is set. As in the other generated models, the setters call onMutation,
 * and addTo records the hash that the bind-time checks compare against.
 */
package com.lanvolix.anixartd.ui.model.main.profile;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.ModelGroupHolder;
import com.lanvolix.anixartd.ui.controller.main.profile.ProfileUiController;
import java.util.ArrayList;
import java.util.List;

/**
 * The generated Epoxy model of ProfileBadgeShowcaseModelGroup: the ids and setters that its
 * controller calls. Equality covers those attributes (the listener only by being set).
 */
public class ProfileBadgeShowcaseModelGroup_ extends ProfileBadgeShowcaseModelGroup implements GeneratedModel<ModelGroupHolder> {

    /**
     * The child list is copied into a new ArrayList, so later changes to the caller's list do not
     * reach this group.
     */
    public ProfileBadgeShowcaseModelGroup_(List<? extends EpoxyModel<?>> models) {
        super(new ArrayList<EpoxyModel<?>>(models));
    }

    /**
     * The setter is named spanCount but writes the columnCount field.
     */
    public final ProfileBadgeShowcaseModelGroup_ spanCount(int spanCount) {
        onMutation();
        this.columnCount = spanCount;
        return this;
    }

    /**
     * Toggling reorderability changes equality, so Epoxy rebinds the group.
     */
    public final ProfileBadgeShowcaseModelGroup_ isReorderable(boolean isReorderable) {
        onMutation();
        this.isReorderable = isReorderable;
        return this;
    }

    public final ProfileBadgeShowcaseModelGroup_ listener(ProfileUiController.Listener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    @Override
    public final ProfileBadgeShowcaseModelGroup_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final ProfileBadgeShowcaseModelGroup_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, ModelGroupHolder objectToBind, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(ModelGroupHolder objectToBind, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ProfileBadgeShowcaseModelGroup_) || !super.equals(o)) return false;
        ProfileBadgeShowcaseModelGroup_ that = (ProfileBadgeShowcaseModelGroup_) o;
        // The listener counts only by being set or not, so a new listener instance on each build
        // does not alone force a rebind.
        return columnCount == that.columnCount && isReorderable == that.isReorderable
                && (listener == null) == (that.listener == null);
    }

    @Override
    public final int hashCode() {
        // Combines the same three values as equals using the multiplier 31. For a base hash of 0,
        // a column count of 3, reordering on and a listener set, the result is
        // ((0*31+3)*31+1)*31+1 = 2915.
        int result = super.hashCode();
        result = 31 * result + columnCount;
        result = 31 * result + (isReorderable ? 1 : 0);
        return 31 * result + (listener != null ? 1 : 0);
    }
}
