/*
 * Dispatches RxJava Consumer and Action callbacks and SwipeRefreshLayout refresh callbacks to one
 * stored target, choosing how to treat that target from an integer kind fixed at construction.
 * accept casts the target to a one-argument callback and invokes it with the emitted value.
 * onRefresh restarts loading on one of three comment fragments, and run updates a presenter after
 * a request finishes. The same type number means different things in each method. A creator must
 * therefore pick a type and target that fit the interface the instance is registered under, or the
 * cast throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanvolix.anixartd.presentation.main.collection.list.CollectionProfileListPresenter;
import com.lanvolix.anixartd.presentation.main.comments.CommentsPresenter;
import com.lanvolix.anixartd.presentation.main.comments.replies.CommentRepliesPresenter;
import com.lanvolix.anixartd.presentation.main.comments.votes.CommentVotesPresenter;
import com.lanvolix.anixartd.presentation.main.search.collection.CollectionSearchPresenter;
import com.lanvolix.anixartd.presentation.main.search.collection.CollectionSearchView;
import com.lanvolix.anixartd.ui.fragment.main.comments.CommentRepliesFragment;
import com.lanvolix.anixartd.ui.fragment.main.comments.CommentVotesFragment;
import com.lanvolix.anixartd.ui.fragment.main.comments.CommentsFragment;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import moxy.MvpPresenter;

public final class ClickCallbackAdapter implements Consumer, Action, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Branch selector shared by all three methods. A number not listed in a given switch falls to
     * that switch's default branch.
     */
    public final int type;
    /**
     * Callback, fragment or presenter that the branches cast and call. Its runtime class must
     * match what the chosen branch casts to.
     */
    public final Object target;

    public ClickCallbackAdapter(final Object target, final int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void accept(final Object o) {
        final int type = this.type;
        final Object target = this.target;
        // Any type without its own case here, for example 2, 5, 21, 23, 26, any value above 28 or
        // any negative value, lands in default and is treated as an ArticleDeleteConsumer.
        switch (type) {
            default: {
                final ArticleDeleteConsumer articleDeleteConsumer = (ArticleDeleteConsumer)target;
                // Every branch in this switch forwards o unchanged and returns. The value is never
                // inspected, so whatever the stream emits reaches the callback as is. Anything the
                // callback throws propagates to the RxJava caller.
                articleDeleteConsumer.invoke(o);
                return;
            }
            case 28: {
                final CommentsPresenterCallback commentsPresenterCallback = (CommentsPresenterCallback)target;
                commentsPresenterCallback.invoke(o);
                return;
            }
            case 27: {
                final UiEventFunction uiEventFunction = (UiEventFunction)target;
                uiEventFunction.invoke(o);
                return;
            }
            case 25: {
                // Types 24 and 25, and likewise 13, 14, 15 and 20, cast to the plain Kotlin
                // Function1, so any one-argument Kotlin lambda fits. Its return value is dropped.
                final Function1 commentVoteCallback = (Function1)target;
                commentVoteCallback.invoke(o);
                return;
            }
            case 24: {
                final Function1 commentVoteCallback2 = (Function1)target;
                commentVoteCallback2.invoke(o);
                return;
            }
            case 22: {
                // Types 22, 11 and 1 all route to a PresenterRefreshAction. Types 27, 19, 17, 16,
                // 9 and 7 all share the UiEventFunction path.
                final PresenterRefreshAction presenterRefreshAction = (PresenterRefreshAction)target;
                presenterRefreshAction.invoke(o);
                return;
            }
            case 20: {
                final Function1 commentRepliesFunction = (Function1)target;
                commentRepliesFunction.invoke(o);
                return;
            }
            case 19: {
                final UiEventFunction uiEventFunction2 = (UiEventFunction)target;
                uiEventFunction2.invoke(o);
                return;
            }
            case 18: {
                final ResponseHandler responseHandler = (ResponseHandler)target;
                responseHandler.invoke(o);
                return;
            }
            case 17: {
                final UiEventFunction uiEventFunction3 = (UiEventFunction)target;
                uiEventFunction3.invoke(o);
                return;
            }
            case 16: {
                final UiEventFunction uiEventFunction4 = (UiEventFunction)target;
                uiEventFunction4.invoke(o);
                return;
            }
            case 15: {
                final Function1 commentRepliesFunction2 = (Function1)target;
                commentRepliesFunction2.invoke(o);
                return;
            }
            case 14: {
                final Function1 commentRepliesFunction3 = (Function1)target;
                commentRepliesFunction3.invoke(o);
                return;
            }
            case 13: {
                final Function1 commentRepliesFunction4 = (Function1)target;
                commentRepliesFunction4.invoke(o);
                return;
            }
            case 12: {
                final PresenterResultHandler presenterResultHandler = (PresenterResultHandler)target;
                presenterResultHandler.invoke(o);
                return;
            }
            case 11: {
                final PresenterRefreshAction presenterRefreshAction2 = (PresenterRefreshAction)target;
                presenterRefreshAction2.invoke(o);
                return;
            }
            case 10: {
                final SwitchingCallback switchingCallback = (SwitchingCallback)target;
                switchingCallback.invoke(o);
                return;
            }
            case 9: {
                final UiEventFunction uiEventFunction5 = (UiEventFunction)target;
                uiEventFunction5.invoke(o);
                return;
            }
            case 8: {
                final CommentBanCallback commentBanCallback = (CommentBanCallback)target;
                commentBanCallback.invoke(o);
                return;
            }
            case 7: {
                final UiEventFunction uiEventFunction6 = (UiEventFunction)target;
                uiEventFunction6.invoke(o);
                return;
            }
            case 6: {
                // Type 6 shares its target class with the default branch, so both treat the target
                // as an ArticleDeleteConsumer.
                final ArticleDeleteConsumer articleDeleteConsumer2 = (ArticleDeleteConsumer)target;
                articleDeleteConsumer2.invoke(o);
                return;
            }
            case 4: {
                // Types 4 and 3 both expect a CollectionSearchCallback and behave identically
                // here.
                final CollectionSearchCallback collectionSearchCallback = (CollectionSearchCallback)target;
                collectionSearchCallback.invoke(o);
                return;
            }
            case 3: {
                final CollectionSearchCallback collectionSearchCallback2 = (CollectionSearchCallback)target;
                collectionSearchCallback2.invoke(o);
                return;
            }
            case 1: {
                final PresenterRefreshAction presenterRefreshAction3 = (PresenterRefreshAction)target;
                presenterRefreshAction3.invoke(o);
                return;
            }
            case 0: {
                // Type 0 is the only kind in accept that expects a CollectionProfileListHandler.
                final CollectionProfileListHandler collectionProfileListHandler = (CollectionProfileListHandler)target;
                collectionProfileListHandler.invoke(o);
                return;
            }
        }
    }

    @Override
    public final void onRefresh() {
        // Only 21 and 5 have their own refresh handling. Any other type is taken to hold a
        // CommentsFragment and resets the comments.
        switch (this.type) {
            default: {
                final CommentsFragment fragment = (CommentsFragment)this.target;
                final int defaultIndex = CommentsFragment.defaultIndex;
                fragment.resetComments();
                return;
            }
            case 21: {
                final CommentVotesFragment fragment2 = (CommentVotesFragment)this.target;
                final int initialPage = CommentVotesFragment.INITIAL_PAGE;
                fragment2.resetAndReload();
                return;
            }
            case 5: {
                final CommentRepliesFragment fragment3 = (CommentRepliesFragment)this.target;
                fragment3.refreshReplies();
                return;
            }
        }
    }

    /**
     * Type 2 hides both the progress and the refresh indicators. Every other type decrements
     * pendingRequests on the target, e.g. from 3 to 2, and so requires a CommentVotesPresenter.
     */
    @Override
    public final void run() {
        final int type = this.type;
        final Object target = this.target;
        switch (type) {
            case 2: {
                // The presenter is held as MvpPresenter only to reach getViewState. That view
                // state is then cast to CollectionSearchView for each hide call, and it is fetched
                // once per call.
                final MvpPresenter collectionSearchPresenter = (CollectionSearchPresenter)target;
                ((CollectionSearchView)collectionSearchPresenter.getViewState()).onHideProgressView();
                ((CollectionSearchView)collectionSearchPresenter.getViewState()).onHideRefreshView();
                return;
            }
            // The count is read through the getter and written back one lower. No lower bound is
            // applied here, so each call lowers it by exactly one.
            default: {
                ((CommentVotesPresenter)target).setPendingRequests(((CommentVotesPresenter)target).getPendingRequests() - 1);
                return;
            }
        }
    }
}
