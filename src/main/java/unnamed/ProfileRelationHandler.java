/*
 * Applies server responses for four profile relation actions, picked by type: 0 blocks, 1 removes
 * a friend request, 2 unblocks, and any other type sends a friend request. On success, each case
 * changes the captured Profile in place. When the presenter's ProfileState holds a channel, it
 * also posts ChannelMutationEvents for it. Depending on the case, it then posts friend-status or
 * block-list events and reports the result to the presenter's view state. Friend-status events
 * carry the status read before the update, so listeners receive both the old and the new value.
 */
package unnamed;

import com.lanvolix.anixartd.database.entity.channel.Channel;
import com.lanvolix.anixartd.database.entity.profile.Profile;
import com.lanvolix.anixartd.network.Response;
import com.lanvolix.anixartd.network.response.BlockProfileListAddResponse;
import com.lanvolix.anixartd.network.response.profile.RemoveFriendRequestResponse;
import com.lanvolix.anixartd.network.response.profile.SendFriendRequestResponse;
import com.lanvolix.anixartd.presentation.main.profile.ProfilePresenter;
import com.lanvolix.anixartd.ui.state.main.profile.ProfileState;
import com.lanvolix.anixartd.utils.events.BlockListRefreshEvent;
import com.lanvolix.anixartd.utils.events.ChannelMutationEvent;
import com.lanvolix.anixartd.utils.events.EventBusKt;
import com.lanvolix.anixartd.utils.events.ProfileFriendStatusEvent;
import com.lanvolix.anixartd.utils.events.mutation.ChannelMutation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProfileRelationHandler implements Function1 {
    public final int type;
    public final ProfilePresenter presenter;
    public final Profile profile;

    public ProfileRelationHandler(ProfilePresenter presenter, Profile profile, int type) {
        this.type = type;
        this.presenter = presenter;
        this.profile = profile;
    }

    @Override
    public final Object invoke(Object p1) {
        ProfilePresenter presenter = this.presenter;
        Profile profile = this.profile;
        switch (this.type) {
            case 0: {
                Response response = (BlockProfileListAddResponse) p1;
                // The block time is in whole seconds and is read before the response is checked,
                // so 12,345,678 ms gives 12,345.
                long l = System.currentTimeMillis() / 1000;
                // A response that is neither failed nor successful changes nothing here.
                if (response.isFailed()) {
                    presenter.getViewState().onBlockFailed();
                } else if (response.isSuccess()) {
                    // The old status is saved before it is cleared, so the event below can report
                    // it.
                    Profile.FriendStatus friendStatus = profile.getFriendStatus();
                    profile.setBlocked(true);
                    profile.setBlockListAddedDate(l);
                    profile.setFriendStatus(null);
                    Channel channel = ((ProfileState) presenter.getState()).channel;
                    if (channel != null) {
                        // Only the thirteenth constructor argument is set, here to true.
                        // Unblocking sets the same slot to false.
                        ChannelMutation channelMutation = new ChannelMutation(null, null, null, null, null, null, null, null, null, null, null, null, Boolean.TRUE, null);
                        EventBusKt.post(new ChannelMutationEvent(channel.getId(), channelMutation));
                    }
                    EventBusKt.post(new ProfileFriendStatusEvent(profile, friendStatus, false));
                    EventBusKt.post(new BlockListRefreshEvent(profile));
                    presenter.getViewState().onBlock();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                RemoveFriendRequestResponse response = (RemoveFriendRequestResponse) p1;
                if (response.isFailed()) {
                    presenter.getViewState().onFriendFailed();
                } else if (response.isSuccess()) {
                    Channel channel = ((ProfileState) presenter.getState()).channel;
                    if (channel != null) {
                        // Sets the eleventh argument to -1 and the twelfth to false. A successful
                        // friend request sets the same two slots to 1 and true.
                        ChannelMutation channelMutation = new ChannelMutation(null, null, null, null, null, null, null, null, null, null, -1, Boolean.FALSE, null, null);
                        EventBusKt.post(new ChannelMutationEvent(channel.getId(), channelMutation));
                    }
                    Profile.FriendStatus friendStatus = profile.getFriendStatus();
                    profile.setFriendStatus(response.getFriendStatus());
                    EventBusKt.post(new ProfileFriendStatusEvent(profile, friendStatus, false));
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Response response = (Response) p1;
                // Unlike the block case, any response that is not failed counts as success here.
                if (response.isFailed()) {
                    presenter.getViewState().onBlockFailed();
                } else {
                    profile.setBlocked(false);
                    Channel channel = ((ProfileState) presenter.getState()).channel;
                    if (channel != null) {
                        ChannelMutation channelMutation = new ChannelMutation(null, null, null, null, null, null, null, null, null, null, null, null, Boolean.FALSE, null);
                        EventBusKt.post(new ChannelMutationEvent(channel.getId(), channelMutation));
                    }
                    EventBusKt.post(new BlockListRefreshEvent(profile));
                    presenter.getViewState().onUnblock();
                }
                return Unit.INSTANCE;
            }
            default: {
                SendFriendRequestResponse response = (SendFriendRequestResponse) p1;
                if (response.isFailed()) {
                    presenter.getViewState().onFriendFailed();
                } else {
                    // Codes are handled before the success check. Code 3 calls
                    // updateViewState(false), 6 and 9 call onFriendLimitReached, 7 calls
                    // onTargetFriendLimitReached, and any other code adds nothing.
                    int n = response.getCode();
                    if (n != 3) {
                        if (n != 9 && n != 6) {
                            if (n == 7) {
                                presenter.getViewState().onTargetFriendLimitReached();
                            }
                        } else {
                            presenter.getViewState().onFriendLimitReached();
                        }
                    } else {
                        presenter.updateViewState(false);
                    }
                    // The code handling above runs for every non-failed response. The channel and
                    // status updates below also need isSuccess.
                    if (response.isSuccess()) {
                        Channel channel = ((ProfileState) presenter.getState()).channel;
                        if (channel != null) {
                            ChannelMutation channelMutation = new ChannelMutation(null, null, null, null, null, null, null, null, null, null, 1, Boolean.TRUE, null, null);
                            EventBusKt.post(new ChannelMutationEvent(channel.getId(), channelMutation));
                            // For a muted channel, a second mutation sets the thirteenth slot to
                            // false, the same change that unblocking posts.
                            if (channel.isMuted()) {
                                channelMutation = new ChannelMutation(null, null, null, null, null, null, null, null, null, null, null, null, Boolean.FALSE, null);
                                EventBusKt.post(new ChannelMutationEvent(channel.getId(), channelMutation));
                            }
                        }
                        // The previous status is captured before the overwrite so the event can
                        // carry both values.
                        Profile.FriendStatus friendStatus = profile.getFriendStatus();
                        profile.setFriendStatus(response.getFriendStatus());
                        EventBusKt.post(new ProfileFriendStatusEvent(profile, friendStatus, false));
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
