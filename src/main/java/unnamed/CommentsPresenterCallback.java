/*
 * Acts as one Kotlin function object whose kind, fixed at construction, picks which step of the
 * comments presenter's work it performs: showing the loading view, handling a load error, showing
 * send progress, or reacting to the server's answer to a new comment. Every branch reads the
 * presenter's view state or state at call time, so one instance can be invoked again and acts on
 * whatever is current, and every branch returns Unit.
 */
package unnamed;

import com.lanvolix.anixartd.database.entity.comment.Comment;
import com.lanvolix.anixartd.network.response.comments.CommentAddResponse;
import com.lanvolix.anixartd.presentation.main.comments.CommentsPresenter;
import com.lanvolix.anixartd.presentation.main.comments.CommentsView;
import com.lanvolix.anixartd.ui.state.main.comments.CommentsState;
import com.lanvolix.anixartd.utils.events.CommentEvent;
import com.lanvolix.anixartd.utils.events.EventBusKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The argument invoke expects depends on kind: it is ignored for 0 and 2, must be a Throwable for
 * 1, and must be a CommentAddResponse for any other value.
 */
public final class CommentsPresenterCallback implements Function1 {
    public final int kind;
    /**
     * Read on every call, so each branch acts on the presenter's current view state and comment
     * list.
     */
    public final CommentsPresenter presenter;

    public CommentsPresenterCallback(CommentsPresenter commentsPresenter, int i) {
        this.kind = i;
        this.presenter = commentsPresenter;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit;
        switch (kind) {
            case 0:
                ((CommentsView) this.presenter.getViewState()).onShowLoadingView();
                unit = Unit.INSTANCE;
                break;
            case 1:
                // A failed load is only logged here, and what the user sees depends on whether
                // comments are already held.
                Throwable it2 = (Throwable) arg;
                it2.printStackTrace();
                // With no comments held, the empty screen is shown (as after the presenter's own failed load). Otherwise loadComments(false,
                // true) runs again and the comments already loaded stay in place.
                if (((CommentsState) this.presenter.getState()).comments.isEmpty()) {
                    ((CommentsView) this.presenter.getViewState()).onShowEmptyView();
                } else {
                    this.presenter.loadComments(false, true);
                }
                unit = Unit.INSTANCE;
                break;
            case 2:
                ((CommentsView) this.presenter.getViewState()).onShowSendingCommentProgressView();
                unit = Unit.INSTANCE;
                break;
            default:
                // Response codes are checked before isSuccess, so a response carrying code 2, 402,
                // 7 or 8 gets its own view callback even if it also reports success.
                CommentAddResponse commentAddResponse = (CommentAddResponse) arg;
                int code = commentAddResponse.getCode();
                // Traced through the nested checks: 2 calls onEmbeddableNotFound, 402 onBanned, 7
                // onCommentLimitReached, 8 onInBlockList, and any other code falls through to the
                // success check.
                if (code != 2) {
                    if (code != 402) {
                        if (code != 7) {
                            if (code != 8) {
                                if (commentAddResponse.isSuccess()) {
                                    Comment comment = commentAddResponse.getComment();
                                    // A successful response without a comment does nothing, so the
                                    // sending progress view is not hidden on that path.
                                    if (comment != null) {
                                        // The comment is posted as an event before the view is
                                        // told the send finished and its progress view is hidden.
                                        EventBusKt.postEvent(new CommentEvent<>(comment, true));
                                        ((CommentsView) this.presenter.getViewState()).onCommentSent();
                                        ((CommentsView) this.presenter.getViewState()).onHideSendingCommentProgressView();
                                    }
                                }
                                unit = Unit.INSTANCE;
                                break;
                            } else {
                                ((CommentsView) this.presenter.getViewState()).onInBlockList();
                                unit = Unit.INSTANCE;
                                break;
                            }
                        } else {
                            ((CommentsView) this.presenter.getViewState()).onCommentLimitReached();
                            unit = Unit.INSTANCE;
                            break;
                        }
                    } else {
                        ((CommentsView) this.presenter.getViewState()).onBanned();
                        unit = Unit.INSTANCE;
                        break;
                    }
                } else {
                    ((CommentsView) this.presenter.getViewState()).onEmbeddableNotFound();
                    unit = Unit.INSTANCE;
                    break;
                }
        }
        return unit;
    }
}
