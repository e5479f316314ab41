/*
 * Packs five hide-view commands for ReleasePresenter's view state into one RxJava Action, chosen
 * by the actionId given at construction. This lets a single class be passed wherever a stream
 * expects an Action.
 */
package unnamed;

import com.lanvolix.anixartd.presentation.main.release.ReleasePresenter;
import com.lanvolix.anixartd.presentation.main.release.ReleaseView;

import io.reactivex.functions.Action;

public final class ReleaseHideAction implements Action {
    /**
     * Ids 0–3 each hide one progress or loading view; any other value hides both the general
     * progress view and the refresh view.
     */
    public final int actionId;
    public final ReleasePresenter presenter;

    public ReleaseHideAction(ReleasePresenter releasePresenter, int i) {
        this.actionId = i;
        this.presenter = releasePresenter;
    }

    @Override
    public final void run() {
        int i = this.actionId;
        ReleasePresenter releasePresenter = this.presenter;
        switch (i) {
            case 0:
                int i2 = ReleasePresenter.DEFAULT_STATE_INDEX;
                releasePresenter.getViewState().onHideLoadingView();
                return;
            case 1:
                int i3 = ReleasePresenter.DEFAULT_STATE_INDEX;
                releasePresenter.getViewState().onHideSendingCommentProgressView();
                return;
            case 2:
                int i4 = ReleasePresenter.DEFAULT_STATE_INDEX;
                releasePresenter.getViewState().onHideDelVoteProgressView();
                return;
            case 3:
                int i5 = ReleasePresenter.DEFAULT_STATE_INDEX;
                releasePresenter.getViewState().onHideVotingProgressView();
                return;
            // The default branch is the only one that changes two views: the progress view first,
            // then the refresh view.
            default:
                int i6 = ReleasePresenter.DEFAULT_STATE_INDEX;
                releasePresenter.getViewState().onHideProgressView();
                releasePresenter.getViewState().onHideRefreshView();
                return;
        }
    }
}
