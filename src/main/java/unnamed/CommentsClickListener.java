/*
 * One click listener serves three controls on the comments screen. classId chooses the behaviour,
 * and every branch acts through the held fragment and its presenter.
 */
package unnamed;

import android.view.View;

import com.lanvolix.anixartd.presentation.main.comments.CommentsPresenter;
import com.lanvolix.anixartd.ui.fragment.main.comments.CommentsFragment;
import com.lanvolix.anixartd.ui.state.main.comments.CommentsState;

public final class CommentsClickListener implements View.OnClickListener {
    public final int classId;
    public final CommentsFragment fragment;

    public CommentsClickListener(CommentsFragment commentsFragment, int i) {
        this.classId = i;
        this.fragment = commentsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.classId;
        CommentsFragment commentsFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = CommentsFragment.defaultIndex;
                // Id 0 reacts only for guests, by showing the sign-in prompt; a signed-in user's
                // click does nothing.
                if (((CommentsPresenter) commentsFragment.getPresenter()).isGuest()) {
                    commentsFragment.onShowNeedAuth();
                }
                return;
            case 1:
                int i3 = CommentsFragment.defaultIndex;
                commentsFragment.navigation.navigateBack();
                return;
            default:
                int i4 = CommentsFragment.defaultIndex;
                if (((CommentsPresenter) commentsFragment.getPresenter()).isGuest()) {
                    commentsFragment.onShowNeedAuth();
                    return;
                } else {
                    ((CommentsState) ((CommentsPresenter) commentsFragment.getPresenter()).getState()).isError = !((CommentsState) ((CommentsPresenter) commentsFragment.getPresenter()).getState()).isError;
                    commentsFragment.setSendButtonSelected(((CommentsState) ((CommentsPresenter) commentsFragment.getPresenter()).getState()).isError);
                    return;
                }
        }
    }
}
