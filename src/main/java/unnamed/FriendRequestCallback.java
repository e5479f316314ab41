/*
 * Handles friend-request responses for the profile friends presenter, one Function1 per action
 * chosen by mode. Each branch checks the response. On failure it calls the matching failure method
 * on the presenter's view state. On success it updates the captured profile where needed and posts
 * a ProfileFriendStatusEvent on the event bus. A response that is neither failed nor successful
 * does nothing. Mode 0 reports failure as a cancel failure, mode 1 as an accept failure and every
 * other mode as a hide failure.
 */
package unnamed;

import com.lanvolix.anixartd.database.entity.profile.Profile;
import com.lanvolix.anixartd.network.Response;
import com.lanvolix.anixartd.network.response.profile.RemoveFriendRequestResponse;
import com.lanvolix.anixartd.network.response.profile.SendFriendRequestResponse;
import com.lanvolix.anixartd.presentation.main.profile.friends.ProfileFriendsPresenter;
import com.lanvolix.anixartd.presentation.main.profile.friends.ProfileFriendsView;
import com.lanvolix.anixartd.utils.events.EventBusKt;
import com.lanvolix.anixartd.utils.events.ProfileFriendStatusEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import moxy.MvpPresenter;

public final class FriendRequestCallback implements Function1 {
    public final int mode;
    public final ProfileFriendsPresenter presenter;
    public final Profile profile;

    public FriendRequestCallback(ProfileFriendsPresenter presenter, Profile profile, int i) {
        this.mode = i;
        this.presenter = presenter;
        this.profile = profile;
    }

    @Override
    public final Object invoke(Object obj) {
        // The presenter is held as an MvpPresenter so getViewState is available; its result is
        // cast to ProfileFriendsView for the failure calls.
        MvpPresenter presenter = this.presenter;
        switch (mode) {
            case 0:
                Response removeFriendRequestResponse = (RemoveFriendRequestResponse) obj;
                if (removeFriendRequestResponse.isFailed()) {
                    ((ProfileFriendsView) presenter.getViewState()).onCancelFriendRequestFailed();
                } else if (removeFriendRequestResponse.isSuccess()) {
                    // The old status is read before it is cleared, so the event carries the
                    // previous status while the profile already holds null. For example, a pending
                    // status is posted as pending after the profile is reset.
                    Profile.FriendStatus friendStatus = this.profile.getFriendStatus();
                    this.profile.setFriendStatus(null);
                    EventBusKt.post(new ProfileFriendStatusEvent(this.profile, friendStatus, false));
                }
                return Unit.INSTANCE;
            case 1:
                SendFriendRequestResponse sendFriendRequestResponse = (SendFriendRequestResponse) obj;
                if (sendFriendRequestResponse.isFailed()) {
                    ((ProfileFriendsView) presenter.getViewState()).onAcceptFriendRequestFailed();
                } else if (sendFriendRequestResponse.isSuccess()) {
                    Profile.FriendStatus friendStatus2 = this.profile.getFriendStatus();
                    // Accepting sets the status to FRIEND, and the event still carries the status
                    // from before the change.
                    this.profile.setFriendStatus(Profile.FriendStatus.FRIEND);
                    EventBusKt.post(new ProfileFriendStatusEvent(this.profile, friendStatus2, false));
                }
                return Unit.INSTANCE;
            default:
                Response removeFriendRequestResponse2 = (Response) obj;
                if (removeFriendRequestResponse2.isFailed()) {
                    ((ProfileFriendsView) presenter.getViewState()).onHideFriendRequestFailed();
                } else if (removeFriendRequestResponse2.isSuccess()) {
                    // This branch leaves the status unchanged and passes true as the third
                    // argument, where the other two branches pass false.
                    EventBusKt.post(new ProfileFriendStatusEvent(this.profile, this.profile.getFriendStatus(), true));
                }
                return Unit.INSTANCE;
        }
    }
}
