/*
 * Packs one target object and an integer kind into a single object that can act as an RxJava
 * Consumer, Function or Action, or as a SwipeRefreshLayout refresh listener. Each callback method
 * switches on kind to choose the type that target is cast to and the call made on it. The kind
 * given to the constructor must therefore match the target's real type, or the cast throws
 * ClassCastException. Both fields are final and set once, so an instance always routes the same
 * way.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanvolix.anixartd.presentation.main.articles.editor.preview.ArticlePreviewPresenter;
import com.lanvolix.anixartd.presentation.main.articles.editor.preview.ArticlePreviewView;
import com.lanvolix.anixartd.presentation.main.articles.reposts.ArticleRepostsPresenter;
import com.lanvolix.anixartd.presentation.main.search.article.ArticleSearchPresenter;
import com.lanvolix.anixartd.presentation.main.search.article.ArticleSearchView;
import com.lanvolix.anixartd.ui.fragment.main.articles.reposts.ArticleRepostsFragment;
import com.lanvolix.anixartd.ui.fragment.main.articles.suggestions.ArticleSuggestionsFragment;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.Set;

public final class ActionDispatchAdapter implements Consumer, Function, Action, SwipeRefreshLayout.OnRefreshListener {
    /**
     * One numbering space is shared by accept, onRefresh and run: 19 is handled only in onRefresh,
     * and 11 and 21 only in run.
     */
    public final int kind;
    public final Object target;

    public ActionDispatchAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void accept(Object value) {
        // Passes the emitted value unchanged to the target's invoke. Any kind not listed, such as
        // 9 or 25, reaches the default branch and needs an ArticleSuggestionsCallback target.
        switch (this.kind) {
            case 0:
                ((ArticleDelegateAction) this.target).invoke(value);
                return;
            case 1:
                ((ChannelResponseHandler2) this.target).invoke(value);
                return;
            case 2:
                ((ArticleDelegateAction) this.target).invoke(value);
                return;
            case 3:
                ((ResponseHandler) this.target).invoke(value);
                return;
            case 4:
                ((ArticleCallbackA) this.target).invoke(value);
                return;
            case 5:
                ((ArticleCallbackA) this.target).invoke(value);
                return;
            case 6:
                ((ArticleCallbackA) this.target).invoke(value);
                return;
            case 7:
                ((ArticleCallbackA) this.target).invoke(value);
                return;
            case 8:
                ((ArticleCallbackA) this.target).invoke(value);
                return;
            case 10:
                ((ArticlePreviewCallback) this.target).invoke(value);
                return;
            case 12:
                ((ArticleCreateResponseHandler) this.target).invoke(value);
                return;
            case 13:
                ((ArticlePreviewCallback) this.target).invoke(value);
                return;
            case 14:
                ((RepostResultHandler) this.target).invoke(value);
                return;
            case 15:
                ((RepostResultHandler) this.target).invoke(value);
                return;
            case 16:
                ((RepostResultHandler) this.target).invoke(value);
                return;
            case 17:
                ((ViewActionDispatcher) this.target).invoke(value);
                return;
            case 18:
                ((RepostResultHandler) this.target).invoke(value);
                return;
            case 20:
                ((PresenterRefreshAction) this.target).invoke(value);
                return;
            case 22:
                ((ArticleRepostsResponseHandler) this.target).invoke(value);
                return;
            case 23:
                ((ArticleRepostsResponseHandler) this.target).invoke(value);
                return;
            case 24:
                ((PresenterRefreshAction) this.target).invoke(value);
                return;
            case 26:
                ((ArticleSearchResponseHandler) this.target).invoke(value);
                return;
            case 27:
                ((ArticleSearchResponseHandler) this.target).invoke(value);
                return;
            default:
                ((ArticleSuggestionsCallback) this.target).invoke(value);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        // Ignores kind and always treats target as an ArticleDelegateAction; a result that is not
        // a Set throws ClassCastException at this cast.
        return (Set) ((ArticleDelegateAction) this.target).invoke(obj);
    }

    @Override
    public void onRefresh() {
        // Kind 19 refreshes the reposts list; every other kind refreshes the suggestions fragment.
        switch (this.kind) {
            case 19:
                ((ArticleRepostsFragment) this.target).refreshList();
                return;
            default:
                ((ArticleSuggestionsFragment) this.target).refresh();
                return;
        }
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 11:
                ((ArticlePreviewPresenter) this.target).getViewState().onHideLoadingDialog();
                return;
            case 21:
                ((ArticleRepostsPresenter) this.target).refreshCount--;
                return;
            default:
                ((ArticleSearchPresenter) this.target).getViewState().onHideProgressView();
                ((ArticleSearchPresenter) this.target).getViewState().onHideRefreshView();
                return;
        }
    }
}
