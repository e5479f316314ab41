/*
 * Serves as one Kotlin Function1 callback for an ArticlePresenter's reactive chains, with the kind
 * chosen at construction deciding which branch invoke runs. Kinds 0, 1, 2 and 6 take a Disposable,
 * as handed over on subscribe, and show a progress or loading view. Kinds 3 and 5 and any kind
 * outside 0 to 6 take a Throwable, print it and call onStateRefreshed on the view state. Kind 4
 * takes a Pair of an article response and a pageable page of comments, stores both in the
 * presenter's ArticleState, then asks the presenter to show the article. Every branch returns
 * Unit.
 */
package unnamed;

import com.lanvolix.anixartd.database.entity.article.Article;
import com.lanvolix.anixartd.network.response.PageableResponse;
import com.lanvolix.anixartd.network.response.articles.ArticleResponse;
import com.lanvolix.anixartd.presentation.main.articles.ArticlePresenter;
import com.lanvolix.anixartd.ui.state.main.articles.ArticleState;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ArticlePresenterCallback implements Function1 {
    /**
     * Branch selector fixed at construction; any value outside 0 to 6 falls to the default
     * Throwable branch.
     */
    public final int kind;
    public final ArticlePresenter presenter;

    public ArticlePresenterCallback(ArticlePresenter articlePresenter, int i) {
        this.kind = i;
        this.presenter = articlePresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        ArticlePresenter articlePresenter = this.presenter;
        switch (i) {
            case 0:
                Disposable disposable = (Disposable) obj;
                int i2 = ArticlePresenter.DEFAULT_STATE_FLAG;
                // Kind 0 alone shows the comment-sending progress view instead of the general
                // loading view.
                articlePresenter.getViewState().onShowSendingCommentProgressView();
                return unit;
            case 1:
                Disposable disposable2 = (Disposable) obj;
                int i3 = ArticlePresenter.DEFAULT_STATE_FLAG;
                articlePresenter.getViewState().onShowLoadingView();
                return unit;
            case 2:
                Disposable disposable3 = (Disposable) obj;
                int i4 = ArticlePresenter.DEFAULT_STATE_FLAG;
                articlePresenter.getViewState().onShowLoadingView();
                return unit;
            case 3:
                // Errors end in onStateRefreshed, the same call kind 4 makes when a successful
                // response has no article.
                Throwable it = (Throwable) obj;
                int i5 = ArticlePresenter.DEFAULT_STATE_FLAG;
                it.printStackTrace();
                articlePresenter.getViewState().onStateRefreshed();
                return unit;
            case 4:
                Pair pair = (Pair) obj;
                int i6 = ArticlePresenter.DEFAULT_STATE_FLAG;
                ArticleResponse articleResponse = (ArticleResponse) pair.getFirst();
                PageableResponse pageableResponse = (PageableResponse) pair.getSecond();
                // A failed response with code 2 reports an invalid article; a failure with any
                // other code changes no state and calls nothing on the view.
                if (articleResponse.isSuccess()) {
                    Article article = articleResponse.getArticle();
                    // A success without an article is handled like an error: only onStateRefreshed
                    // is called and the state keeps its previous article.
                    if (article == null) {
                        articlePresenter.getViewState().onStateRefreshed();
                    } else {
                        ((ArticleState) articlePresenter.getState()).article = article;
                        article.isDeleted();
                        ArticleState state = (ArticleState) articlePresenter.getState();
                        // The page's content is added to the comments list held in the state, so
                        // comments from earlier calls stay in it.
                        List items = pageableResponse.getContent();
                        ArrayList originalContent = state.comments;
                        // Once commentsLoaded is set, later pages are appended; the first page
                        // adds its items and sets the flag, so pages of 20 and then 15 items leave
                        // 35 comments.
                        if (state.commentsLoaded) {
                            originalContent.addAll(items);
                        } else {
                            if (state.commentsLoaded) {
                                state.endReached = false;
                                originalContent.clear();
                            }
                            originalContent.addAll(items);
                            state.commentsLoaded = true;
                        }
                        // showArticle runs only after the state holds both the new article and
                        // this page's comments.
                        articlePresenter.showArticle();
                    }
                } else if (articleResponse.getCode() == 2) {
                    articlePresenter.getViewState().onInvalidArticle();
                }
                return unit;
            case 5:
                Throwable it2 = (Throwable) obj;
                int i7 = ArticlePresenter.DEFAULT_STATE_FLAG;
                it2.printStackTrace();
                articlePresenter.getViewState().onStateRefreshed();
                return unit;
            case 6:
                Disposable disposable4 = (Disposable) obj;
                int i8 = ArticlePresenter.DEFAULT_STATE_FLAG;
                articlePresenter.getViewState().onShowLoadingView();
                return unit;
            default:
                Throwable it3 = (Throwable) obj;
                int i9 = ArticlePresenter.DEFAULT_STATE_FLAG;
                it3.printStackTrace();
                articlePresenter.getViewState().onStateRefreshed();
                return unit;
        }
    }
}
