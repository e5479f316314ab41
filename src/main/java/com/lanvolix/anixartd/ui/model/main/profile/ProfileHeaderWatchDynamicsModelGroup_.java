/*
 * Adds to the watch dynamics header group a chained item-count setter and an equality based on
 * that count, so Epoxy rebinds the group when the count changes. The layout and the child models
 * pass through the constructor to the base class unchanged. addTo records the hash that the
 * pre-bind and post-bind checks compare against.
 */
package com.lanvolix.anixartd.ui.model.main.profile;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.ModelGroupHolder;
import java.util.List;

/**
 * The generated Epoxy model of ProfileHeaderWatchDynamicsModelGroup: the ids and setters that its
 * controller calls. Equality covers the item count.
 */
public class ProfileHeaderWatchDynamicsModelGroup_ extends ProfileHeaderWatchDynamicsModelGroup implements GeneratedModel<ModelGroupHolder> {

    /**
     * Unlike the showcase group, this constructor hands the list to the base class without copying
     * it.
     */
    public ProfileHeaderWatchDynamicsModelGroup_(int layoutResId, List<? extends EpoxyModel<?>> models) {
        super(layoutResId, models);
    }

    /**
     * onMutation runs before the count is stored through the base setter. The count is the only
     * value this class adds to equality.
     */
    public final ProfileHeaderWatchDynamicsModelGroup_ size(int size) {
        onMutation();
        setItemCount(size);
        return this;
    }

    @Override
    public final ProfileHeaderWatchDynamicsModelGroup_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final ProfileHeaderWatchDynamicsModelGroup_ id(CharSequence key) {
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
        if (!(o instanceof ProfileHeaderWatchDynamicsModelGroup_) || !super.equals(o)) return false;
        // Two groups that pass the base check still differ if their item counts differ, for
        // example 7 against 8.
        return getItemCount() == ((ProfileHeaderWatchDynamicsModelGroup_) o).getItemCount();
    }

    @Override
    public final int hashCode() {
        // With a base hash of 10 and an item count of 7, this gives 31*10+7 = 317.
        return 31 * super.hashCode() + getItemCount();
    }
}
