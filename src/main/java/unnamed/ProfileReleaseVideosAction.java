/*
 * Completion action for a release videos tab presenter. Two flags set whether it hides the
 * progress view, the refresh view, both or neither.
 */
package unnamed;

import com.lanvolix.anixartd.presentation.main.profile.videos.ProfileReleaseVideosTabPresenter;

import io.reactivex.functions.Action;

public final /* synthetic */ class ProfileReleaseVideosAction implements Action {
    public final /* synthetic */ int type;
    public final /* synthetic */ ProfileReleaseVideosTabPresenter presenter;
    public final /* synthetic */ boolean hideProgress;
    public final /* synthetic */ boolean hideRefresh;

    /**
     * Takes the type first, then the two booleans stored as hideProgress and hideRefresh; for
     * example, passing true and then false hides only the progress view.
     */
    public /* synthetic */ ProfileReleaseVideosAction(int i, ProfileReleaseVideosTabPresenter profileReleaseVideosTabPresenter, boolean z, boolean z2) {
        this.type = i;
        this.hideProgress = z;
        this.presenter = profileReleaseVideosTabPresenter;
        this.hideRefresh = z2;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        if (this.hideProgress) {
            this.presenter.getViewState().onHideProgressView();
        }
        if (this.hideRefresh) {
            this.presenter.getViewState().onHideRefreshView();
        }
    }
}
