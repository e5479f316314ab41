/*
 * Handles the network response for an action started from channel search, with kind choosing the
 * response type: 0 for a sent friend request, 1 for a channel subscription, and any other value
 * for a removed friend request. Failure codes become calls on the presenter's view state.
 * Successes post a ChannelMutationEvent for the channel's id through EventBusKt.post. The
 * presenter and channel are captured when the handler is built, so each instance serves one
 * request for one channel.
 */
package unnamed;

import com.lanvolix.anixartd.database.entity.channel.Channel;
import com.lanvolix.anixartd.network.Response;
import com.lanvolix.anixartd.network.response.channels.ChannelSubscribeResponse;
import com.lanvolix.anixartd.network.response.profile.RemoveFriendRequestResponse;
import com.lanvolix.anixartd.network.response.profile.SendFriendRequestResponse;
import com.lanvolix.anixartd.presentation.main.search.channel.ChannelSearchPresenter;
import com.lanvolix.anixartd.utils.events.ChannelMutationEvent;
import com.lanvolix.anixartd.utils.events.EventBusKt;
import com.lanvolix.anixartd.utils.events.mutation.ChannelMutation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChannelSearchResultHandler implements Function1 {
    public final int kind;
    public final ChannelSearchPresenter presenter;
    public final Channel channel;

    public ChannelSearchResultHandler(ChannelSearchPresenter presenter, Channel channel, int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.channel = channel;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (kind) {
            default: {
                // Each branch casts p0 to the response type its kind expects; passing another type
                // throws ClassCastException.
                Response response = (RemoveFriendRequestResponse) p0;
                int c = ChannelSearchPresenter.DEFAULT_PAGE;
                ChannelSearchPresenter searchPresenter = this.presenter;
                Channel channel = this.channel;
                // A failed removal only shows the failed layout. On success the mutation carries
                // -1 and Boolean.FALSE in its eleventh and twelfth arguments, the reverse of the 1
                // and Boolean.TRUE posted after a subscribe or a sent request.
                if (response.isFailed()) {
                    searchPresenter.getViewState().onShowFailedLayout();
                } else {
                    ChannelMutationEvent event = new ChannelMutationEvent(channel.getId(), new ChannelMutation(null, null, null, null, null, null, null, null, null, null, -1, Boolean.FALSE, null, null));
                    EventBusKt.post(event);
                }
                break;
            }
            case 1: {
                Response response = (ChannelSubscribeResponse) p0;
                int c = ChannelSearchPresenter.DEFAULT_PAGE;
                ChannelSearchPresenter searchPresenter = this.presenter;
                Channel channel = this.channel;
                // Code 3 is tested first, so that response reports the subscribe limit and never
                // reaches the success branch. A failed response with any other code takes neither
                // branch and leaves the view unchanged.
                if (response.getCode() == 3) {
                    searchPresenter.getViewState().onSubscribeLimitReached();
                } else if (response.isSuccess()) {
                    ChannelMutationEvent event = new ChannelMutationEvent(channel.getId(), new ChannelMutation(null, null, null, null, null, null, null, null, null, null, 1, Boolean.TRUE, null, null));
                    EventBusKt.post(event);
                }
                break;
            }
            case 0: {
                Response response = (SendFriendRequestResponse) p0;
                int c = ChannelSearchPresenter.DEFAULT_PAGE;
                int code = response.getCode();
                ChannelSearchPresenter searchPresenter = this.presenter;
                Channel channel = this.channel;
                // Code 3 calls updateUiState rather than an error callback. Codes 6 and 9 share
                // onFriendLimitReached, 7 and 8 report the target-side conditions, and any other
                // code calls nothing here.
                if (code == 3) {
                    searchPresenter.updateUiState();
                } else {
                    switch (code) {
                        case 6:
                        case 9: {
                            searchPresenter.getViewState().onFriendLimitReached();
                            break;
                        }
                        case 7: {
                            searchPresenter.getViewState().onTargetFriendLimitReached();
                            break;
                        }
                        case 8: {
                            searchPresenter.getViewState().onTargetFriendRequestsDisallowed();
                            break;
                        }
                    }
                }
                // The success check does not depend on the code branches above, so it runs
                // whatever the code was.
                if (response.isSuccess()) {
                    ChannelMutationEvent event = new ChannelMutationEvent(channel.getId(), new ChannelMutation(null, null, null, null, null, null, null, null, null, null, 1, Boolean.TRUE, null, null));
                    EventBusKt.post(event);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
