/*
 * Routes RxJava Consumer and Action callbacks and SwipeRefreshLayout refresh callbacks for the
 * profile screens to one stored target. id fixes both the target's type and the interface method
 * meant to fire. accept casts target to a handler class and forwards the value unchanged.
 * onRefresh reloads one of three profile fragments, and run updates a presenter. An id must match
 * the method that will be called. For example, id 0 passed to onRefresh falls to that method's
 * default branch, which needs a ProfileFriendsFragment target and throws ClassCastException
 * otherwise.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanvolix.anixartd.presentation.main.preference.ProfileDeletionPreferencePresenter;
import com.lanvolix.anixartd.presentation.main.profile.ProfileChangeLoginHistoryPresenter;
import com.lanvolix.anixartd.presentation.main.profile.comments.ProfileCommentsTabPresenter;
import com.lanvolix.anixartd.presentation.main.profile.comments.ProfileCommentsTabView;
import com.lanvolix.anixartd.presentation.main.profile.friends.ProfileFriendRequestsPresenter;
import com.lanvolix.anixartd.presentation.main.profile.friends.ProfileFriendsPresenter;
import com.lanvolix.anixartd.ui.fragment.main.profile.ProfileFragment;
import com.lanvolix.anixartd.ui.fragment.main.profile.friends.ProfileFriendRequestsFragment;
import com.lanvolix.anixartd.ui.fragment.main.profile.friends.ProfileFriendsFragment;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public final class ProfileActionDispatcher implements Consumer, Action, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Holds the object that every branch casts and calls. Its type must agree with id, and a
     * mismatch shows up as ClassCastException only when the callback fires.
     */
    public final Object target;
    /**
     * accept names ids 0, 1, 3 to 12, 15, 16, 18 to 24 and 26 to 28. onRefresh names 13 and 14,
     * and run names 2. Every other id falls to each method's default branch, so a given id is
     * usually meaningful for only one of the three methods.
     */
    public final int id;

    public ProfileActionDispatcher(
            final Object target,
            final int id) {
        this.id = id;
        this.target = target;
    }

    /**
     * No branch inspects value. Each branch only chooses which handler type receives it.
     */
    @Override
    public final void accept(final Object value) {
        switch (this.id) {
            case 0: {
                // Id 0 sends the value to a LoginHistoryResponseHandler.
                final LoginHistoryResponseHandler logInHistoryResponse = (LoginHistoryResponseHandler) this.target;
                logInHistoryResponse.invoke(value);
                return;
            }
            case 1: {
                // Ids 1 and 16 both forward to a PresenterStateAction.
                final PresenterStateAction abstractPresenterPresenterStateaction1 = (PresenterStateAction) this.target;
                abstractPresenterPresenterStateaction1.invoke(value);
                return;
            }
            case 3: {
                // Id 3 forwards to an ActionDispatcher2.
                final ActionDispatcher2 a2 = (ActionDispatcher2) this.target;
                a2.invoke(value);
                return;
            }
            case 4: {
                // Ids 4, 5, 8, 10, 11 and 12 forward to ProfileDeletionCallback, while 6, 7 and 9
                // forward to ProfileDeletionHandler. The two groups interleave, so moving an id
                // means checking its cast here.
                final ProfileDeletionCallback profileDeletionPresenterProfiledeletion1 = (ProfileDeletionCallback) this.target;
                profileDeletionPresenterProfiledeletion1.invoke(value);
                return;
            }
            case 5: {
                final ProfileDeletionCallback profileDeletionPresenterProfiledeletion0 = (ProfileDeletionCallback) this.target;
                profileDeletionPresenterProfiledeletion0.invoke(value);
                return;
            }
            case 6: {
                final ProfileDeletionHandler profileDeletionPresenterProfiledeletion3 = (ProfileDeletionHandler) this.target;
                profileDeletionPresenterProfiledeletion3.invoke(value);
                return;
            }
            case 7: {
                final ProfileDeletionHandler profileDeletionPresenterProfiledeletion2 = (ProfileDeletionHandler) this.target;
                profileDeletionPresenterProfiledeletion2.invoke(value);
                return;
            }
            case 8: {
                final ProfileDeletionCallback profileDeletionPresenterProfiledeletion3 = (ProfileDeletionCallback) this.target;
                profileDeletionPresenterProfiledeletion3.invoke(value);
                return;
            }
            case 9: {
                final ProfileDeletionHandler profileDeletionPresenterProfiledeletion4 = (ProfileDeletionHandler) this.target;
                profileDeletionPresenterProfiledeletion4.invoke(value);
                return;
            }
            case 10: {
                final ProfileDeletionCallback profileDeletionPresenterProfiledeletion4 = (ProfileDeletionCallback) this.target;
                profileDeletionPresenterProfiledeletion4.invoke(value);
                return;
            }
            case 11: {
                final ProfileDeletionCallback profileDeletionPresenterProfiledeletion2 = (ProfileDeletionCallback) this.target;
                profileDeletionPresenterProfiledeletion2.invoke(value);
                return;
            }
            case 12: {
                final ProfileDeletionCallback profileDeletionPresenterProfiledeletion5 = (ProfileDeletionCallback) this.target;
                profileDeletionPresenterProfiledeletion5.invoke(value);
                return;
            }
            case 15: {
                // Ids 15, 18, 19, 21 and 23 forward to a ProfileFriendRequestsConsumer, while ids
                // 20, 22 and 24 forward to a ProfileFriendRequestsConsumer. That holds even though every
                // one of these branches reads the friend-requests presenter's static.
                final ProfileFriendRequestsConsumer consumer2 = (ProfileFriendRequestsConsumer) this.target;
                consumer2.invoke(value);
                return;
            }
            case 16: {
                final PresenterStateAction abstractPresenterPresenterStateaction0 = (PresenterStateAction) this.target;
                abstractPresenterPresenterStateaction0.invoke(value);
                return;
            }
            case 18: {
                final ProfileFriendRequestsConsumer consumer0 = (ProfileFriendRequestsConsumer) this.target;
                consumer0.invoke(value);
                return;
            }
            case 19: {
                final ProfileFriendRequestsConsumer consumer3 = (ProfileFriendRequestsConsumer) this.target;
                consumer3.invoke(value);
                return;
            }
            case 20: {
                final ProfileFriendRequestsConsumer consumer0 = (ProfileFriendRequestsConsumer) this.target;
                consumer0.invoke(value);
                return;
            }
            case 21: {
                final ProfileFriendRequestsConsumer consumer1 = (ProfileFriendRequestsConsumer) this.target;
                consumer1.invoke(value);
                return;
            }
            case 22: {
                final ProfileFriendRequestsConsumer consumer1 = (ProfileFriendRequestsConsumer) this.target;
                consumer1.invoke(value);
                return;
            }
            case 23: {
                final ProfileFriendRequestsConsumer consumer4 = (ProfileFriendRequestsConsumer) this.target;
                consumer4.invoke(value);
                return;
            }
            case 24: {
                final ProfileFriendRequestsConsumer consumer2 = (ProfileFriendRequestsConsumer) this.target;
                consumer2.invoke(value);
                return;
            }
            case 26: {
                // Ids 26 and 27 both reach a ProfileFriendsResultHandler, and 28 reaches a
                // ProfileFriendsCallback.
                final ProfileFriendsResultHandler profileFriendsPresenterProfilefriendsconsumer0 = (ProfileFriendsResultHandler) this.target;
                profileFriendsPresenterProfilefriendsconsumer0.invoke(value);
                return;
            }
            case 27: {
                final ProfileFriendsResultHandler profileFriendsPresenterProfilefriendsconsumer1 = (ProfileFriendsResultHandler) this.target;
                profileFriendsPresenterProfilefriendsconsumer1.invoke(value);
                return;
            }
            case 28: {
                final ProfileFriendsCallback profileFriendsPresenterProfilefriendscallback = (ProfileFriendsCallback) this.target;
                profileFriendsPresenterProfilefriendscallback.invoke(value);
                return;
            }
            default: {
                // Every id without its own case ends here, including 2, 13, 14, 17, 25, anything
                // above 28 and any negative id. Each of them needs target to be a
                // FriendRequestCallback.
                final FriendRequestCallback profileFriendsPresenterFriendrequest = (FriendRequestCallback) this.target;
                profileFriendsPresenterFriendrequest.invoke(value);
                return;
            }
        }
    }

    @Override
    public final void onRefresh() {
        switch (this.id) {
            case 13: {
                final ProfileFragment profileFragment0 = (ProfileFragment) this.target;
                profileFragment0.refresh();
                return;
            }
            case 14: {
                final ProfileFriendRequestsFragment profileFriendRequestsFragment0 = (ProfileFriendRequestsFragment) this.target;
                profileFriendRequestsFragment0.refresh();
                return;
            }
            default: {
                final ProfileFriendsFragment profileFriendsFragment0 = (ProfileFriendsFragment) this.target;
                final int i0 = ProfileFriendsFragment.INITIAL_PAGE;
                // Unlike ids 13 and 14, which call refresh, this default path calls
                // scrollToTopAndReload on the friends fragment.
                profileFriendsFragment0.scrollToTopAndReload();
                return;
            }
        }
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 2: {
                final ProfileCommentsTabPresenter profileCommentsTabPresenter0 = (ProfileCommentsTabPresenter) this.target;
                profileCommentsTabPresenter0.getViewState().onHideProgressView();
                profileCommentsTabPresenter0.getViewState().onHideRefreshView();
                return;
            }
            default: {
                // Every id except 2 needs target to be a ProfileFriendRequestsPresenter here.
                final ProfileFriendRequestsPresenter profileFriendRequestsPresenter0 = (ProfileFriendRequestsPresenter) this.target;
                // Each call lowers pendingLoads by one, and nothing here stops it from going below
                // zero.
                profileFriendRequestsPresenter0.pendingLoads--;
                return;
            }
        }
    }
}
