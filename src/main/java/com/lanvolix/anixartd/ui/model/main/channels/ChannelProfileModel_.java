/*
 * Describes one profile row in a channel's list, built on the item_channel_profile layout, for
 * Epoxy. It holds a long subscriberCount, title and subtitle text, avatar and banner URLs, boxed
 * values for channelId, image type, date type, text and menu resources and date, an int mode, and
 * the badge, verification, blocked, loading and pinned flags, plus a listener. The constructor
 * gives bannerUrl a default. Setters call onMutation before writing. addTo records state, and the
 * bind hooks compare against it. equals and hashCode share the same fields. hashCode also folds in
 * a constant slot that equals has no counterpart for.
 */
package com.lanvolix.anixartd.ui.model.main.channels;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvolix.anixartd.R;

public class ChannelProfileModel_ extends ChannelProfileModel implements GeneratedModel<View> {
    /**
     * bannerUrl is assigned without onMutation, so it is initial state and starts non-null.
     */
    public ChannelProfileModel_() {
        super(R.layout.item_channel_profile);
        this.bannerUrl = "";
    }

    @Override
    public final ChannelProfileModel_ id(long id) {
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
     * The boxed fields (channelId, imageType, dateType, textResId, date, menuResId) are compared
     * null-safely by value. The primitives subscriberCount and mode use !=. Any mismatch returns
     * false at once.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof ChannelProfileModel_)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            ChannelProfileModel_ other = (ChannelProfileModel_)o;
            if (this.subscriberCount != other.subscriberCount) {
                return false;
            } else {
                if (this.title != null) {
                    if (!this.title.equals(other.title)) {
                        return false;
                    }
                } else if (other.title != null) {
                    return false;
                }

                if (this.bannerUrl != null) {
                    if (!this.bannerUrl.equals(other.bannerUrl)) {
                        return false;
                    }
                } else if (other.bannerUrl != null) {
                    return false;
                }

                if (this.channelId != null) {
                    if (!this.channelId.equals(other.channelId)) {
                        return false;
                    }
                } else if (other.channelId != null) {
                    return false;
                }

                if (this.subtitle != null) {
                    if (!this.subtitle.equals(other.subtitle)) {
                        return false;
                    }
                } else if (other.subtitle != null) {
                    return false;
                }

                if (this.imageType != null) {
                    if (!this.imageType.equals(other.imageType)) {
                        return false;
                    }
                } else if (other.imageType != null) {
                    return false;
                }

                if (this.avatarUrl != null) {
                    if (!this.avatarUrl.equals(other.avatarUrl)) {
                        return false;
                    }
                } else if (other.avatarUrl != null) {
                    return false;
                }

                if (this.showBadge != other.showBadge) {
                    return false;
                } else if (this.isVerified != other.isVerified) {
                    return false;
                } else if (this.blocked != other.blocked) {
                    return false;
                } else {
                    if (this.dateType != null) {
                        if (!this.dateType.equals(other.dateType)) {
                            return false;
                        }
                    } else if (other.dateType != null) {
                        return false;
                    }

                    if (this.textResId != null) {
                        if (!this.textResId.equals(other.textResId)) {
                            return false;
                        }
                    } else if (other.textResId != null) {
                        return false;
                    }

                    if (this.date != null) {
                        if (!this.date.equals(other.date)) {
                            return false;
                        }
                    } else if (other.date != null) {
                        return false;
                    }

                    if (this.mode != other.mode) {
                        return false;
                    } else {
                        if (this.menuResId != null) {
                            if (!this.menuResId.equals(other.menuResId)) {
                                return false;
                            }
                        } else if (other.menuResId != null) {
                            return false;
                        }

                        // loading and isPinned are checked together, and either one differing
                        // makes the models unequal.
                        if (this.loading != other.loading || this.isPinned != other.isPinned) {
                            return false;
                        } else {
                            // The listener counts only by whether it is null, not by which
                            // instance it is.
                            return this.listener == null == (other.listener == null);
                        }
                    }
                }
            }
        }
    }

    /**
     * subscriberCount is a long, so it is folded with (int)(value ^ value >>> 32). For example,
     * -1L XOR 0xFFFFFFFFL gives 0xFFFFFFFF00000000, whose low 32 bits are 0, so -1 hashes like 0.
     */
    @Override
    public final int hashCode() {
        int result = super.hashCode() * 28629151;
        long value = this.subscriberCount;
        result = result + (int)(value ^ value >>> 32);
        result = result * 31 + (this.title != null ? this.title.hashCode() : 0);
        result = result * 31 + (this.bannerUrl != null ? this.bannerUrl.hashCode() : 0);
        result = result * 31 + (this.channelId != null ? this.channelId.hashCode() : 0);
        result = result * 31 + (this.subtitle != null ? this.subtitle.hashCode() : 0);
        result = result * 31 + (this.imageType != null ? this.imageType.hashCode() : 0);
        result = result * 31 + (this.avatarUrl != null ? this.avatarUrl.hashCode() : 0);
        result = result * 31 + (this.showBadge ? 1 : 0);
        result = result * 31 + (this.isVerified ? 1 : 0);
        result = result * 31 + (this.blocked ? 1 : 0);
        result = result * 31 + (this.dateType != null ? this.dateType.hashCode() : 0);
        result = result * 31 + (this.textResId != null ? this.textResId.hashCode() : 0);
        result = result * 31 + (this.date != null ? this.date.hashCode() : 0);
        // mode is a primitive int and is added directly.
        result = result * 31 + this.mode;
        result = result * 31 + (this.menuResId != null ? this.menuResId.hashCode() : 0);
        result = result * 31 + (this.loading ? 1 : 0);
        // shouldUseMirrorUrls is always false here
        result = result * 31;
        // The listener's presence and then isPinned come after the constant slot. Moving these
        // lines would change the hash values but not equality.
        result = result * 31 + (this.listener != null ? 1 : 0);
        result = result * 31 + (this.isPinned ? 1 : 0);
        return result;
    }

    /**
     * Reports the given message and adapter position if the state differs from the state recorded
     * when the model was added.
     */
    @Override
    public final void handlePreBind(EpoxyViewHolder holder, View object, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The model joins the controller first, and then its baseline state is recorded for the bind
     * checks.
     */
    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        this.addWithDebugValidation(controller);
    }

    /**
     * Visibility events are ignored by both of these empty callbacks.
     */
    @Override
    public final void onVisibilityStateChanged(int state, View object) {
    }

    @Override
    public final void onVisibilityChanged(float percentHeight, float percentWidth, int height, int width, View object) {
    }

    /**
     * Writes a literal false for the shouldUseMirrorUrls entry, matching the constant slot in
     * hashCode, and then appends the parent's toString.
     */
    @Override
    public final String toString() {
        return "ChannelProfileModel_{profileId=" + this.subscriberCount + ", login=" + this.title + ", avatar=" + this.bannerUrl + ", badgeId=" + this.channelId + ", badgeName=" + this.subtitle + ", badgeType=" + this.imageType + ", badgeUrl=" + this.avatarUrl + ", verified=" + this.showBadge + ", blocked=" + this.isVerified + ", permBlocked=" + this.blocked + ", descriptionType=" + this.dateType + ", descriptionTextResourceId=" + this.textResId + ", descriptionTimestamp=" + this.date + ", actionType=" + this.mode + ", actionMenuResourceId=" + this.menuResId + ", faded=" + this.loading + ", shouldUseMirrorUrls=" + false + ", listener=" + this.listener + "}" + super.toString();
    }

    /**
     * Returns this type so setter chains can continue after id.
     */
    @Override
    public final ChannelProfileModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    /**
     * channelId is a boxed Long here, so it may be null, unlike the primitive channelId in the
     * list-row and header models.
     */
    public final ChannelProfileModel_ channelId(Long channelId) {
        onMutation();
        this.channelId = channelId;
        return this;
    }

    /**
     * The parameter named profileId is stored in subscriberCount, which is a long in this model
     * and an int in the list-row and header models.
     */
    public final ChannelProfileModel_ subscriberCount(long profileId) {
        onMutation();
        this.subscriberCount = profileId;
        return this;
    }

    public final ChannelProfileModel_ title(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    public final ChannelProfileModel_ subtitle(String subtitle) {
        onMutation();
        this.subtitle = subtitle;
        return this;
    }

    public final ChannelProfileModel_ avatarUrl(String avatarUrl) {
        onMutation();
        this.avatarUrl = avatarUrl;
        return this;
    }

    public final ChannelProfileModel_ bannerUrl(String bannerUrl) {
        onMutation();
        this.bannerUrl = bannerUrl;
        return this;
    }

    /**
     * imageType, dateType, textResId, date and menuResId below are all boxed, so null is a valid
     * value and matches only another null.
     */
    public final ChannelProfileModel_ imageType(Integer imageType) {
        onMutation();
        this.imageType = imageType;
        return this;
    }

    public final ChannelProfileModel_ showBadge(boolean showBadge) {
        onMutation();
        this.showBadge = showBadge;
        return this;
    }

    public final ChannelProfileModel_ isVerified(boolean isVerified) {
        onMutation();
        this.isVerified = isVerified;
        return this;
    }

    public final ChannelProfileModel_ dateType(Integer dateType) {
        onMutation();
        this.dateType = dateType;
        return this;
    }

    public final ChannelProfileModel_ textResId(Integer textResId) {
        onMutation();
        this.textResId = textResId;
        return this;
    }

    public final ChannelProfileModel_ date(Long date) {
        onMutation();
        this.date = date;
        return this;
    }

    /**
     * mode is a primitive int, so it cannot be null.
     */
    public final ChannelProfileModel_ mode(int mode) {
        onMutation();
        this.mode = mode;
        return this;
    }

    public final ChannelProfileModel_ menuResId(Integer menuResId) {
        onMutation();
        this.menuResId = menuResId;
        return this;
    }

    public final ChannelProfileModel_ loading(boolean loading) {
        onMutation();
        this.loading = loading;
        return this;
    }

    public final ChannelProfileModel_ listener(ChannelProfileModel.Listener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    /**
     * isPinned takes part in both equals and hashCode, so changing it marks the row as changed
     * when Epoxy compares models.
     */
    public final ChannelProfileModel_ isPinned(boolean isPinned) {
        onMutation();
        this.isPinned = isPinned;
        return this;
    }
}
