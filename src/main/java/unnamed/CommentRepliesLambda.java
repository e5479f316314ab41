/*
 * Bundles two actions for one CommentRepliesFragment, and the type given at construction picks
 * between them. Type 0 builds a loading dialog for the fragment's context and returns it. Any
 * other type resets the presenter's replies state and reloads the replies, then returns Unit.
 */
package unnamed;

import com.lanvolix.anixartd.presentation.main.comments.replies.CommentRepliesPresenter;
import com.lanvolix.anixartd.ui.fragment.main.comments.CommentRepliesFragment;
import com.lanvolix.anixartd.ui.state.BaseState;
import com.lanvolix.anixartd.ui.state.main.comments.CommentRepliesState;
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CommentRepliesLambda implements Function0 {
    public final int type;
    public final CommentRepliesFragment fragment;

    public CommentRepliesLambda(CommentRepliesFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0: {
                return DialogUtils.createLoadingDialog(this.fragment.getContext());
            }
        }
        // The presenter and its state are read at call time, not captured at construction, so the
        // action works on whatever presenter the fragment holds when invoked.
        CommentRepliesPresenter commentRepliesPresenter = (CommentRepliesPresenter)this.fragment.getPresenter();
        CommentRepliesState state = (CommentRepliesState) commentRepliesPresenter.getState();
        // The reload runs only while no load is in progress; otherwise this does nothing.
        if (state.isLoading()) {
            return Unit.INSTANCE;
        }
        // The reset must come before loadReplies(true, false), so that the load starts from
        // cleared state.
        state.reset();
        commentRepliesPresenter.loadReplies(true, false);
        return Unit.INSTANCE;
    }
}
