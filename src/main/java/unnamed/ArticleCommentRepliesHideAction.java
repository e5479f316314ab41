/*
 * Hides the loading view on the article comment replies screen when this RxJava Action runs. The
 * presenter and an integer selector are captured at construction. run reads the selector, but both
 * of its branches make the same view-state call, so every selector value gives the same result.
 */
package unnamed;

import com.lanvolix.anixartd.presentation.main.comments.article.replies.ArticleCommentRepliesPresenter;
import com.lanvolix.anixartd.presentation.main.comments.article.replies.ArticleCommentRepliesView;

import io.reactivex.functions.Action;

public final class ArticleCommentRepliesHideAction implements Action {
    public final int classId;
    public final ArticleCommentRepliesPresenter presenter;

    public ArticleCommentRepliesHideAction(ArticleCommentRepliesPresenter articleCommentRepliesPresenter, int i) {
        this.classId = i;
        this.presenter = articleCommentRepliesPresenter;
    }

    @Override
    public final void run() {
        int i = this.classId;
        ArticleCommentRepliesPresenter articleCommentRepliesPresenter = this.presenter;
        switch (i) {
            case 0:
                articleCommentRepliesPresenter.getViewState().onHideLoadingView();
                return;
            default:
                articleCommentRepliesPresenter.getViewState().onHideLoadingView();
                return;
        }
    }
}
