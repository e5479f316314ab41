/*
 * An Rx Action that, when run, hides up to three loading indicators on the comment replies view,
 * each governed by its own flag set at construction.
 */
package unnamed;

import com.lanvolix.anixartd.presentation.main.comments.replies.CommentRepliesPresenter;
import com.lanvolix.anixartd.presentation.main.comments.replies.CommentRepliesView;

import io.reactivex.functions.Action;

import moxy.MvpPresenter;

public final class CommentRepliesHideAction implements Action {
    public final boolean hideProgress;
    public final boolean hideBottomRefresh;
    public final CommentRepliesPresenter presenter;
    public final boolean hideRefresh;

    public CommentRepliesHideAction(boolean hideProgress, CommentRepliesPresenter commentRepliesPresenter, boolean hideRefresh, boolean hideBottomRefresh) {
        this.hideProgress = hideProgress;
        this.presenter = commentRepliesPresenter;
        this.hideRefresh = hideRefresh;
        this.hideBottomRefresh = hideBottomRefresh;
    }

    @Override
    public final void run() {
        // The view state is fetched from the presenter on each call, so the hides reach whichever
        // view state the presenter holds when the action runs. The checks go in the order
        // progress, refresh, bottom refresh, and with all three flags false nothing happens.
        MvpPresenter mvpPresenter = this.presenter;
        if (this.hideProgress) {
            ((CommentRepliesView) mvpPresenter.getViewState()).onHideProgressView();
        }
        if (this.hideRefresh) {
            ((CommentRepliesView) mvpPresenter.getViewState()).onHideRefreshView();
        }
        if (this.hideBottomRefresh) {
            ((CommentRepliesView) mvpPresenter.getViewState()).onHideBottomRefreshView();
        }
    }
}
