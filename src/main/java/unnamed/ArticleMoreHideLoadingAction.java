/*
 * Acts as an RxJava Action that hides the article presenter's loading view when run, and every
 * index takes the same path.
 */
package unnamed;

import com.lanvolix.anixartd.presentation.main.articles.more.ArticleMorePresenter;
import com.lanvolix.anixartd.presentation.main.articles.more.ArticleMoreView;

import io.reactivex.functions.Action;

public final class ArticleMoreHideLoadingAction implements Action {

    /**
     * Index 0 and every other value behave the same, since both branches call onHideLoadingView.
     */
    public final int index;
    public final ArticleMorePresenter presenter;

    public ArticleMoreHideLoadingAction(final ArticleMorePresenter presenter, final int index) {
        this.index = index;
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        switch (this.index) {
            default: {
                final int stability = ArticleMorePresenter.stability;
                // The delete flow in ArticleMoreDialogClickListener passes this with index 1 to
                // doFinally, so it runs after success, error or disposal.
                this.presenter.getViewState().onHideLoadingView();
                return;
            }
            case 0: {
                final int stability = ArticleMorePresenter.stability;
                this.presenter.getViewState().onHideLoadingView();
                return;
            }
        }
    }
}
