/*
 * One click handler shared by several views of the comment-replies screen. The int given at
 * construction picks the action that runs on click, and every action goes through the fragment or
 * its presenter.
 */
package unnamed;

import android.view.View;

import com.lanvolix.anixartd.presentation.main.comments.replies.CommentRepliesPresenter;
import com.lanvolix.anixartd.ui.fragment.main.comments.CommentRepliesFragment;
import com.lanvolix.anixartd.ui.state.main.comments.CommentRepliesState;

public final class CommentRepliesClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 cancels the reply, 1 and 2 first check guest status, and
     * any other value navigates back.
     */
    public final int kind;
    public final CommentRepliesFragment fragment;

    public CommentRepliesClickListener(CommentRepliesFragment commentRepliesFragment, int i) {
        this.kind = i;
        this.fragment = commentRepliesFragment;
    }

    @Override
    public final void onClick(View view) {
        int defaultStateIndex = this.kind;
        CommentRepliesFragment fragment = this.fragment;
        switch (defaultStateIndex) {
            case 0:
                fragment.cancelReply();
                return;
            case 1:
                // Guests get the sign-in prompt and the sending flag is left untouched.
                if (((CommentRepliesPresenter) fragment.getPresenter()).isGuest()) {
                    fragment.onShowNeedAuth();
                    return;
                }
                ((CommentRepliesState) ((CommentRepliesPresenter) fragment.getPresenter()).getState()).isSending = !((CommentRepliesState) ((CommentRepliesPresenter) fragment.getPresenter()).getState()).isSending;
                fragment.updateReplyButtonState(((CommentRepliesState) ((CommentRepliesPresenter) fragment.getPresenter()).getState()).isSending);
                return;
            case 2:
                if (((CommentRepliesPresenter) fragment.getPresenter()).isGuest()) {
                    fragment.onShowNeedAuth();
                    return;
                }
                return;
            default:
                fragment.navigation.navigateBack();
                return;
        }
    }
}
