/*
 * Describes the header of a channel page for Epoxy. It carries the channel id, cover and avatar
 * URLs, text, subscriber state and button flags, plus a listener of the channel UI controller. The
 * caller chooses the layout through the constructor. Chained setters each call onMutation first.
 * addTo records the model's state, and the bind hooks compare against that record, so every value
 * must be set before the model is added. equals and hashCode read the same fields in the same
 * order, and Epoxy relies on this to decide whether the header needs rebinding.
 */
package com.lanvolix.anixartd.ui.model.main.channels;

import android.view.View;
import com.lanvolix.anixartd.ui.controller.main.channels.ChannelUiController;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class ChannelHeaderModel_ extends ChannelHeaderModel implements GeneratedModel<View> {
    @Override
    public final ChannelHeaderModel_ id(long id) {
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
     * Checks run from cheapest to broadest: identity, then type, then the parent's equals, then
     * each field in turn. The first mismatch returns false. String fields use a null-safe
     * comparison, where two nulls match and one null does not.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof ChannelHeaderModel_)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            ChannelHeaderModel_ other = (ChannelHeaderModel_)o;
            if (this.channelId != other.channelId) {
                return false;
            } else {
                if (this.imageUrl != null) {
                    if (!this.imageUrl.equals(other.imageUrl)) {
                        return false;
                    }
                } else if (other.imageUrl != null) {
                    return false;
                }

                if (this.avatarUrl != null) {
                    if (!this.avatarUrl.equals(other.avatarUrl)) {
                        return false;
                    }
                } else if (other.avatarUrl != null) {
                    return false;
                }

                if (this.subtitle != null) {
                    if (!this.subtitle.equals(other.subtitle)) {
                        return false;
                    }
                } else if (other.subtitle != null) {
                    return false;
                }

                if (this.showEditButton != other.showEditButton) {
                    return false;
                } else {
                    if (this.description != null) {
                        if (!this.description.equals(other.description)) {
                            return false;
                        }
                    } else if (other.description != null) {
                        return false;
                    }

                    if (this.subscriberCount != other.subscriberCount) {
                        return false;
                    } else if (this.isSubscribed != other.isSubscribed) {
                        return false;
                    } else if (this.showMoreButton != other.showMoreButton) {
                        return false;
                    } else if (this.useCircleAvatar != other.useCircleAvatar) {
                        return false;
                    } else {
                        // Only whether a listener is set counts here. Replacing one non-null
                        // listener with another leaves the two models equal, so that swap alone
                        // does not make Epoxy treat the header as changed.
                        return this.listener == null == (other.listener == null);
                    }
                }
            }
        }
    }

    /**
     * The long channelId is folded as (int)(value ^ value >>> 32), the same as Long.hashCode. For
     * example, channelId 1L<<32 gives 0x100000001, whose low 32 bits are 1. subscriberCount is an
     * int and is added directly.
     */
    @Override
    public final int hashCode() {
        int result = super.hashCode() * 28629151;
        long value = this.channelId;
        result = result + (int)(value ^ value >>> 32);
        result = result * 31 + (this.imageUrl != null ? this.imageUrl.hashCode() : 0);
        result = result * 31 + (this.avatarUrl != null ? this.avatarUrl.hashCode() : 0);
        result = result * 31 + (this.subtitle != null ? this.subtitle.hashCode() : 0);
        result = result * 31 + (this.showEditButton ? 1 : 0);
        result = result * 31 + (this.description != null ? this.description.hashCode() : 0);
        result = result * 31 + this.subscriberCount;
        result = result * 31 + (this.isSubscribed ? 1 : 0);
        result = result * 31 + (this.showMoreButton ? 1 : 0);
        result = result * 31 + (this.useCircleAvatar ? 1 : 0);
        // This mirrors equals: the listener adds 1 when set and 0 when null, never its own hash.
        // Models that are equal therefore always have equal hashes.
        result = result * 31 + (this.listener != null ? 1 : 0);
        return result;
    }

    /**
     * Compares the current state with the state recorded when the model was added. If a setter ran
     * in between, it reports the given message with the adapter position.
     */
    @Override
    public final void handlePreBind(EpoxyViewHolder holder, View object, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The model is added to the controller first, and then its state is recorded for the later
     * pre- and post-bind checks.
     */
    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        this.addWithDebugValidation(controller);
    }

    /**
     * The visibility callbacks are left empty, so this header reacts to no visibility events.
     */
    @Override
    public final void onVisibilityStateChanged(int state, View object) {
    }

    @Override
    public final void onVisibilityChanged(float percentHeight, float percentWidth, int height, int width, View object) {
    }

    @Override
    public final String toString() {
        return "ChannelHeaderModel_{channelId=" + this.channelId + ", cover=" + this.imageUrl + ", avatar=" + this.avatarUrl + ", title=" + this.subtitle + ", verified=" + this.showEditButton + ", description=" + this.description + ", subscriberCount=" + this.subscriberCount + ", subscribed=" + this.isSubscribed + ", administratorOrHigher=" + this.showMoreButton + ", shouldUseMirrorUrls=" + this.useCircleAvatar + ", listener=" + this.listener + "}" + super.toString();
    }

    /**
     * The layout resource comes from the caller. No field defaults are set here, unlike the
     * list-row and profile models in this package.
     */
    public ChannelHeaderModel_(int layout) {
        super(layout);
    }

    /**
     * Re-declared only to return this type, so chained setters still work after id.
     */
    @Override
    public final ChannelHeaderModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public final ChannelHeaderModel_ subtitle(String subtitle) {
        onMutation();
        this.subtitle = subtitle;
        return this;
    }

    public final ChannelHeaderModel_ channelId(long channelId) {
        onMutation();
        this.channelId = channelId;
        return this;
    }

    public final ChannelHeaderModel_ avatarUrl(String avatarUrl) {
        onMutation();
        this.avatarUrl = avatarUrl;
        return this;
    }

    public final ChannelHeaderModel_ useCircleAvatar(boolean useCircleAvatar) {
        onMutation();
        this.useCircleAvatar = useCircleAvatar;
        return this;
    }

    public final ChannelHeaderModel_ description(String description) {
        onMutation();
        this.description = description;
        return this;
    }

    public final ChannelHeaderModel_ imageUrl(String imageUrl) {
        onMutation();
        this.imageUrl = imageUrl;
        return this;
    }

    public final ChannelHeaderModel_ subscriberCount(int subscriberCount) {
        onMutation();
        this.subscriberCount = subscriberCount;
        return this;
    }

    public final ChannelHeaderModel_ isSubscribed(boolean isSubscribed) {
        onMutation();
        this.isSubscribed = isSubscribed;
        return this;
    }

    /**
     * The listener goes through onMutation like the value setters, even though equals only checks
     * whether it is null.
     */
    public final ChannelHeaderModel_ listener(ChannelUiController.Listener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    public final ChannelHeaderModel_ showEditButton(boolean showEditButton) {
        onMutation();
        this.showEditButton = showEditButton;
        return this;
    }

    public final ChannelHeaderModel_ showMoreButton(boolean showMoreButton) {
        onMutation();
        this.showMoreButton = showMoreButton;
        return this;
    }
}
