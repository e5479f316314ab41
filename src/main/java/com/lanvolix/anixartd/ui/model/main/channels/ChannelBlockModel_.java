/*
 * Describes one block row in a channel list for the Epoxy RecyclerView library, holding a title,
 * an optional timestamp and a divider flag. Each setter returns this type for chaining and calls
 * onMutation before it writes. addTo records the model's state when a controller takes it, and the
 * pre- and post-bind hooks check that state against the recorded one. All setting must therefore
 * finish before the model is added. equals and hashCode cover the three fields on top of the
 * parent's, and Epoxy uses them to tell whether the row changed.
 */
package com.lanvolix.anixartd.ui.model.main.channels;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class ChannelBlockModel_ extends ChannelBlockModel implements GeneratedModel<View> {
    @Override
    public final ChannelBlockModel_ id(long id) {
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
     * Null-safe field comparison: two null titles or two null timestamps match, but one null and
     * one set do not. The timestamp is a boxed Long, so its values are compared, not its
     * references.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof ChannelBlockModel_)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            ChannelBlockModel_ other = (ChannelBlockModel_)o;
            if (this.title != null) {
                if (!this.title.equals(other.title)) {
                    return false;
                }
            } else if (other.title != null) {
                return false;
            }

            if (this.timestamp != null) {
                if (!this.timestamp.equals(other.timestamp)) {
                    return false;
                }
            } else if (other.timestamp != null) {
                return false;
            }

            return this.showDivider == other.showDivider;
        }
    }

    /**
     * The parent hash is multiplied by 28629151, which is 31 to the fifth power, and then each
     * field is folded in. With parent hash h, a null title and timestamp, and showDivider true,
     * the result is h*28629151*961 + 1. Integer overflow wraps silently.
     */
    @Override
    public final int hashCode() {
        int result = super.hashCode() * 28629151;
        result = result + (this.title != null ? this.title.hashCode() : 0);
        result = result * 31 + (this.timestamp != null ? this.timestamp.hashCode() : 0);
        result = result * 31 + (this.showDivider ? 1 : 0);
        return result;
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, View object, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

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

    @Override
    public final String toString() {
        return "ChannelBlockModel_{reason=" + this.title + ", expireDate=" + this.timestamp + ", permBlocked=" + this.showDivider + "}" + super.toString();
    }

    public ChannelBlockModel_(int layout) {
        super(layout);
    }

    @Override
    public final ChannelBlockModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    /**
     * onMutation runs before the assignment, so a model already added to a controller is checked
     * before its title changes.
     */
    public final ChannelBlockModel_ title(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    public final ChannelBlockModel_ timestamp(Long timestamp) {
        onMutation();
        this.timestamp = timestamp;
        return this;
    }

    public final ChannelBlockModel_ showDivider(boolean showDivider) {
        onMutation();
        this.showDivider = showDivider;
        return this;
    }
}
