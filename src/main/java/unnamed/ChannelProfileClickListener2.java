/*
 * Click listener that forwards the model's subscriber count to its listener, as onProfile for kind
 * 0 and as onSubscribe for any other kind.
 */
package unnamed;

import android.view.View;

import com.lanvolix.anixartd.ui.model.main.channels.ChannelProfileModel;

public final class ChannelProfileClickListener2 implements View.OnClickListener {

    public final int kind;

    public final ChannelProfileModel model;

        public ChannelProfileClickListener2(ChannelProfileModel model, int possibleReturnValue) {
        this.kind = possibleReturnValue;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.kind;
        ChannelProfileModel model = this.model;
        switch (mode) {
            case 0:
                // The model's listener has to be set before any click, because the call below is
                // made on it without a usable fallback.
                ChannelProfileModel.Listener listener = model.listener;
                if (listener == null) {
                    listener = null;
                }
                listener.onProfile(model.subscriberCount);
                break;
            default:
                ChannelProfileModel.Listener listener2 = model.listener;
                if (listener2 == null) {
                    listener2 = null;
                }
                listener2.onSubscribe(model.subscriberCount);
                break;
        }
    }
}
