/*
 * RxJava Action that, when run, tells the article-comments presenter's view state to hide its
 * loading view. The type selects a branch, but both branches make the same call.
 */
package unnamed;

import com.lanvolix.anixartd.presentation.main.comments.article.ArticleCommentsPresenter;
import com.lanvolix.anixartd.presentation.main.comments.article.ArticleCommentsView;

import io.reactivex.functions.Action;

public final class ArticleCommentsHideAction implements Action {
    public final /* synthetic */ int type;
    public final /* synthetic */ ArticleCommentsPresenter presenter;

    /**
     * The type is stored so one class can serve several call sites. Any value other than 0 takes
     * the default branch, which has the same effect.
     */
    public /* synthetic */ ArticleCommentsHideAction(ArticleCommentsPresenter articleCommentsPresenter, int i) {
        this.type = i;
        this.presenter = articleCommentsPresenter;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                this.presenter.getViewState().onHideLoadingView();
                return;
            default:
                this.presenter.getViewState().onHideLoadingView();
                return;
        }
    }
}
