/*
 * Builds one Epoxy row for an extra release-collection entry, with a layout the caller picks
 * through the constructor. A controller creates it, chains id, the four numeric setters and the
 * listener, and then adds it. From addTo onward the hash is recorded and checked again before and
 * after binding, so every setter must run before the model is added.
 */
package com.lanvolix.anixartd.ui.model.main.collections;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.ui.controller.main.release.ReleaseCollectionsUiController;

import java.util.Objects;

/**
 * The generated Epoxy model of ExtraReleaseCollectionModel: the ids and setters that its controllers call. Equality
 * covers those attributes (listeners only by being set), so a changed row is rebound.
 */
public class ExtraReleaseCollectionModel_ extends ExtraReleaseCollectionModel implements GeneratedModel<View> {
    /**
     * No layout is fixed here, so each caller must pass a layout resource for the view this row
     * inflates.
     */
    public ExtraReleaseCollectionModel_(int layoutRes) {
        super(layoutRes);
    }

    @Override
    public final ExtraReleaseCollectionModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final ExtraReleaseCollectionModel_ id(CharSequence key) {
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
        // Epoxy's unbind is routed to the base class's unbindView when this row's view is
        // recycled.
        super.unbindView(view);
    }

    public final ExtraReleaseCollectionModel_ totalCount(long totalCount) {
        // Each setter calls onMutation before writing, so Epoxy's debug validation can reject a
        // change to a model that has already been added to a controller.
        onMutation();
        setTotalCount(totalCount);
        return this;
    }

    public final ExtraReleaseCollectionModel_ positionIndex(int positionIndex) {
        onMutation();
        setPositionIndex(positionIndex);
        return this;
    }

    public final ExtraReleaseCollectionModel_ flagValue(int flagValue) {
        onMutation();
        setFlagValue(flagValue);
        return this;
    }

    public final ExtraReleaseCollectionModel_ extraValue(int extraValue) {
        onMutation();
        setExtraValue(extraValue);
        return this;
    }

    public final ExtraReleaseCollectionModel_ listener(ReleaseCollectionsUiController.Listener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ExtraReleaseCollectionModel_) || !super.equals(o)) {
            return false;
        }
        ExtraReleaseCollectionModel_ that = (ExtraReleaseCollectionModel_) o;
        // Listeners count only by presence. Rebuilding the row with a fresh listener object keeps
        // the model equal and avoids a rebind, but going from null to a set listener is a change.
        // Example: two models with totalCount 5 and positionIndex 2 but different non-null
        // listeners are equal.
        return getTotalCount() == that.getTotalCount()
                && getPositionIndex() == that.getPositionIndex()
                && getFlagValue() == that.getFlagValue()
                && getExtraValue() == that.getExtraValue()
                && (this.listener == null) == (that.listener == null);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(super.hashCode(), getTotalCount(), getPositionIndex(), getFlagValue(), getExtraValue(), this.listener != null);
    }
}
