/*
 * Runs one of three follow-up steps on a CommentRepliesPresenter as an RxJava Action, chosen by
 * variant. 0 hides the loading view, 1 steps the offset back, and any other value hides the
 * comment-sending progress view.
 */
package unnamed;

import com.lanvolix.anixartd.presentation.main.comments.replies.CommentRepliesPresenter;
import com.lanvolix.anixartd.presentation.main.comments.replies.CommentRepliesView;

import io.reactivex.functions.Action;

public final class CommentRepliesAction implements Action {
    public final int variant;
    public final CommentRepliesPresenter presenter;

    public CommentRepliesAction(CommentRepliesPresenter commentRepliesPresenter, int variant) {
        this.variant = variant;
        this.presenter = commentRepliesPresenter;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        int variant = this.variant;
        CommentRepliesPresenter commentRepliesPresenter = this.presenter;
        switch (variant) {
            case 0:
                ((CommentRepliesView) commentRepliesPresenter.getViewState()).onHideLoadingView();
                return;
            case 1:
                // Decrements the presenter's offset by one, for example from 3 to 2; repeated runs
                // can take it below zero.
                commentRepliesPresenter.offset--;
                return;
            default:
                ((CommentRepliesView) commentRepliesPresenter.getViewState()).onHideSendingCommentProgressView();
                return;
        }
    }
}
