/*
 * Forwards a channel search item's subscribe or unsubscribe click to the model's listener,
 * ignoring the click argument and always returning Unit.INSTANCE.
 */
package unnamed;

import com.lanvolix.anixartd.ui.model.main.channels.ChannelModel;
import com.lanvolix.anixartd.ui.model.main.search.SearchChannelModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0 reports a subscribe click and any other kind an unsubscribe click, both with the
 * model's channelId.
 */
public final class SearchChannelClickListener implements Function1 {
    public final int kind;
    /**
     * Its channelId and listener are read on each click, not copied at construction.
     */
    public final SearchChannelModel model;

    public SearchChannelClickListener(SearchChannelModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                SearchChannelModel searchChannelModel = this.model;
                // If the listener is null, the conditional still yields null and the call throws
                // NullPointerException.
                ChannelModel.Listener listener = searchChannelModel.listener;
                (listener == null ? null : listener).onSubscribeClick(searchChannelModel.channelId);
                break;
            }
            default: {
                SearchChannelModel searchChannelModel = this.model;
                ChannelModel.Listener listener = searchChannelModel.listener;
                (listener == null ? null : listener).onUnsubscribeClick(searchChannelModel.channelId);
            }
        }
        return Unit.INSTANCE;
    }
}
