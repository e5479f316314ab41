/*
 * Records the start of a release-videos load on the presenter and shows its loading indicators. It
 * raises the presenter's loadingCount, then, according to the two flags fixed at construction,
 * asks the view state to show the progress view, the refresh view, both or neither.
 */
package unnamed;

import com.lanvolix.anixartd.presentation.main.profile.videos.ProfileReleaseVideosTabPresenter;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReleaseVideosLoadStart implements Function1 {
    /**
     * Every value, including the default branch, runs identical steps, so kind does not change
     * behavior.
     */
    public final int kind;
    public final ProfileReleaseVideosTabPresenter presenter;
    public final boolean showProgress;
    public final boolean showRefresh;

    public ReleaseVideosLoadStart(int i, ProfileReleaseVideosTabPresenter profileReleaseVideosTabPresenter, boolean z, boolean z2) {
        this.kind = i;
        this.presenter = profileReleaseVideosTabPresenter;
        this.showProgress = z;
        this.showRefresh = z2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        // The argument must be a Disposable, or the cast throws ClassCastException before the
        // count changes.
        Disposable disposable = (Disposable) obj;
        switch (i) {
            case 0:
                ProfileReleaseVideosTabPresenter profileReleaseVideosTabPresenter = this.presenter;
                // The count is raised before any view call, so it is already one higher if showing
                // a view fails. For example, a count of 0 reads 1 by the time the progress view is
                // requested.
                profileReleaseVideosTabPresenter.loadingCount++;
                // The two flags are independent. With both true, the progress view is shown before
                // the refresh view.
                if (this.showProgress) {
                    profileReleaseVideosTabPresenter.getViewState().onShowProgressView();
                }
                if (this.showRefresh) {
                    profileReleaseVideosTabPresenter.getViewState().onShowRefreshView();
                }
                return Unit.INSTANCE;
            case 1:
                ProfileReleaseVideosTabPresenter profileReleaseVideosTabPresenter2 = this.presenter;
                profileReleaseVideosTabPresenter2.loadingCount++;
                if (this.showProgress) {
                    profileReleaseVideosTabPresenter2.getViewState().onShowProgressView();
                }
                if (this.showRefresh) {
                    profileReleaseVideosTabPresenter2.getViewState().onShowRefreshView();
                }
                return Unit.INSTANCE;
            default:
                ProfileReleaseVideosTabPresenter profileReleaseVideosTabPresenter3 = this.presenter;
                profileReleaseVideosTabPresenter3.loadingCount++;
                if (this.showProgress) {
                    profileReleaseVideosTabPresenter3.getViewState().onShowProgressView();
                }
                if (this.showRefresh) {
                    profileReleaseVideosTabPresenter3.getViewState().onShowRefreshView();
                }
                return Unit.INSTANCE;
        }
    }
}
