/*
 * RxJava Action bound to a ReleaseVideoAppealPresenter. When run, it tells the presenter's view to
 * hide an indicator: mode 0 calls onHideProgressView and any other mode calls onHideLoading.
 */
package unnamed;

import com.lanvolix.anixartd.presentation.main.release.video.appeal.ReleaseVideoAppealPresenter;
import com.lanvolix.anixartd.presentation.main.release.video.appeal.ReleaseVideoAppealView;

import io.reactivex.functions.Action;

import moxy.MvpPresenter;

public final class ReleaseVideoAppealAction implements Action {
    public final int mode;
    public final ReleaseVideoAppealPresenter presenter;

    public ReleaseVideoAppealAction(ReleaseVideoAppealPresenter releaseVideoAppealPresenter, int i) {
        this.mode = i;
        this.presenter = releaseVideoAppealPresenter;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        int i = this.mode;
        // The presenter is held here as an MvpPresenter, so each branch casts getViewState to
        // ReleaseVideoAppealView before calling it.
        MvpPresenter mvpPresenter = this.presenter;
        switch (i) {
            case 0:
                ((ReleaseVideoAppealView) mvpPresenter.getViewState()).onHideProgressView();
                break;
            default:
                ((ReleaseVideoAppealView) mvpPresenter.getViewState()).onHideLoading();
                break;
        }
    }
}
