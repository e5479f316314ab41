/*
 * Lets one object serve as an RxJava Consumer, Function and Action, and also as an AndroidX
 * pull-to-refresh listener. The integer passed at construction picks which wrapped callback
 * `accept` and `apply` forward each item to. `onRefresh` and `run` ignore that integer: they treat
 * the target as an ArticleFragment and an ArticleEditorPresenter respectively. All four entry
 * points share the one target, so whoever builds the handler must match the target's real type to
 * the entry point and id in use. A mismatch shows up as a ClassCastException on the first call,
 * not at construction.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanvolix.anixartd.App;
import com.lanvolix.anixartd.presentation.main.articles.ArticlePresenter;
import com.lanvolix.anixartd.presentation.main.articles.editor.ArticleEditorPresenter;
import com.lanvolix.anixartd.presentation.main.articles.editor.ArticleEditorView;
import com.lanvolix.anixartd.presentation.main.articles.more.ArticleMorePresenter;
import com.lanvolix.anixartd.presentation.main.comments.article.ArticleCommentsPresenter;
import com.lanvolix.anixartd.presentation.main.comments.article.replies.ArticleCommentRepliesPresenter;
import com.lanvolix.anixartd.ui.fragment.main.articles.ArticleFragment;
import com.lanvolix.anixartd.ui.state.main.articles.ArticleState;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public final class ArticleActionHandler implements Consumer, Function, Action, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Only `accept` and `apply` read this. In `accept`, ids with no case of their own (13, 14, 20,
     * anything above 28, negatives) fall into the default branch, which expects an
     * ArticleMoreHandler.
     */
    public final int switchId;
    /**
     * Holds the wrapped callback, fragment or presenter, stored without any type check.
     */
    public final Object target;

    public ArticleActionHandler(Object obj, int switchId) {
        this.switchId = switchId;
        this.target = obj;
    }

    @Override
    public void accept(Object obj) {
        int id = this.switchId;
        Object target = this.target;
        // Each branch casts target and passes obj through unchanged, discarding the callback's
        // return value because `accept` returns void. Cases grouped together share one target type
        // and call.
        switch (id) {
            case 0:
                ArticleCallbackA articleCallbackA = (ArticleCallbackA) target;
                App app = App.instance;
                articleCallbackA.invoke(obj);
                return;
            case 1:
                ChannelBlockHandler channelBlockHandler = (ChannelBlockHandler) target;
                channelBlockHandler.invoke(obj);
                return;
            case 2:
            case 3:
            case 5:
            case 6:
                ArticleRepliesCallback articleRepliesCallback = (ArticleRepliesCallback) target;
                articleRepliesCallback.invoke(obj);
                return;
            case 4:
                ChannelBlockCallback channelBlockCallback = (ChannelBlockCallback) target;
                channelBlockCallback.invoke(obj);
                return;
            case 7:
                ArticleDeleteConsumer articleDeleteConsumer = (ArticleDeleteConsumer) target;
                int i4 = ArticleCommentsPresenter.DEFAULT_VALUE;
                articleDeleteConsumer.invoke(obj);
                return;
            case 8:
            case 9:
            case 11:
            case 12:
                ArticleCommentsCallback articleCommentsCallback = (ArticleCommentsCallback) target;
                int i5 = ArticleCommentsPresenter.DEFAULT_VALUE;
                articleCommentsCallback.invoke(obj);
                return;
            case 10:
                ActionCallback actionCallback = (ActionCallback) target;
                int i6 = ArticleCommentsPresenter.DEFAULT_VALUE;
                actionCallback.invoke(obj);
                return;
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 22:
                ArticleEditorCallback articleEditorCallback2 = (ArticleEditorCallback) target;
                int i8 = ArticleEditorPresenter.INITIAL_VALUE;
                articleEditorCallback2.invoke(obj);
                return;
            case 21:
                ArticleDeleteConsumer articleDeleteConsumer2 = (ArticleDeleteConsumer) target;
                int i9 = ArticleEditorPresenter.INITIAL_VALUE;
                articleDeleteConsumer2.invoke(obj);
                return;
            case 23:
            case 24:
            // Explicit cases 23 and 24 land here too, next to ids that have no case at all.
            default:
                ArticleMoreHandler articleMoreHandler = (ArticleMoreHandler) target;
                int i10 = ArticleMorePresenter.defaultValue;
                articleMoreHandler.invoke(obj);
                return;
            case 25:
            case 28:
                ArticleCallbackA articleCallbackA2 = (ArticleCallbackA) target;
                int i11 = ArticleMorePresenter.defaultValue;
                articleCallbackA2.invoke(obj);
                return;
            case 26:
                ArticleMoreFunction1 articleMoreFunction1 = (ArticleMoreFunction1) target;
                int i12 = ArticleMorePresenter.defaultValue;
                articleMoreFunction1.invoke(obj);
                return;
            case 27:
                ArticleMoreHandler articleMoreHandler2 = (ArticleMoreHandler) target;
                int i13 = ArticleMorePresenter.defaultValue;
                articleMoreHandler2.invoke(obj);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        int id = this.switchId;
        Object target = this.target;
        // Ids 13 and default both expect an ArticleEditorCallback, so only id 14 behaves
        // differently, using ArticleEditorResponseMapper. The result is cast to ObservableSource
        // so this handler can return an inner stream; a callback returning anything else fails at
        // that cast.
        switch (id) {
            case 13:
                int i = ArticleEditorPresenter.INITIAL_VALUE;
                return (ObservableSource) ((ArticleEditorCallback) target).invoke(obj);
            case 14:
                int i2 = ArticleEditorPresenter.INITIAL_VALUE;
                return (ObservableSource) ((ArticleEditorResponseMapper) target).invoke(obj);
            default:
                int i3 = ArticleEditorPresenter.INITIAL_VALUE;
                return (ObservableSource) ((ArticleEditorCallback) target).invoke(obj);
        }
    }

    @Override
    public void onRefresh() {
        ArticleFragment articleFragment = (ArticleFragment) this.target;
        int i = ArticleFragment.NO_FLAG;
        ArticlePresenter articlePresenter = articleFragment.getPresenter();
        ArticleState state = (ArticleState) articlePresenter.getState();
        // A refresh gesture only restarts loading when needsReload is set; otherwise no state is
        // touched. isLoaded is cleared and the article list emptied before loadPopularComments is
        // called.
        if (state.needsReload) {
            state.isLoaded = false;
            state.articles.clear();
            articlePresenter.loadPopularComments();
        }
    }

    @Override
    public void run() {
        ArticleEditorPresenter presenter = (ArticleEditorPresenter) this.target;
        int i = ArticleEditorPresenter.INITIAL_VALUE;
        // Hides the editor's loading dialog through the presenter's view state; switchId plays no
        // part here.
        presenter.getViewState().onHideLoadingDialog();
    }
}
