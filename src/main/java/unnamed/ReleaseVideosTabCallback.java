/*
 * Runs a completion step on one ProfileReleaseVideosTabPresenter, chosen by the fixed type. Type 2
 * hides the progress and refresh views; every other type lowers the presenter's loadingCount by
 * one.
 */
package unnamed;

import com.lanvolix.anixartd.presentation.main.profile.videos.ProfileReleaseVideosTabPresenter;

import io.reactivex.functions.Action;

// Each instance runs one of the presenter's completion actions, selected by type
public final class ReleaseVideosTabCallback implements Action {
    public final int type;
    public final ProfileReleaseVideosTabPresenter presenter;

    public ReleaseVideosTabCallback(ProfileReleaseVideosTabPresenter presenter, int type) {
        this.type = type;
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        int marker;
        ProfileReleaseVideosTabPresenter profileReleaseVideosTabPresenter = this.presenter;
        switch (this.type) {
            case 0:
                // The counter has no floor here: running these actions more often than loads were
                // counted drives it below zero, for example 1 to 0 and then to -1.
                profileReleaseVideosTabPresenter.loadingCount--;
                return;
            case 1:
                profileReleaseVideosTabPresenter.loadingCount--;
                return;
            case 2:
                profileReleaseVideosTabPresenter.getViewState().onHideProgressView();
                profileReleaseVideosTabPresenter.getViewState().onHideRefreshView();
                return;
            default:
                profileReleaseVideosTabPresenter.loadingCount--;
                return;
        }
    }
}
