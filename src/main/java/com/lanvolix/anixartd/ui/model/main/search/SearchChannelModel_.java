/*
 * Wraps SearchChannelModel for Epoxy, inflating item_search_channel and exposing one fluent setter
 * per channel attribute. Each setter calls onMutation before assigning, so Epoxy can report a
 * change made after the model was added. equals and hashCode compare every channel attribute plus
 * the presence of a listener. This is what decides whether a row is rebound when the controller
 * rebuilds its models.
 */
package com.lanvolix.anixartd.ui.model.main.search;

import android.view.View;
import com.lanvolix.anixartd.ui.model.main.channels.ChannelModel;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvolix.anixartd.R;

/**
 * avatarUrl starts non-null and subscribable starts true, so models built without these
 * setters compare equal to each other.
 */
public class SearchChannelModel_ extends SearchChannelModel implements GeneratedModel<View> {
    public SearchChannelModel_() {
        super(R.layout.item_search_channel);
        this.avatarUrl = "";
        this.subscribable = true;
    }

    @Override
    public final SearchChannelModel_ id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public final void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public final void unbind(View obj) {
        super.unbindView(obj);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, View obj, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public final void handlePostBind(View obj, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SearchChannelModel_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        SearchChannelModel_ searchChannelModel_ = (SearchChannelModel_) obj;
        // Every channel attribute takes part, so a change to any of them, such as subscribed
        // flipping, makes the rows unequal and triggers a rebind.
        if (this.channelId != searchChannelModel_.channelId) {
            return false;
        }
        String str = this.name;
        if (str != null) {
            if (!str.equals(searchChannelModel_.name)) {
                return false;
            }
        } else if (searchChannelModel_.name != null) {
            return false;
        }
        str = this.avatarUrl;
        if (str != null) {
            if (!str.equals(searchChannelModel_.avatarUrl)) {
                return false;
            }
        } else if (searchChannelModel_.avatarUrl != null) {
            return false;
        }
        if (this.subscribersCount != searchChannelModel_.subscribersCount) {
            return false;
        }
        if (this.hasCover != searchChannelModel_.hasCover) {
            return false;
        }
        if (this.subscribed != searchChannelModel_.subscribed) {
            return false;
        }
        if (this.subscribable != searchChannelModel_.subscribable) {
            return false;
        }
        if (this.circleAvatar != searchChannelModel_.circleAvatar) {
            return false;
        }
        // Listeners count only by null or non-null, not by identity.
        return (this.listener == null ? 1 : 0) == (searchChannelModel_.listener == null ? 1 : 0);
    }

    @Override
    public final int hashCode() {
        int hashCode = super.hashCode();
        long j = this.channelId;
        // The long is folded into an int by XOR of its halves; channelId 5 folds to 5, and 1L <<
        // 32 folds to 1.
        int hashCode2 = ((hashCode * 28629151) + ((int) (j ^ (j >>> 32)))) * 31;
        int hashCode3 = (hashCode2 + (this.name != null ? this.name.hashCode() : 0)) * 31;
        // Each boolean contributes 1 or 0 and subscribersCount is added as is, each step followed
        // by a multiply by 31, so changing any single attribute shifts the hash.
        hashCode3 = (((((((((((hashCode3 + (this.avatarUrl != null ? this.avatarUrl.hashCode() : 0)) * 31) + this.subscribersCount) * 31) + (this.hasCover ? 1 : 0)) * 31) + (this.subscribed ? 1 : 0)) * 31) + (this.subscribable ? 1 : 0)) * 31) + (this.circleAvatar ? 1 : 0)) * 31;
        return hashCode3 + (this.listener != null ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Log labels do not match field names: title is name, avatar is avatarUrl, blog is
        // hasCover and shouldUseMirrorUrls is circleAvatar.
        return "SearchChannelModel_{channelId=" + this.channelId + ", title=" + this.name + ", avatar=" + this.avatarUrl
                + ", subscriberCount=" + this.subscribersCount + ", blog=" + this.hasCover + ", subscribed=" + this.subscribed
                + ", subscriptionAvailable=" + this.subscribable + ", shouldUseMirrorUrls=" + this.circleAvatar + ", listener="
                + this.listener + "}" + super.toString();
    }

    // Visibility state callback, nothing to do
    @Override
    public final void onVisibilityStateChanged(int i, View obj) {
    }

    // Visibility change callback, nothing to do
    @Override
    public final void onVisibilityChanged(float f, float f2, int i, int i2, View obj) {
    }

    @Override
    public final SearchChannelModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public final SearchChannelModel_ name(String name) {
        // onMutation runs before the assignment so Epoxy's validation sees the change attempt
        // while the old value is still in place.
        onMutation();
        this.name = name;
        return this;
    }

    /**
     * Passing null here makes the model differ from ones left at the constructor's default.
     */
    public final SearchChannelModel_ avatarUrl(String avatarUrl) {
        onMutation();
        this.avatarUrl = avatarUrl;
        return this;
    }

    /**
     * Because equals looks only at whether a listener exists, replacing one listener with another
     * does not cause a rebind.
     */
    public final SearchChannelModel_ listener(ChannelModel.Listener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    public final SearchChannelModel_ channelId(long channelId) {
        onMutation();
        this.channelId = channelId;
        return this;
    }

    public final SearchChannelModel_ circleAvatar(boolean circleAvatar) {
        onMutation();
        this.circleAvatar = circleAvatar;
        return this;
    }

    public final SearchChannelModel_ hasCover(boolean hasCover) {
        onMutation();
        this.hasCover = hasCover;
        return this;
    }

    public final SearchChannelModel_ subscribersCount(int subscribersCount) {
        onMutation();
        this.subscribersCount = subscribersCount;
        return this;
    }

    public final SearchChannelModel_ subscribable(boolean subscribable) {
        onMutation();
        this.subscribable = subscribable;
        return this;
    }

    public final SearchChannelModel_ subscribed(boolean subscribed) {
        onMutation();
        this.subscribed = subscribed;
        return this;
    }
}
