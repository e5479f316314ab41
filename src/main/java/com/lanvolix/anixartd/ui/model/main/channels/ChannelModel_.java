/*
 * Describes one channel row in a list, built on the item_channel layout, for Epoxy. It holds the
 * channel id, title, a highlight query, the avatar, the subscriber count, an optional animation
 * given by id, mode and URL, and several boolean display flags, plus a listener. The constructor
 * sets two defaults before any setter runs. Setters call onMutation and then write a field; only
 * the blog flag goes through the parent's setBlog. addTo records state that the bind hooks later
 * check, so configuration must end before the model is added. equals and hashCode cover every
 * field listed here, in the same order.
 */
package com.lanvolix.anixartd.ui.model.main.channels;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvolix.anixartd.R;

public class ChannelModel_ extends ChannelModel implements GeneratedModel<View> {
    /**
     * The defaults are assigned directly, without onMutation, so they count as initial state
     * rather than changes. avatarUrl starts non-null and isOwner starts true, and both stay that
     * way unless a setter replaces them.
     */
    public ChannelModel_() {
        super(R.layout.item_channel);
        this.avatarUrl = "";
        this.isOwner = true;
    }

    @Override
    public final ChannelModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void unbind(View object) {
        super.unbindView(object);
    }

    @Override
    public final void handlePostBind(View object, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Compares channelId, the strings, subscriberCount and hasDescription first, then the three
     * boxed animation fields with a null-safe equals, then the boolean flags. Any single
     * difference returns false.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof ChannelModel_)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            ChannelModel_ other = (ChannelModel_)o;
            if (this.channelId != other.channelId) {
                return false;
            } else {
                if (this.title != null) {
                    if (!this.title.equals(other.title)) {
                        return false;
                    }
                } else if (other.title != null) {
                    return false;
                }

                if (this.highlightQuery != null) {
                    if (!this.highlightQuery.equals(other.highlightQuery)) {
                        return false;
                    }
                } else if (other.highlightQuery != null) {
                    return false;
                }

                if (this.avatarUrl != null) {
                    if (!this.avatarUrl.equals(other.avatarUrl)) {
                        return false;
                    }
                } else if (other.avatarUrl != null) {
                    return false;
                }

                if (this.subscriberCount != other.subscriberCount) {
                    return false;
                } else if (this.hasDescription != other.hasDescription) {
                    return false;
                } else {
                    if (this.animationId != null) {
                        if (!this.animationId.equals(other.animationId)) {
                            return false;
                        }
                    } else if (other.animationId != null) {
                        return false;
                    }

                    if (this.animationMode != null) {
                        if (!this.animationMode.equals(other.animationMode)) {
                            return false;
                        }
                    } else if (other.animationMode != null) {
                        return false;
                    }

                    if (this.animationUrl != null) {
                        if (!this.animationUrl.equals(other.animationUrl)) {
                            return false;
                        }
                    } else if (other.animationUrl != null) {
                        return false;
                    }

                    // The blog flag is read through isBlog() rather than a field, which matches
                    // how the setter below writes it through setBlog.
                    if (this.isBlog() != other.isBlog()) {
                        return false;
                    } else if (this.isSubscribed != other.isSubscribed) {
                        return false;
                    } else if (this.isOwner != other.isOwner) {
                        return false;
                    } else if (this.showSubscribeButton != other.showSubscribeButton) {
                        return false;
                    } else if (this.isCircleAvatar != other.isCircleAvatar) {
                        return false;
                    } else {
                        // Only whether a listener is set is compared, so swapping one non-null
                        // listener for another does not by itself mark the row as changed.
                        return this.listener == null == (other.listener == null);
                    }
                }
            }
        }
    }

    /**
     * Folds the fields in the same order as equals. channelId 7 contributes (int)(7 ^ 0) = 7. Each
     * boolean and the listener's presence add 1 or 0. Null strings and boxed values add 0, so a
     * null animationId hashes the same as any value whose hash is 0.
     */
    @Override
    public final int hashCode() {
        int result = super.hashCode() * 28629151;
        long value = this.channelId;
        result = result + (int)(value ^ value >>> 32);
        result = result * 31 + (this.title != null ? this.title.hashCode() : 0);
        result = result * 31 + (this.highlightQuery != null ? this.highlightQuery.hashCode() : 0);
        result = result * 31 + (this.avatarUrl != null ? this.avatarUrl.hashCode() : 0);
        result = result * 31 + this.subscriberCount;
        result = result * 31 + (this.hasDescription ? 1 : 0);
        result = result * 31 + (this.animationId != null ? this.animationId.hashCode() : 0);
        result = result * 31 + (this.animationMode != null ? this.animationMode.hashCode() : 0);
        result = result * 31 + (this.animationUrl != null ? this.animationUrl.hashCode() : 0);
        result = result * 31 + (this.isBlog() ? 1 : 0);
        result = result * 31 + (this.isSubscribed ? 1 : 0);
        result = result * 31 + (this.isOwner ? 1 : 0);
        result = result * 31 + (this.showSubscribeButton ? 1 : 0);
        result = result * 31 + (this.isCircleAvatar ? 1 : 0);
        result = result * 31 + (this.listener != null ? 1 : 0);
        return result;
    }

    /**
     * Fails with the given message and position if the state differs from the state recorded at
     * addTo.
     */
    @Override
    public final void handlePreBind(EpoxyViewHolder holder, View object, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The model is added first and then its state is recorded, which gives the bind checks a
     * baseline.
     */
    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        this.addWithDebugValidation(controller);
    }

    @Override
    public final void onVisibilityStateChanged(int state, View object) {
    }

    @Override
    public final void onVisibilityChanged(float percentHeight, float percentWidth, int height, int width, View object) {
    }

    /**
     * Lists each compared field, with the listener's own toString, and then appends the parent's
     * toString.
     */
    @Override
    public final String toString() {
        return "ChannelModel_{channelId=" + this.channelId + ", title=" + this.title + ", highlightedText=" + this.highlightQuery + ", avatar=" + this.avatarUrl + ", subscriberCount=" + this.subscriberCount + ", verified=" + this.hasDescription + ", badgeId=" + this.animationId + ", badgeType=" + this.animationMode + ", badgeUrl=" + this.animationUrl + ", blog=" + this.isBlog() + ", subscribed=" + this.isSubscribed + ", subscriptionAvailable=" + this.isOwner + ", muted=" + this.showSubscribeButton + ", shouldUseMirrorUrls=" + this.isCircleAvatar + ", listener=" + this.listener + "}" + super.toString();
    }

    /**
     * Returns this type so setter chains can continue after id.
     */
    @Override
    public final ChannelModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public final ChannelModel_ channelId(long channelId) {
        onMutation();
        this.channelId = channelId;
        return this;
    }

    public final ChannelModel_ title(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    public final ChannelModel_ avatarUrl(String avatarUrl) {
        onMutation();
        this.avatarUrl = avatarUrl;
        return this;
    }

    public final ChannelModel_ showSubscribeButton(boolean showSubscribeButton) {
        onMutation();
        this.showSubscribeButton = showSubscribeButton;
        return this;
    }

    public final ChannelModel_ subscriberCount(int subscriberCount) {
        onMutation();
        this.subscriberCount = subscriberCount;
        return this;
    }

    public final ChannelModel_ isSubscribed(boolean isSubscribed) {
        onMutation();
        this.isSubscribed = isSubscribed;
        return this;
    }

    public final ChannelModel_ hasDescription(boolean hasDescription) {
        onMutation();
        this.hasDescription = hasDescription;
        return this;
    }

    public final ChannelModel_ highlightQuery(String highlightQuery) {
        onMutation();
        this.highlightQuery = highlightQuery;
        return this;
    }

    public final ChannelModel_ listener(ChannelModel.Listener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    /**
     * animationMode, animationId and animationUrl are boxed or reference values that may be null,
     * and equals compares them by value.
     */
    public final ChannelModel_ animationMode(Integer animationMode) {
        onMutation();
        this.animationMode = animationMode;
        return this;
    }

    public final ChannelModel_ animationId(Long animationId) {
        onMutation();
        this.animationId = animationId;
        return this;
    }

    public final ChannelModel_ animationUrl(String animationUrl) {
        onMutation();
        this.animationUrl = animationUrl;
        return this;
    }

    public final ChannelModel_ isCircleAvatar(boolean isCircleAvatar) {
        onMutation();
        this.isCircleAvatar = isCircleAvatar;
        return this;
    }

    /**
     * Unlike the other setters, this one writes through the parent's setBlog, so anything that
     * method does also runs. onMutation still comes first.
     */
    public final ChannelModel_ isBlog(boolean isBlog) {
        onMutation();
        setBlog(isBlog);
        return this;
    }

    /**
     * Replaces the true default from the constructor. An untouched default still takes part in
     * equals and hashCode.
     */
    public final ChannelModel_ isOwner(boolean isOwner) {
        onMutation();
        this.isOwner = isOwner;
        return this;
    }
}
