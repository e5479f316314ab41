package com.lanvolix.anixartd.ui.model.main.channels;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvolix.anixartd.R;

/**
 * Add-entry item bound to R.layout.item_channel_profile_add. Its state consists only of titleRes
 * and whether a listener is set.
 */
public class ChannelProfileAddModel_ extends ChannelProfileAddModel implements GeneratedModel<View> {
    public ChannelProfileAddModel_() {
        super(R.layout.item_channel_profile_add);
    }

    @Override
    public final EpoxyModel<View> id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void IIIllI1lIl(Object object) {
        super.unbindView((View)object);
    }

    @Override
    public final void IIlll1lIIl(int position, Object object) {
        View view = (View)object;
        this.I11ll1Il11(position, "The model was changed during the bind call.");
    }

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
                // A different listener instance still compares equal, because only its presence is
                // checked.
                return this.listener == null == (other.listener == null);
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode() * 28629151;
        // titleRes is added unscaled to the base hash. With a base of 0, titleRes 10 gives 10, and
        // a set listener then gives 10 * 31 + 1 = 311.
        result = result + this.titleRes;
        result = result * 31 + (this.listener != null ? 1 : 0);
        return result;
    }

    @Override
    public final void lI1l1I1ll1(int position, Object object) {
        View view = (View)object;
        this.I11ll1Il11(position, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final void addTo(EpoxyController controller) {
        controller.addInternal(this);
        this.addWithDebugValidation(controller);
    }

    @Override
    public final void lll1l1IlII(int state, Object object) {
        View view = (View)object;
    }

    @Override
    public final void llll1l1lI(float percentHeight, float percentWidth, int height, int width, Object object) {
        View view = (View)object;
    }

    @Override
    public final String toString() {
        return "ChannelProfileAddModel_{addTextResourceId=" + this.titleRes + ", listener=" + this.listener + "}" + super.toString();
    }
}
