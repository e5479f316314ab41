/*
 * Epoxy item for one channel in the feed tab, built from its id, title, avatar, three flags and a
 * listener. Several setters store their value under a differently named base property: avatarUrl
 * into badge, isNotCurrent into inactive, isCircleAvatar into highlighted and hasNewArticles into
 * badgeVisible. equals and hashCode read those properties back through getters. addTo records the
 * hashCode that both bind hooks check.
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
 * The generated Epoxy model of FeedChannelModel: the ids and setters that its controllers call. Equality
 * covers those attributes (listeners only by being set), so a changed row is rebound.
 */
public class FeedChannelModel_ extends FeedChannelModel implements GeneratedModel<View> {
    public FeedChannelModel_(int layoutRes) {
        super(layoutRes);
    }

    @Override
    public final FeedChannelModel_ id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Epoxy hashes the key to a long id, so either overload sets the same id.
     */
    @Override
    public final FeedChannelModel_ id(CharSequence key) {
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

    public final FeedChannelModel_ channelId(long channelId) {
        onMutation();
        this.channelId = channelId;
        return this;
    }

    public final FeedChannelModel_ title(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    public final FeedChannelModel_ avatarUrl(String avatarUrl) {
        onMutation();
        // A null URL is stored as an empty string, so a null avatar and an empty one give equal
        // badges and equal models.
        setBadge(avatarUrl == null ? "" : avatarUrl);
        return this;
    }

    public final FeedChannelModel_ isNotCurrent(boolean isNotCurrent) {
        onMutation();
        setInactive(isNotCurrent);
        return this;
    }

    public final FeedChannelModel_ isCircleAvatar(boolean isCircleAvatar) {
        onMutation();
        // isCircleAvatar sets the highlighted property, and equality compares getHighlighted, so
        // both names refer to one value.
        setHighlighted(isCircleAvatar);
        return this;
    }

    public final FeedChannelModel_ hasNewArticles(boolean hasNewArticles) {
        onMutation();
        setBadgeVisible(hasNewArticles);
        return this;
    }

    public final FeedChannelModel_ listener(FeedTabUiController.Listener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FeedChannelModel_) || !super.equals(o)) {
            return false;
        }
        FeedChannelModel_ that = (FeedChannelModel_) o;
        // channelId is boxed for Objects.equals, so equal ids compare by value. The listener
        // counts only by being set.
        return Objects.equals(this.channelId, that.channelId) && Objects.equals(this.title, that.title) && Objects.equals(getBadge(), that.getBadge()) && getInactive() == that.getInactive() && getHighlighted() == that.getHighlighted() && getBadgeVisible() == that.getBadgeVisible() && (this.listener == null) == (that.listener == null);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(super.hashCode(), this.channelId, this.title, getBadge(), getInactive(), getHighlighted(), getBadgeVisible(), this.listener != null);
    }
}
