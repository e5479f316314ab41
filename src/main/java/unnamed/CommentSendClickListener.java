/*
 * Runs the send action and the retry action of the comments screen, chosen by the mode given at
 * construction. In mode 0 a signed-in user's text is length-checked and posted through the
 * presenter's repository as an Rx chain, and the keyboard is hidden. Guests get the auth prompt
 * instead. Any other mode re-enables pull-to-refresh, hides the error layout and asks the fragment
 * to reload its comments.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lanvolix.anixartd.databinding.FragmentCommentsBinding;
import com.lanvolix.anixartd.presentation.main.comments.CommentsPresenter;
import com.lanvolix.anixartd.repository.CommentRepository;
import com.lanvolix.anixartd.ui.fragment.main.comments.CommentsFragment;
import com.lanvolix.anixartd.ui.state.main.comments.CommentsState;
import com.lanvolix.anixartd.utils.ui.ViewsKt;
import com.lanvolix.anixartd.utils.ui.keyboard.Keyboard;

import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.operators.observable.ObservableDoOnLifecycle;
import io.reactivex.internal.operators.observable.ObservableObserveOn;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CommentSendClickListener implements Function1 {
    /**
     * 0 selects the send branch; every other value selects the retry branch in the default case.
     */
    public final int mode;
    public final CommentsFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        CommentsFragment commentsFragment = this.fragment;
        // The clicked view is only cast; neither branch reads it.
        View view = (View) obj;
        switch (i) {
            case 0:
                // Guests get only the auth prompt; unlike the signed-in path, the keyboard is not
                // hidden here.
                if (((CommentsPresenter) commentsFragment.getPresenter()).isGuest()) {
                    commentsFragment.onShowNeedAuth();
                } else {
                    String text = ((FragmentCommentsBinding) commentsFragment.binding).commentEditText.getText().toString();
                    // Bounds are inclusive: 5 and 720 characters are sent, while 4 or 721 are
                    // dropped without feedback. The keyboard below is still hidden in either case.
                    if (text.length() >= 5 && text.length() <= 720) {
                        CommentsPresenter commentsPresenter = (CommentsPresenter) commentsFragment.getPresenter();
                        CommentRepository commentRepository = commentsPresenter.commentRepository;
                        if (commentRepository == null) {
                            commentRepository = null;
                        }
                        CommentsState commentsState = (CommentsState) commentsPresenter.getState();
                        // The request is built from the presenter's current state (lastCommentId
                        // and isError) plus the typed text, with the two middle arguments passed
                        // as null.
                        Observable observeOn = commentRepository.addComment(commentsState.lastCommentId, null, null, text, commentsState.isError);
                        CommentsPresenterCallback subscribeCallback = new CommentsPresenterCallback(commentsPresenter, 2);
                        // The onSubscribe wrapper runs the mode-2 presenter callback when the
                        // subscription starts. doFinally then runs the mode-2 action runner once
                        // the stream completes, errors or is disposed, so both bracket the whole
                        // request.
                        BindingCallback onSubscribe = new BindingCallback(subscribeCallback, 10);
                        Observable observable = new ObservableDoOnLifecycle<>(observeOn, onSubscribe, Functions.EMPTY_ACTION).doFinally(new CommentsActionRunner(commentsPresenter, 2));
                        CommentsPresenterCallback nextCallback = new CommentsPresenterCallback(commentsPresenter, 3);
                        BindingCallback onNext = new BindingCallback(nextCallback, 11);
                        ProfileActionLambdas errorCallback = new ProfileActionLambdas(0);
                        BindingCallback onError = new BindingCallback(errorCallback, 27);
                        // Subscribing starts the request; the returned observer is not kept, so
                        // nothing here disposes it if the fragment goes away.
                        observable.subscribe(new LambdaObserver<>(onNext, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
                    }
                    // getActivity can be null once the fragment is detached, so the keyboard is
                    // hidden only when an activity is still attached.
                    FragmentActivity activity = commentsFragment.getActivity();
                    if (activity != null) {
                        Keyboard.hide(activity);
                    }
                }
                return unit;
            // Retry path: refresh is enabled and the error layout hidden before resetComments, so
            // the reload starts from a visible, refreshable list.
            default:
                ((FragmentCommentsBinding) commentsFragment.binding).refresh.setEnabled(true);
                ViewsKt.hide(((FragmentCommentsBinding) commentsFragment.binding).error.layout);
                commentsFragment.resetComments();
                return unit;
        }
    }

    public CommentSendClickListener(CommentsFragment commentsFragment, int i) {
        this.mode = i;
        this.fragment = commentsFragment;
    }
}
