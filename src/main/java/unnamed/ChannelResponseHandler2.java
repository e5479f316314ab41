package unnamed;

import com.lanvolix.anixartd.database.entity.channel.Channel;
import com.lanvolix.anixartd.network.response.channels.ChannelSubscribeResponse;
import com.lanvolix.anixartd.network.response.profile.SendFriendRequestResponse;
import com.lanvolix.anixartd.presentation.main.common.ArticleDelegateContract$Presenter;
import com.lanvolix.anixartd.presentation.main.common.ArticlePresenterDelegate;
import com.lanvolix.anixartd.utils.events.ChannelMutationEvent;
import com.lanvolix.anixartd.utils.events.EventBusKt;
import com.lanvolix.anixartd.utils.events.mutation.ChannelMutation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Response callback tied to one channel. Mode 0 handles a friend-request response, and any other
 * mode handles a channel-subscribe response. Both post a channel mutation on success.
 */
public final class ChannelResponseHandler2 implements Function1 {
    public final int mode;
    public final ArticlePresenterDelegate delegate;
    public final Channel channel;
    @Override
    public final Object invoke(Object response) {
        switch (mode) {
            case 0:
                {
                    ArticlePresenterDelegate articlePresenterDelegate = this.delegate;
                    Channel channel2 = this.channel;
                    SendFriendRequestResponse sendFriendRequestResponse = (SendFriendRequestResponse) response;
                    ArticleDelegateContract$Presenter articleDelegateContract$Presenter = (ArticleDelegateContract$Presenter) articlePresenterDelegate.getPresenter();
                    // A failed response only refreshes the view. Code messages and the mutation
                    // event are skipped.
                    if (sendFriendRequestResponse.isFailed()) {
                        articleDelegateContract$Presenter.getDelegateView().onStateRefreshed();
                    }
                    else {
                        // Codes 6 and 9 both show the caller's own friend limit. Unlisted codes
                        // show nothing, but success is still checked below.
                        switch (sendFriendRequestResponse.getCode()) {
                            case 3:
                                articleDelegateContract$Presenter.onFriendRequestRefused();
                                break;
                            case 4:
                                articleDelegateContract$Presenter.getDelegateView().onOwnProfileBlocked();
                                break;
                            case 7:
                                articleDelegateContract$Presenter.getDelegateView().onTargetFriendLimitReached();
                                break;
                            case 8:
                                articleDelegateContract$Presenter.getDelegateView().onTargetFriendRequestsDisallowed();
                                break;
                            case 6:
                            case 9:
                                articleDelegateContract$Presenter.getDelegateView().onFriendLimitReached();
                                break;
                            default:
                                break;
                        }
                        // The event is posted whenever the response reports success, even after a
                        // code message was shown.
                        if (sendFriendRequestResponse.isSuccess()) {
                            // Passes 1 and TRUE in the two slots that the unsubscribe path fills
                            // with -1 and FALSE. The other arguments match every call site here.
                            EventBusKt.post(new ChannelMutationEvent(channel2.getId(), new ChannelMutation(null, null, null, null, null, null, null, null, null, null, 1, Boolean.TRUE, null, null)));
                        }
                    }
                    return Unit.INSTANCE;
                }
    
            default:
                {
                    
                    ArticlePresenterDelegate articlePresenterDelegate = this.delegate;
                    Channel channel = this.channel;
                    // Code 3 shows the subscribe-limit message and skips the success check, so no
                    // mutation is posted for it.
                    if (((ChannelSubscribeResponse) response).getCode() == 3) {
                        ((ArticleDelegateContract$Presenter) articlePresenterDelegate.getPresenter()).getDelegateView().onSubscribeLimitReached();
                    }
                    else {
                        if (((ChannelSubscribeResponse) response).isSuccess()) {
                            EventBusKt.post(new ChannelMutationEvent(channel.getId(), new ChannelMutation(null, null, null, null, null, null, null, null, null, null, 1, Boolean.TRUE, null, null)));
                        }
                    }
                    return Unit.INSTANCE;
                }
    
        }
    }

    public ChannelResponseHandler2(ArticlePresenterDelegate articlePresenterDelegate, Channel channel, int value) {
        this.mode = value;
        this.delegate = articlePresenterDelegate;
        this.channel = channel;
    }

}
