/*
 * Turns a channel list item's click into a Kotlin one-argument callback, ignoring the argument
 * passed to invoke and always returning Unit.
 */
package unnamed;

import com.lanvolix.anixartd.ui.model.main.channels.ChannelModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChannelModelClickHandler implements Function1 {
    public final int kind;
    public final ChannelModel model;

    public ChannelModelClickHandler(ChannelModel channelModel, int n) {
        this.kind = n;
        this.model = channelModel;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.kind;
        ChannelModel channelModel = this.model;
        // Kind 0 opens the channel, 1 subscribes and any other value unsubscribes; the listener
        // and channel id are read from the model at call time, not at construction.
        switch (n) {
            default: {
                ChannelModel.Listener listener = channelModel.listener;
                listener.onUnsubscribeClick(channelModel.channelId);
                break;
            }
            case 1: {
                ChannelModel.Listener listener = channelModel.listener;
                listener.onSubscribeClick(channelModel.channelId);
                break;
            }
            case 0: {
                ChannelModel.Listener listener = channelModel.listener;
                listener.onChannel(channelModel.channelId);
            }
        }
        return Unit.INSTANCE;
    }
}
