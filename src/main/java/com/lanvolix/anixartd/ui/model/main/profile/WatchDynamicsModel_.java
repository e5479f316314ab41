/*
 * Holds the numbers for one entry of a watch-dynamics view as an Epoxy model. A caller picks the
 * layout, sets count, maxCount and date through chained setters, and then adds the model to a
 * controller. addTo saves the model's hash, and both bind hooks compare the current hash with it,
 * so every setter must run before addTo.
 */
package com.lanvolix.anixartd.ui.model.main.profile;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvolix.anixartd.R;

import java.util.Objects;

/**
 * The generated Epoxy model of WatchDynamicsModel: the ids and setters that its controllers call. Equality
 * covers those attributes (listeners only by being set), so a changed row is rebound.
 */
public class WatchDynamicsModel_ extends WatchDynamicsModel implements GeneratedModel<View> {
    /**
     * The caller supplies the layout resource, and it goes straight to the base model.
     */
    public WatchDynamicsModel_(int layoutRes) {
        super(layoutRes);
    }

    @Override
    public final WatchDynamicsModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, View view, int position) {
        // If a setter ran between addTo and this bind, the hash differs from the saved one and the
        // check reports it.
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
        if (!(o instanceof WatchDynamicsModel_) || !super.equals(o)) {
            return false;
        }
        WatchDynamicsModel_ that = (WatchDynamicsModel_) o;
        // The three fields are primitives, so == compares their values directly.
        return count == that.count && maxCount == that.maxCount && date == that.date;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(super.hashCode(), count, maxCount, date);
    }

    public final WatchDynamicsModel_ count(int count) {
        onMutation();
        this.count = count;
        return this;
    }

    public final WatchDynamicsModel_ maxCount(int maxCount) {
        onMutation();
        this.maxCount = maxCount;
        return this;
    }

    /**
     * Writes the date field, which is the name equals and hashCode use.
     */
    public final WatchDynamicsModel_ timestamp(long timestamp) {
        onMutation();
        this.date = timestamp;
        return this;
    }
}
