/*
 * Turns the outcome of a channel request into view-state calls, or into a ChannelMutationEvent on
 * the event bus for the stored channel, and always returns Unit. Kind 0 handles a
 * ChannelSubscribeResponse, kind 1 a RemoveFriendRequestResponse, and any other kind a
 * SendFriendRequestResponse. invoke casts its argument to the type its kind expects, so a
 * mismatched argument throws ClassCastException. Each mutation is keyed by the channel's id and
 * sets only its last few constructor arguments, leaving the first ten null.
 */
package unnamed;

import com.lanvolix.anixartd.database.entity.channel.Channel;
import com.lanvolix.anixartd.network.Response;
import com.lanvolix.anixartd.network.response.channels.ChannelSubscribeResponse;
import com.lanvolix.anixartd.network.response.profile.RemoveFriendRequestResponse;
import com.lanvolix.anixartd.network.response.profile.SendFriendRequestResponse;
import com.lanvolix.anixartd.presentation.main.channels.ChannelsPresenter;
import com.lanvolix.anixartd.utils.events.ChannelMutationEvent;
import com.lanvolix.anixartd.utils.events.EventBusKt;
import com.lanvolix.anixartd.utils.events.mutation.ChannelMutation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChannelResponseHandler implements Function1 {
   // Selects which response type this handler processes.
   public final int kind;
   public final ChannelsPresenter presenter;
   public final Channel channel;

   public ChannelResponseHandler(ChannelsPresenter presenter, Channel channel, int kind) {
      super();
      this.kind = kind;
      this.presenter = presenter;
      this.channel = channel;
   }

   @Override
   public final Object invoke(Object obj) {
      Unit ret = Unit.INSTANCE;
      Channel channel = this.channel;
      ChannelsPresenter presenter = this.presenter;
      switch (this.kind) {
         case 0: {
            Response response = (ChannelSubscribeResponse)obj;
            int i = ChannelsPresenter.DEFAULT_PAGE;
            // Code 3 is checked before success, so a response with code 3 only reports the limit
            // and posts no event.
            if (response.getCode() == 3) {
               presenter.getViewState().onSubscribeLimitReached();
            } else if (response.isSuccess()) {
               EventBusKt.post(new ChannelMutationEvent(channel.getId(), new ChannelMutation(null, null, null, null, null, null, null, null, null, null, 1, Boolean.TRUE, Boolean.FALSE, null)));
            }
            return ret;
         }
         case 1: {
            Response response = (RemoveFriendRequestResponse)obj;
            int i = ChannelsPresenter.DEFAULT_PAGE;
            boolean failed = response.isFailed();
            // Unlike the other kinds, this branch keys on isFailed rather than isSuccess: the
            // event is posted whenever the response is not marked failed.
            if (failed) {
               presenter.getViewState().onRemoveFriendFailed();
            } else {
               // This mutation passes -1 and FALSE where the subscribe path passes 1, TRUE and
               // FALSE, and it leaves the following argument null.
               EventBusKt.post(new ChannelMutationEvent(channel.getId(), new ChannelMutation(null, null, null, null, null, null, null, null, null, null, -1, Boolean.FALSE, null, null)));
            }
            return ret;
         }
         default: {
            Response response = (SendFriendRequestResponse)obj;
            int i = ChannelsPresenter.DEFAULT_PAGE;
            int code = response.getCode();
            // Codes 6 and 9 share one view call. Code 3 re-runs updateData with the presenter's
            // current end and loading flags. Any other code does nothing in this switch.
            switch (code) {
               case 8: {
                  presenter.getViewState().onTargetFriendRequestsDisallowed();
                  break;
               }
               case 7: {
                  presenter.getViewState().onTargetFriendLimitReached();
                  break;
               }
               case 6:
               case 9: {
                  presenter.getViewState().onFriendLimitReached();
                  break;
               }
               case 3: {
                  presenter.updateData(presenter.getState().isEnd(), presenter.getState().isLoading());
                  break;
               }
               default: break;
            }
            // The success check runs after the switch rather than in an else branch, so a code
            // matched above does not by itself stop the event; it is posted whenever isSuccess is
            // true.
            if (response.isSuccess()) {
               EventBusKt.post(new ChannelMutationEvent(channel.getId(), new ChannelMutation(null, null, null, null, null, null, null, null, null, null, 1, Boolean.TRUE, Boolean.FALSE, null)));
            }
            return ret;
         }
      }
   }
}
