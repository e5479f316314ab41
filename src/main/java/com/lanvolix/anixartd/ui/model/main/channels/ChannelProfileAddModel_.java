/*
 * Describes the "add" entry in a channel profile list, built on the item_channel_profile_add
 * layout, for Epoxy. It holds only a string-resource id for its text and a listener. The setters
 * call onMutation, addTo records state, and the bind hooks check that nothing changed afterwards.
 * equals and hashCode compare the resource id and whether a listener is present.
 */
package com.lanvolix.anixartd.ui.model.main.channels;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvolix.anixartd.R;

public class ChannelProfileAddModel_ extends ChannelProfileAddModel implements GeneratedModel<View> {
    /**
     * The layout is fixed here, so callers do not choose one as they do for the header and block
     * models.
     */
    public ChannelProfileAddModel_() {
        super(R.layout.item_channel_profile_add);
    }

    @Override
    public final ChannelProfileAddModel_ id(long id) {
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
     * titleRes is a plain int compared with !=. The listener counts only by whether it is null.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof ChannelProfileAddModel_)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            ChannelProfileAddModel_ other = (ChannelProfileAddModel_)o;
            if (this.titleRes != other.titleRes) {
                return false;
            } else {
                return this.listener == null == (other.listener == null);
            }
        }
    }

    /**
     * With parent hash h, resource id r and a listener set, the result is (h*28629151 + r)*31 + 1,
     * and overflow wraps.
     */
    @Override
    public final int hashCode() {
        int result = super.hashCode() * 28629151;
        result = result + this.titleRes;
        result = result * 31 + (this.listener != null ? 1 : 0);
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
        return "ChannelProfileAddModel_{addTextResourceId=" + this.titleRes + ", listener=" + this.listener + "}" + super.toString();
    }

    @Override
    public final ChannelProfileAddModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public final ChannelProfileAddModel_ titleRes(int titleRes) {
        onMutation();
        this.titleRes = titleRes;
        return this;
    }

    /**
     * Any non-null listener counts the same for equality, so replacing it does not change equals
     * or hashCode.
     */
    public final ChannelProfileAddModel_ listener(ChannelProfileAddModel.Listener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }
}
