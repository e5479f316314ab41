/*
 * Epoxy row holding the feed's dateFilter value, an isCreateHidden flag and a listener. The flag
 * is declared in this class rather than inherited, but it takes part in equals and hashCode like
 * dateFilter. Setters call onMutation first, and addTo records the hashCode that both bind hooks
 * check.
 */
package com.lanvolix.anixartd.ui.model.main.feed;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.ui.controller.main.feed.FeedTabUiController;

import java.util.Objects;

/**
 * The generated Epoxy model of FeedFilterDateModel: the ids and setters that its controllers call. Equality
 * covers those attributes (listeners only by being set), so a changed row is rebound.
 */
public class FeedFilterDateModel_ extends FeedFilterDateModel implements GeneratedModel<View> {
    public FeedFilterDateModel_(int layoutRes) {
        super(layoutRes);
    }

    @Override
    public final FeedFilterDateModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final FeedFilterDateModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, View view, int position) {
        // Throws if a setter ran between addTo and this bind, because the hashCode no longer
        // matches the one recorded.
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

    public final FeedFilterDateModel_ dateFilter(int dateFilter) {
        onMutation();
        this.dateFilter = dateFilter;
        return this;
    }

    /**
     * Declared on this subclass, not inherited, yet included in equals and hashCode, so toggling
     * it changes the row.
     */
    public boolean isCreateHidden;

    public final FeedFilterDateModel_ isCreateHidden(boolean isCreateHidden) {
        onMutation();
        this.isCreateHidden = isCreateHidden;
        return this;
    }

    public final FeedFilterDateModel_ listener(FeedTabUiController.Listener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FeedFilterDateModel_) || !super.equals(o)) {
            return false;
        }
        FeedFilterDateModel_ that = (FeedFilterDateModel_) o;
        // dateFilter is boxed for Objects.equals while the flag compares with ==. With a filter of
        // 1 and the flag set on both, two rows are equal whatever listener each holds, as long as
        // both have one.
        return Objects.equals(this.dateFilter, that.dateFilter) && this.isCreateHidden == that.isCreateHidden && (this.listener == null) == (that.listener == null);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(super.hashCode(), this.dateFilter, this.isCreateHidden, this.listener != null);
    }
}
