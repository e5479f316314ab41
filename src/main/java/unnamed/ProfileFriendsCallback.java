/*
 * Supplies the callbacks for loading a profile's friend requests. Ids 0 and 1 run when a request
 * is subscribed and put up loading indicators, while any other id takes the paired result and
 * copies it into the presenter's state. The same two flags are read in both roles, with different
 * effects.
 */
package unnamed;

import com.lanvolix.anixartd.network.response.PageableResponse;
import com.lanvolix.anixartd.presentation.main.profile.friends.ProfileFriendsPresenter;
import com.lanvolix.anixartd.ui.state.main.profile.friends.ProfileFriendsState;

import io.reactivex.disposables.Disposable;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProfileFriendsCallback implements Function1 {
    public final int classId;
    /**
     * Gates the progress view at subscribe time, and gates the incoming requests list in the
     * result branch.
     */
    public final boolean showProgress;
    /**
     * Gates the refresh view at subscribe time, and gates the outgoing requests list in the result
     * branch.
     */
    public final boolean showRefresh;
    public final ProfileFriendsPresenter presenter;

    public ProfileFriendsCallback(int i, ProfileFriendsPresenter profileFriendsPresenter, boolean z, boolean z2) {
        this.classId = i;
        this.presenter = profileFriendsPresenter;
        this.showProgress = z;
        this.showRefresh = z2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.classId;
        boolean z = this.showRefresh;
        boolean z2 = this.showProgress;
        ProfileFriendsPresenter profileFriendsPresenter = this.presenter;
        switch (i) {
            // Ids 0 and 1 behave the same. The Disposable is not kept, and the presenter's
            // loadingCount rises by one per subscription.
            case 0:
                Disposable disposable = (Disposable) obj;
                profileFriendsPresenter.loadingCount++;
                // Both views appear when both flags are set and neither appears when both are
                // clear, but the load count rises either way.
                if (z2) {
                    profileFriendsPresenter.getViewState().onShowProgressView();
                }
                if (z) {
                    profileFriendsPresenter.getViewState().onShowRefreshView();
                }
                return unit;
            case 1:
                Disposable disposable2 = (Disposable) obj;
                profileFriendsPresenter.loadingCount++;
                if (z2) {
                    profileFriendsPresenter.getViewState().onShowProgressView();
                }
                if (z) {
                    profileFriendsPresenter.getViewState().onShowRefreshView();
                }
                return unit;
            default:
                // The pair carries two pages. The first feeds incomingRequests and its count, and
                // the second feeds outgoingRequests and its count. Each list is replaced only when
                // its flag is set, so an unflagged page is dropped.
                Pair pair = (Pair) obj;
                PageableResponse pageableResponse = (PageableResponse) pair.getFirst();
                PageableResponse pageableResponse2 = (PageableResponse) pair.getSecond();
                ProfileFriendsState profileFriendsState = profileFriendsPresenter.getState();
                if (z2) {
                    profileFriendsState.incomingRequests.clear();
                    profileFriendsState.incomingRequests.addAll(pageableResponse.getContent());
                    // The count takes the response's total count, not the number of items just
                    // added.
                    profileFriendsState.setFriendRequestsInCount(pageableResponse.getTotalCount());
                }
                if (z) {
                    profileFriendsState.outgoingRequests.clear();
                    profileFriendsState.outgoingRequests.addAll(pageableResponse2.getContent());
                    profileFriendsState.setFriendRequestsOutCount(pageableResponse2.getTotalCount());
                }
                // The view is refreshed from state even when neither flag is set and nothing
                // changed. For example, with showProgress set, a first page of 20 items with a
                // total count of 57 leaves 20 incoming requests and an in-count of 57.
                ProfileFriendsPresenter.updateViewState(profileFriendsPresenter);
                return unit;
        }
    }
}
