/*
 * Four callbacks for the comment replies screen, chosen by caseIndex: a load-error handler, a
 * subscribe hook that shows sending progress, the handler for an add-comment response, and a
 * subscribe hook that shows the loading view. The two subscribe hooks use the Disposable only as a
 * trigger and ignore its value. Each branch reaches the screen through the presenter's view state
 * and returns Unit.
 */
package unnamed;

import com.lanvolix.anixartd.database.entity.comment.Comment;
import com.lanvolix.anixartd.network.response.comments.CommentAddResponse;
import com.lanvolix.anixartd.presentation.main.comments.replies.CommentRepliesPresenter;
import com.lanvolix.anixartd.presentation.main.comments.replies.CommentRepliesView;
import com.lanvolix.anixartd.ui.state.main.comments.CommentRepliesState;
import com.lanvolix.anixartd.utils.events.CommentEvent;
import com.lanvolix.anixartd.utils.events.EventBusKt;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CommentRepliesLambda2 implements Function1 {
    public final int caseIndex;
    public final CommentRepliesPresenter presenter;

    public CommentRepliesLambda2(CommentRepliesPresenter commentRepliesPresenter, int i) {
        this.caseIndex = i;
        this.presenter = commentRepliesPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        CommentRepliesPresenter presenter = this.presenter;

        switch (this.caseIndex) {
            case 0: {
                Throwable th = (Throwable) obj;
                th.printStackTrace();
                // With no parent comment there is nothing to show, so the empty view appears.
                // Otherwise the presenter refreshes through updateData(false, true).
                if (!((CommentRepliesState) presenter.getState()).hasParentComment()) {
                    ((CommentRepliesView) presenter.getViewState()).onShowEmptyView();
                } else {
                    presenter.updateData(false, true);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Disposable disposable = (Disposable) obj;
                ((CommentRepliesView) presenter.getViewState()).onShowSendingCommentProgressView();
                return Unit.INSTANCE;
            }
            case 2: {
                CommentAddResponse commentAddResponse = (CommentAddResponse) obj;
                // Codes are checked before success. Codes 2, 402, 7 and 8 each call their own view
                // method and stop there, so code 7 calls only onCommentLimitReached. Any other
                // code goes on to the success check.
                int code = commentAddResponse.getCode();
                if (code != 2) {
                    if (code != 402) {
                        if (code != 7) {
                            if (code != 8) {
                                // Only a successful response that carries a non-null comment posts
                                // the event, hides the sending progress and reports the send. Any
                                // other response reaches no view call.
                                if (commentAddResponse.isSuccess()) {
                                    Comment comment = commentAddResponse.getComment();
                                    if (comment != null) {
                                        // The CommentEvent carries the new comment with the flag
                                        // true, for any EventBus subscribers.
                                        EventBusKt.post(new CommentEvent<>(comment, true));
                                        ((CommentRepliesView) presenter.getViewState()).onHideSendingCommentProgressView();
                                        ((CommentRepliesView) presenter.getViewState()).onCommentSent();
                                    }
                                }
                            } else {
                                ((CommentRepliesView) presenter.getViewState()).onInBlockList();
                            }
                        } else {
                            ((CommentRepliesView) presenter.getViewState()).onCommentLimitReached();
                        }
                    } else {
                        ((CommentRepliesView) presenter.getViewState()).onBanned();
                    }
                } else {
                    ((CommentRepliesView) presenter.getViewState()).onEmbeddableNotFound();
                }
                return Unit.INSTANCE;
            }
            default: {
                Disposable disposable = (Disposable) obj;
                ((CommentRepliesView) presenter.getViewState()).onShowLoadingView();
                return Unit.INSTANCE;
            }
        }
    }
}
