/*
 * RxJava Action that decrements the presenter's loadingCount by one each time it runs, whatever
 * its kind.
 */
package unnamed;

import com.lanvolix.anixartd.presentation.main.profile.friends.ProfileFriendsPresenter;

import io.reactivex.functions.Action;

public final class PresenterDecrementAction implements Action {

    public final int kind;

    public final ProfileFriendsPresenter presenter;

        public PresenterDecrementAction(ProfileFriendsPresenter presenter, int possibleReturnValue) {
        this.kind = possibleReturnValue;
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        int mode = this.kind;
        ProfileFriendsPresenter friendsPresenter = this.presenter;
        // Both branches are identical, and nothing here stops the count from going below zero. It
        // only stays balanced if each run matches an earlier increment.
        switch (mode) {
            case 0:
                friendsPresenter.loadingCount--;
                break;
            default:
                friendsPresenter.loadingCount--;
                break;
        }
    }
}
