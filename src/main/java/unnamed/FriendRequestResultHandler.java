/*
 * Handles a friend-request API result for one profile. A failed response tells the view
 * onFriendRequestFailed; a successful one may change the profile's friend status and then posts a
 * ProfileFriendStatusEvent with the status from before any change. The kind picks the response
 * type and how the status changes, and a response that is neither failed nor successful does
 * nothing.
 */
package unnamed;

import com.lanvolix.anixartd.database.entity.profile.Profile;
import com.lanvolix.anixartd.network.Response;
import com.lanvolix.anixartd.network.response.profile.RemoveFriendRequestResponse;
import com.lanvolix.anixartd.network.response.profile.SendFriendRequestResponse;
import com.lanvolix.anixartd.presentation.main.profile.friends.ProfileFriendRequestsPresenter;
import com.lanvolix.anixartd.presentation.main.profile.friends.ProfileFriendRequestsView;
import com.lanvolix.anixartd.utils.events.EventBusKt;
import com.lanvolix.anixartd.utils.events.ProfileFriendStatusEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Function1 callback that updates friend status based on API result
// Cases: 0 = send friend request, 1 = remove friend request, otherwise a generic response
public final class FriendRequestResultHandler implements Function1 {
    /**
     * Any value other than 0 or 1 uses the generic branch, which casts the argument to Response.
     */
    public final int kind;
    public final ProfileFriendRequestsPresenter presenter;
    public final Profile profile;

    public FriendRequestResultHandler(ProfileFriendRequestsPresenter presenter, Profile profile, int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.profile = profile;
    }

    @Override
    public final Object invoke(Object response) {
        Unit unit = Unit.INSTANCE;

        switch (kind) {
            case 0: {
                // Send friend request result handler
                SendFriendRequestResponse r = (SendFriendRequestResponse) response;

                // isFailed is checked first, so a response reporting both failed and success is
                // handled as a failure.
                if (r.isFailed()) {
                    presenter.getViewState()
                        .onFriendRequestFailed();
                } else if (r.isSuccess()) {
                    // The old status is read before setFriendStatus mutates the profile, so the
                    // event holds both the previous status and FRIEND.
                    Profile.FriendStatus oldStatus = profile.getFriendStatus();
                    profile.setFriendStatus(Profile.FriendStatus.FRIEND);
                    EventBusKt.postEvent(new ProfileFriendStatusEvent(profile, oldStatus, false));
                }
                return unit;
            }
            case 1: {
                // Remove friend request result handler
                RemoveFriendRequestResponse r = (RemoveFriendRequestResponse) response;

                if (r.isFailed()) {
                    presenter.getViewState()
                        .onFriendRequestFailed();
                } else if (r.isSuccess()) {
                    Profile.FriendStatus oldStatus = profile.getFriendStatus();
                    // Clears the status to null; the event still carries the status from before
                    // the removal.
                    profile.setFriendStatus(null);
                    EventBusKt.postEvent(new ProfileFriendStatusEvent(profile, oldStatus, false));
                }
                return unit;
            }
            default: {
                // Generic friend request result handler
                Response r = (Response) response;

                if (r.isFailed()) {
                    presenter.getViewState()
                        .onFriendRequestFailed();
                } else if (r.isSuccess()) {
                    // The profile is left unchanged here, so the event's old status equals the
                    // current one, and its flag is true unlike in the other two branches.
                    EventBusKt.postEvent(new ProfileFriendStatusEvent(profile, profile.getFriendStatus(), true));
                }
                return unit;
            }
        }
    }
}
