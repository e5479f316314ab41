/*
 * An RxJava Action that, when run, asks the article presenter's view state to hide one progress
 * indicator, picked by the mode fixed at construction.
 */
package unnamed;

import com.lanvolix.anixartd.presentation.main.articles.ArticlePresenter;
import com.lanvolix.anixartd.presentation.main.articles.ArticleView;

import io.reactivex.functions.Action;

public final class ArticleViewHideAction implements Action {
    /**
     * Mode 0 hides the comment-sending progress view; 1, 2 and any other value hide the general
     * loading view.
     */
    public final int mode;
    public final ArticlePresenter presenter;
    @Override
    public final void run() {
        switch (mode) {
            case 2:
                {
                    int n = ArticlePresenter.DEFAULT_STATE_FLAG;
                    presenter.getViewState().onHideLoadingView();
                    break;
                }
    
            case 1:
                {
                    
                    int n2 = ArticlePresenter.DEFAULT_STATE_FLAG;
                    presenter.getViewState().onHideLoadingView();
                    break;
                }
    
            case 0:
                {
                    
                    int value = ArticlePresenter.DEFAULT_STATE_FLAG;
                    // Only this branch targets the comment-sending progress instead of the loading
                    // view.
                    presenter.getViewState().onHideSendingCommentProgressView();
                    break;
                }
    
            default:
                {
                    
                    int flag = ArticlePresenter.DEFAULT_STATE_FLAG;
                    presenter.getViewState().onHideLoadingView();
                    break;
                }
    
        }
    }

    /**
     * The mode comes after the presenter and is not range-checked, so any unlisted value falls to
     * the loading-view branch.
     */
    public ArticleViewHideAction(ArticlePresenter presenter, int flag) {
        this.mode = flag;
        this.presenter = presenter;
    }

}
