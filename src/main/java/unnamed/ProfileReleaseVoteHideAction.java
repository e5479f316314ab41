/*
 * Runs as an RxJava Action for the profile release vote presenter, hiding both the progress and
 * the refresh indicators through the presenter's view state. Both type branches do the same, so
 * any type value gives the same result.
 */
package unnamed;

import com.lanvolix.anixartd.presentation.main.profile.vote.ProfileReleaseVotePresenter;
import com.lanvolix.anixartd.presentation.main.profile.vote.ProfileReleaseVoteView;

import io.reactivex.functions.Action;

public final class ProfileReleaseVoteHideAction implements Action {

    public final ProfileReleaseVotePresenter presenter;
    public final int                         type;

    public ProfileReleaseVoteHideAction(
            ProfileReleaseVotePresenter profileReleaseVotePresenter, int i) {
        this.type = i;
        this.presenter = profileReleaseVotePresenter;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ProfileReleaseVotePresenter profileReleaseVotePresenter = this.presenter;
                // Both indicators are hidden on every run, whether or not either one was showing,
                // so the action does not need to know which load started it.
                profileReleaseVotePresenter.getViewState().onHideProgressView();
                profileReleaseVotePresenter.getViewState().onHideRefreshView();
                break;
            default:
                ProfileReleaseVotePresenter profileReleaseVotePresenter2 = this.presenter;
                profileReleaseVotePresenter2.getViewState().onHideProgressView();
                profileReleaseVotePresenter2.getViewState().onHideRefreshView();
                break;
        }
    }
}
