/*
 * Handles three kinds of events on the comment replies screen, chosen by kind. Kind 0 sends a
 * reply: it checks guest status and text length, then submits through the repository, with
 * subscribe, finally, success and error callbacks wired to the presenter. Kind 1 returns a Boolean
 * describing the replies list's scroll position together with the app bar's collapse. Any other
 * kind retries loading: it re-enables pull to refresh, hides the error layout and reloads the
 * replies.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.databinding.FragmentRepliesBinding;
import com.lanvolix.anixartd.presentation.main.comments.replies.CommentRepliesPresenter;
import com.lanvolix.anixartd.repository.CommentRepository;
import com.lanvolix.anixartd.ui.fragment.main.comments.CommentRepliesFragment;
import com.lanvolix.anixartd.ui.state.main.comments.CommentRepliesState;
import com.lanvolix.anixartd.utils.ui.ViewsKt;
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils;
import com.lanvolix.anixartd.utils.ui.keyboard.Keyboard;

import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.operators.observable.ObservableDoOnLifecycle;
import io.reactivex.internal.operators.observable.ObservableObserveOn;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CommentRepliesFragmentHandler implements Function1 {
    public final int kind;
    public final CommentRepliesFragment fragment;

    public CommentRepliesFragmentHandler(CommentRepliesFragment commentRepliesFragment, int i) {
        this.kind = i;
        this.fragment = commentRepliesFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        CommentRepliesFragment commentRepliesFragment = this.fragment;
        boolean z = true;
        switch (i) {
            case 0:
                View it = (View) obj;
                // Guests get the sign-in prompt and nothing is sent. The keyboard is left as it is
                // in this path.
                if (((CommentRepliesPresenter) commentRepliesFragment.getPresenter()).isGuest()) {
                    commentRepliesFragment.onShowNeedAuth();
                } else {
                    // The reply prefix is added before the length is measured, so its characters
                    // count toward both limits. A total of 4 shows the too-short dialog, 5 through
                    // 720 is submitted, and 721 shows the too-long dialog.
                    String prependReplyPrefix = commentRepliesFragment.prependReplyPrefix(((FragmentRepliesBinding) commentRepliesFragment.binding).commentEditText.getText().toString());
                    if (prependReplyPrefix.length() < 5) {
                        DialogUtils.showMessageDialog(commentRepliesFragment.getContext(), commentRepliesFragment.getString(R.string.error), commentRepliesFragment.getString(R.string.comment_is_too_short), null);
                    } else if (prependReplyPrefix.length() > 720) {
                        DialogUtils.showMessageDialog(commentRepliesFragment.getContext(), commentRepliesFragment.getString(R.string.error), commentRepliesFragment.getString(R.string.comment_is_too_long), null);
                    } else {
                        CommentRepliesPresenter commentRepliesPresenter = (CommentRepliesPresenter) commentRepliesFragment.getPresenter();
                        CommentRepository commentRepository = commentRepliesPresenter.commentRepository;
                        if (commentRepository == null) {
                            commentRepository = null;
                        }
                        // The parent id, optional target id, last reply id and isSending flag are
                        // read from the presenter's current state at the moment of the click and
                        // passed with the text to addComment.
                        CommentRepliesState state = (CommentRepliesState) commentRepliesPresenter.getState();
                        long parentId = state.parentId;
                        Long targetId = state.targetId;
                        CommentRepliesState state2 = (CommentRepliesState) commentRepliesPresenter.getState();
                        Observable observableObserveOn = commentRepository.addComment(parentId, targetId, state2.lastReplyId, prependReplyPrefix, state2.isSending);
                        CommentRepliesLambda2 commentRepliesLambda2 = new CommentRepliesLambda2(commentRepliesPresenter, 1);
                        FunctionConsumer subscribeConsumer = new FunctionConsumer(commentRepliesLambda2, 14);
                        CommentRepliesAction commentRepliesAction = new CommentRepliesAction(commentRepliesPresenter, 2);
                        // The subscribe-time consumer (lambda kind 1) runs as the request starts.
                        // Presenter action kind 2 runs through doFinally after success, error or
                        // disposal.
                        Observable observable = new ObservableDoOnLifecycle(observableObserveOn, subscribeConsumer, Functions.EMPTY_ACTION).doFinally(commentRepliesAction);
                        CommentRepliesLambda2 commentRepliesLambda22 = new CommentRepliesLambda2(commentRepliesPresenter, 2);
                        FunctionConsumer nextConsumer = new FunctionConsumer(commentRepliesLambda22, 15);
                        UiEventFunction uiEventFunction = new UiEventFunction(20);
                        FunctionConsumer errorConsumer = new FunctionConsumer(uiEventFunction, 16);
                        // Emitted results go to presenter lambda kind 2, and errors go to
                        // UiEventFunction kind 20.
                        observable.subscribe(new LambdaObserver(nextConsumer, errorConsumer, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
                    }
                    // Reached after both a rejected and a submitted comment. The keyboard is
                    // hidden only while the fragment is still attached to an activity.
                    FragmentActivity activity = commentRepliesFragment.getActivity();
                    if (activity != null) {
                        Keyboard.hideKeyboard(activity);
                    }
                }
                return unit;
            case 1:
                // For an app bar with a total scroll range of 200, a top of -150 still gives true.
                // A top of -200 with the list already at its bottom gives false.
                RecyclerView recyclerView = (RecyclerView) obj;
                // False once the list is at its end and the app bar is fully collapsed
                if (!recyclerView.canScrollVertically(1) && ((FragmentRepliesBinding) commentRepliesFragment.binding).appbar.getTop() <= (-((FragmentRepliesBinding) commentRepliesFragment.binding).appbar.getTotalScrollRange())) {
                    z = false;
                }
                return Boolean.valueOf(z);
            default:
                // Pull to refresh is re-enabled and the error layout hidden before reloading, so
                // the screen leaves its error state as the new request begins.
                View it2 = (View) obj;
                ((FragmentRepliesBinding) commentRepliesFragment.binding).refresh.setEnabled(true);
                ViewsKt.hide(((FragmentRepliesBinding) commentRepliesFragment.binding).error.layout);
                commentRepliesFragment.refreshReplies();
                return unit;
        }
    }
}
