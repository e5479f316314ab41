/*
 * Epoxy item that leads from the feed tab to a channel, holding the channel id, a blog flag and a
 * listener. channelId is stored as the base navigation id and isBlog as its enabled flag, and both
 * are read back through getters for equals and hashCode. Setters call onMutation first, and addTo
 * records the hashCode that the bind hooks check.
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
 * The generated Epoxy model of FeedChannelNavigateModel: the ids and setters that its controllers call. Equality
 * covers those attributes (listeners only by being set), so a changed row is rebound.
 */
public class FeedChannelNavigateModel_ extends FeedChannelNavigateModel implements GeneratedModel<View> {
    public FeedChannelNavigateModel_(int layoutRes) {
        super(layoutRes);
    }

    @Override
    public final FeedChannelNavigateModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final FeedChannelNavigateModel_ id(CharSequence key) {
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

    public final FeedChannelNavigateModel_ channelId(long channelId) {
        onMutation();
        // The channel id is kept only as the navigation id, so equality reads getNavigationId
        // rather than a channelId field.
        setNavigationId(channelId);
        return this;
    }

    public final FeedChannelNavigateModel_ isBlog(boolean isBlog) {
        onMutation();
        // isBlog becomes the enabled flag, so a blog item and a non-blog item for the same channel
        // differ only here.
        setEnabled(isBlog);
        return this;
    }

    public final FeedChannelNavigateModel_ listener(FeedTabUiController.Listener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FeedChannelNavigateModel_) || !super.equals(o)) {
            return false;
        }
        FeedChannelNavigateModel_ that = (FeedChannelNavigateModel_) o;
        // Both primitives compare with ==, and the listener only by being set, so two items for
        // channel 5 with different listener instances are equal.
        return getNavigationId() == that.getNavigationId() && getEnabled() == that.getEnabled() && (this.listener == null) == (that.listener == null);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(super.hashCode(), getNavigationId(), getEnabled(), this.listener != null);
    }
}
