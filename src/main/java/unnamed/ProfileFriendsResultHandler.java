/*
 * Handles results and errors of the profile friends screen's requests for one
 * ProfileFriendsPresenter; the constructor's selector decides which callback an instance is.
 * Selectors 0 and 6 receive successful pages, append their items to lists in the presenter's
 * shared ProfileFriendsState, write total counts into the state's cursor fields, and then tell the
 * presenter whether another page may follow. The other selectors receive a Throwable, print its
 * stack trace and report the failure through the presenter's view state. Every branch returns
 * Unit, as a Kotlin Function1 callback must.
 */
package unnamed;

import com.lanvolix.anixartd.network.response.PageableResponse;
import com.lanvolix.anixartd.presentation.main.profile.friends.ProfileFriendsPresenter;
import com.lanvolix.anixartd.ui.state.main.profile.friends.ProfileFriendsState;
import com.lanvolix.anixartd.utils.core.Quadruple;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProfileFriendsResultHandler implements Function1 {
    /**
     * 0 merges the four-list first load and 6 merges one incoming-requests page. 1 and any value
     * above 6 handle page load errors. 2, 3 and 5 handle failed cancel, accept and hide actions,
     * and 4 shows the empty state.
     */
    public final int action;
    public final ProfileFriendsPresenter presenter;

    public ProfileFriendsResultHandler(ProfileFriendsPresenter profileFriendsPresenter, int i) {
        this.action = i;
        this.presenter = profileFriendsPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.action;
        Unit unit = Unit.INSTANCE;
        boolean hasNextPage = true;
        ProfileFriendsPresenter profileFriendsPresenter = this.presenter;
        switch (i) {
            case 0:
                // The Quadruple's slots are filed in fixed order: first into friends, second into
                // incoming requests, third into outgoing requests and fourth into suggestions. A
                // producer that changed the order would put items in the wrong lists.
                Quadruple quadruple = (Quadruple) obj;
                PageableResponse friendsResponse = (PageableResponse) quadruple.first;
                PageableResponse incomingResponse = (PageableResponse) quadruple.second;
                PageableResponse outgoingResponse = (PageableResponse) quadruple.third;
                PageableResponse suggestionsResponse = (PageableResponse) quadruple.fourth;
                ProfileFriendsState profileFriendsState = profileFriendsPresenter.getState();
                List friendsContent = friendsResponse.getContent();
                long friendsTotal = friendsResponse.getTotalCount();
                List incomingContent = incomingResponse.getContent();
                long incomingTotal = incomingResponse.getTotalCount();
                List outgoingContent = outgoingResponse.getContent();
                long outgoingTotal = outgoingResponse.getTotalCount();
                List suggestionsContent = suggestionsResponse.getContent();
                long suggestionsTotal = suggestionsResponse.getTotalCount();
                ArrayList suggestions = profileFriendsState.suggestions;
                ArrayList outgoingRequests = profileFriendsState.outgoingRequests;
                ArrayList incomingRequests = profileFriendsState.incomingRequests;
                ArrayList friends = profileFriendsState.friends;
                boolean hasMore = profileFriendsState.hasMore;
                // Both branches append the same pages. The branch taken while hasMore is false
                // also sets it to true, so later calls go to the else branch.
                if (!hasMore) {
                    if (hasMore) {
                        profileFriendsState.reset();
                    }
                    friends.addAll(friendsContent);
                    incomingRequests.addAll(incomingContent);
                    profileFriendsState.incomingCursor = incomingTotal;
                    outgoingRequests.addAll(outgoingContent);
                    profileFriendsState.friendsCursor = friendsTotal;
                    suggestions.addAll(suggestionsContent);
                    profileFriendsState.suggestionsCursor = suggestionsTotal;
                    profileFriendsState.hasMore = true;
                } else {
                    friends.addAll(friendsContent);
                    incomingRequests.addAll(incomingContent);
                    profileFriendsState.incomingCursor = incomingTotal;
                    outgoingRequests.addAll(outgoingContent);
                    profileFriendsState.friendsCursor = friendsTotal;
                    suggestions.addAll(suggestionsContent);
                    profileFriendsState.suggestionsCursor = suggestionsTotal;
                }
                // Only the incoming-requests page decides paging. For example, 18 incoming items
                // give updateController(false, false) and exactly 25 give (true, false), whatever
                // the sizes of the other three pages.
                if (incomingResponse.getContent().size() < 25) {
                    hasNextPage = false;
                }
                // The second argument is false here, while the error branches pass true when items
                // are already listed.
                profileFriendsPresenter.updateController(hasNextPage, false);
                return unit;
            case 1:
                Throwable loadError = (Throwable) obj;
                loadError.printStackTrace();
                // The empty state replaces the screen only when all four lists are empty.
                // Otherwise the items already loaded stay, and the controller is updated with no
                // next page and true as its second argument.
                if (profileFriendsPresenter.getState().incomingRequests.isEmpty() && profileFriendsPresenter.getState().outgoingRequests.isEmpty() && profileFriendsPresenter.getState().suggestions.isEmpty() && profileFriendsPresenter.getState().friends.isEmpty()) {
                    profileFriendsPresenter.getViewState().showEmptyState();
                } else {
                    profileFriendsPresenter.updateController(false, true);
                }
                return unit;
            case 2:
                Throwable cancelError = (Throwable) obj;
                cancelError.printStackTrace();
                profileFriendsPresenter.getViewState().onCancelFriendRequestFailed();
                return unit;
            case 3:
                Throwable acceptError = (Throwable) obj;
                acceptError.printStackTrace();
                profileFriendsPresenter.getViewState().onAcceptFriendRequestFailed();
                return unit;
            case 4:
                Throwable requestError = (Throwable) obj;
                requestError.printStackTrace();
                profileFriendsPresenter.getViewState().showEmptyState();
                return unit;
            case 5:
                Throwable hideError = (Throwable) obj;
                hideError.printStackTrace();
                profileFriendsPresenter.getViewState().onHideFriendRequestFailed();
                return unit;
            case 6:
                // Loads a further page of incoming requests only; the other three lists and their
                // cursors are left untouched.
                PageableResponse response = (PageableResponse) obj;
                ProfileFriendsState friendsState = profileFriendsPresenter.getState();
                List content = response.getContent();
                long totalCount = response.getTotalCount();
                ArrayList incoming = friendsState.incomingRequests;
                boolean loaded = friendsState.hasMore;
                if (!loaded) {
                    if (loaded) {
                        friendsState.reset();
                    }
                    incoming.addAll(content);
                    friendsState.incomingCursor = totalCount;
                    friendsState.hasMore = true;
                } else {
                    incoming.addAll(content);
                    friendsState.incomingCursor = totalCount;
                }
                // Same test as the first load: a page of fewer than 25 items ends paging.
                if (response.getContent().size() < 25) {
                    hasNextPage = false;
                }
                profileFriendsPresenter.updateController(hasNextPage, false);
                return unit;
            default:
                Throwable pageError = (Throwable) obj;
                pageError.printStackTrace();
                // Same handling as selector 1: the empty state appears only when all four lists
                // are empty.
                if (profileFriendsPresenter.getState().incomingRequests.isEmpty() && profileFriendsPresenter.getState().outgoingRequests.isEmpty() && profileFriendsPresenter.getState().suggestions.isEmpty() && profileFriendsPresenter.getState().friends.isEmpty()) {
                    profileFriendsPresenter.getViewState().showEmptyState();
                } else {
                    profileFriendsPresenter.updateController(false, true);
                }
                return unit;
        }
    }
}
