package unnamed;

import com.lanvolix.anixartd.presentation.main.comments.CommentsPresenter;
import com.lanvolix.anixartd.presentation.main.comments.CommentsView;

import io.reactivex.functions.Action;

/**
 * Runs one of three actions chosen by type: 0 hides loading, 1 decrements counter, and any other
 * value hides the sending progress.
 */
public final class CommentsActionRunner implements Action {
    // Selects which action this instance runs
    public final int type;
    public final CommentsPresenter presenter;

    public CommentsActionRunner(CommentsPresenter commentsPresenter, int i) {
        this.type = i;
        this.presenter = commentsPresenter;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        switch (this.type) {
            case 0:
                ((CommentsView) this.presenter.getViewState()).onHideLoadingView();
                return;
            case 1:
                // Has no lower bound. Running this more often than pendingRequests was raised makes
                // it negative.
                this.presenter.pendingRequests--;
                return;
            default:
                ((CommentsView) this.presenter.getViewState()).onHideSendingCommentProgressView();
                return;
        }
    }
}
