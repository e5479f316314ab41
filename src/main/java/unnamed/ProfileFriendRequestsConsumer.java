/*
 * Handles the outcome of friend-request loads for a ProfileFriendRequestsPresenter, with the
 * branch set by caseIndex. Case 1 takes a PageableResponse, appends it to state.requests, records
 * the total and refreshes the view. Every other index takes a Throwable and prints it. Cases 0, 3
 * and default always report onFriendRequestFailed. Case 2 reports the failure only when no
 * requests are held, and otherwise refreshes the view with its second flag set.
 */
package unnamed;

import com.lanvolix.anixartd.network.response.PageableResponse;
import com.lanvolix.anixartd.presentation.main.profile.friends.ProfileFriendRequestsPresenter;
import com.lanvolix.anixartd.ui.state.main.profile.friends.ProfileFriendRequestsState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final /* synthetic */ class ProfileFriendRequestsConsumer implements Function1 {
    public final /* synthetic */ int caseIndex;
    public final /* synthetic */ ProfileFriendRequestsPresenter presenter;

    public /* synthetic */ ProfileFriendRequestsConsumer(ProfileFriendRequestsPresenter profileFriendRequestsPresenter, int i) {
        this.caseIndex = i;
        this.presenter = profileFriendRequestsPresenter;
    }

    /**
     * Always returns Unit; all effects go through the presenter's state and view.
     */
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ProfileFriendRequestsPresenter profileFriendRequestsPresenter = this.presenter;
        switch (this.caseIndex) {
            case 0 /*0*/:
                Throwable th = (Throwable) obj;
                th.printStackTrace();
                profileFriendRequestsPresenter.getViewState().onFriendRequestFailed();
                return unit;
            case 1 /*1*/:
                PageableResponse pageableResponse = (PageableResponse) obj;
                ProfileFriendRequestsState state = profileFriendRequestsPresenter.getState();
                List content = pageableResponse.getContent();
                long totalCount = pageableResponse.getTotalCount();
                ArrayList requests = state.requests;
                boolean isLoaded = state.isLoaded;
                // Both branches append the page and overwrite totalCount; the first response also
                // sets isLoaded, so later pages take the else branch.
                if (!isLoaded) {
                    if (isLoaded) {
                        requests.clear();
                    }
                    requests.addAll((Collection) content);
                    state.totalCount = totalCount;
                    state.isLoaded = true;
                } else {
                    requests.addAll((Collection) content);
                    state.totalCount = totalCount;
                }
                // The first flag is true only for a full page of 25 or more, so 10 items give
                // updateView(false, false).
                profileFriendRequestsPresenter.updateView(pageableResponse.getContent().size() >= 25, false);
                // An empty page lowers the page counter by one, for example from 2 to 1.
                if (pageableResponse.getContent().isEmpty()) {
                    ProfileFriendRequestsState profileFriendRequestsState = profileFriendRequestsPresenter.getState();
                    profileFriendRequestsState.page--;
                }
                return unit;
            case 2 /*2*/:
                Throwable th2 = (Throwable) obj;
                th2.printStackTrace();
                // With requests already listed, the error keeps them and calls updateView(false,
                // true); this is the only place the second flag is true.
                if (profileFriendRequestsPresenter.getState().requests.isEmpty()) {
                    profileFriendRequestsPresenter.getViewState().onFriendRequestFailed();
                } else {
                    profileFriendRequestsPresenter.updateView(false, true);
                }
                return unit;
            case 3 /*3*/:
                Throwable th3 = (Throwable) obj;
                th3.printStackTrace();
                profileFriendRequestsPresenter.getViewState().onFriendRequestFailed();
                return unit;
            // Identical to cases 0 and 3: any index other than 1 or 2 is handled as a plain
            // failure.
            default:
                Throwable th4 = (Throwable) obj;
                th4.printStackTrace();
                profileFriendRequestsPresenter.getViewState().onFriendRequestFailed();
                return unit;
        }
    }
}
