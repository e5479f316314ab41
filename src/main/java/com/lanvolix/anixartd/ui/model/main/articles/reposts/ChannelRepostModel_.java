/*
 * Epoxy model for one channel shown in the repost UI, carrying the channel id, title, avatar URL,
 * subscriber count, a dimmed flag, an avatar-placeholder flag and a listener. The chained setters
 * fill these fields before the model is added to a controller. equals and hashCode use exactly
 * these fields so that Epoxy rebinds a row only when one of them changes. The pre-bind and
 * post-bind hooks then make sure nothing was changed after the model was added.
 */
package com.lanvolix.anixartd.ui.model.main.articles.reposts;

import android.view.View;
import com.lanvolix.anixartd.ui.controller.main.articles.reposts.ArticleRepostUiController;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class ChannelRepostModel_ extends ChannelRepostModel implements GeneratedModel<View> {

    /**
     * The int passed here goes to the superclass constructor; the channelId field is set
     * separately through channelId(long).
     */
    public ChannelRepostModel_(int channelId) {
        super(channelId);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, View view, int position) {
        // Throws if a field changed after addTo; callers must finish every setter call before
        // adding the model.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final ChannelRepostModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public final void unbind(View object) {
        super.unbind(object);
    }

    @Override
    public final void onVisibilityStateChanged(int visibilityState, View view) {
    }

    @Override
    public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, View view) {
    }

    @Override
    public final void handlePostBind(View view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChannelRepostModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ChannelRepostModel_ that = (ChannelRepostModel_) o;
        // channelId and subscribersCount are primitives and are compared by value; title and
        // avatarUrl use null-safe equals.
        if (this.channelId != that.channelId) {
            return false;
        }
        if (this.title == null ? that.title != null : !this.title.equals(that.title)) {
            return false;
        }
        if (this.avatarUrl == null ? that.avatarUrl != null : !this.avatarUrl.equals(that.avatarUrl)) {
            return false;
        }
        if (this.subscribersCount != that.subscribersCount) {
            return false;
        }
        if (this.dimmed != that.dimmed) {
            return false;
        }
        if (this.useAvatarPlaceholder != that.useAvatarPlaceholder) {
            return false;
        }
        // A listener counts only as present or absent, so giving a fresh listener instance to
        // otherwise identical data does not count as a change.
        if ((this.listener == null) != (that.listener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 31^5
        int result = super.hashCode() * 28629151;
        // The long channelId is folded into an int by XORing its two 32-bit halves before the
        // remaining fields are mixed in.
        result = result + ((int) (this.channelId ^ (this.channelId >>> 32)));
        result = 31 * result + (this.title != null ? this.title.hashCode() : 0);
        result = 31 * result + (this.avatarUrl != null ? this.avatarUrl.hashCode() : 0);
        // subscribersCount is already an int and is added as it is; for example, 1200 subscribers
        // adds 1200 before the next step multiplies the total by 31.
        result = 31 * result + this.subscribersCount;
        result = 31 * result + (this.dimmed ? 1 : 0);
        result = 31 * result + (this.useAvatarPlaceholder ? 1 : 0);
        // Each boolean and the listener's presence add 1 or 0, which matches the way equals
        // compares them.
        result = 31 * result + (this.listener != null ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "ChannelRepostModel_{" +
                "channelId=" + channelId +
                ", title=" + title +
                ", avatar=" + avatarUrl +
                ", subscriberCount=" + subscribersCount +
                ", faded=" + dimmed +
                ", shouldUseMirrorUrls=" + useAvatarPlaceholder +
                ", listener=" + listener +
                "}" +
                super.toString();
    }

    @Override
    public final ChannelRepostModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public final ChannelRepostModel_ listener(ArticleRepostUiController.Listener listener) {
        // With debug validation on, onMutation throws if the model was already added, which keeps
        // the listener from being swapped on a model in use.
        onMutation();
        this.listener = listener;
        return this;
    }

    public final ChannelRepostModel_ channelId(long channelId) {
        onMutation();
        this.channelId = channelId;
        return this;
    }

    public final ChannelRepostModel_ avatarUrl(String avatarUrl) {
        onMutation();
        this.avatarUrl = avatarUrl;
        return this;
    }

    public final ChannelRepostModel_ useAvatarPlaceholder(boolean useAvatarPlaceholder) {
        onMutation();
        this.useAvatarPlaceholder = useAvatarPlaceholder;
        return this;
    }

    public final ChannelRepostModel_ title(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    public final ChannelRepostModel_ subscribersCount(int subscribersCount) {
        onMutation();
        this.subscribersCount = subscribersCount;
        return this;
    }

    public final ChannelRepostModel_ dimmed(boolean dimmed) {
        onMutation();
        this.dimmed = dimmed;
        return this;
    }
}
