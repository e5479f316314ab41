/*
 * Adapts one Kotlin one-argument callback to the stages of the article comment replies load,
 * chosen by the type code given at construction. Type 0 and any code other than 1 or 2 receive the
 * subscription Disposable and switch the presenter's view to its loading state. Types 1 and 2
 * receive a failure, print its stack trace and show the empty view. Every branch returns Unit, so
 * an instance can fill a Kotlin lambda slot.
 */
package unnamed;

import com.lanvolix.anixartd.presentation.main.comments.article.replies.ArticleCommentRepliesPresenter;
import com.lanvolix.anixartd.presentation.main.comments.article.replies.ArticleCommentRepliesView;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import moxy.MvpPresenter;

public final class ArticleRepliesCallback implements Function1 {
    public final int type;
    public final ArticleCommentRepliesPresenter presenter;

    public ArticleRepliesCallback(ArticleCommentRepliesPresenter presenter, int type) {
        this.type = type;
        this.presenter = presenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MvpPresenter mvpPresenter = this.presenter;
        // The argument is cast to the type its branch expects, so handing a Throwable to type 0
        // fails with ClassCastException.
        switch (this.type) {
            case 0: {
                Disposable disposable = (Disposable) obj;
                ((ArticleCommentRepliesView) mvpPresenter.getViewState()).onShowLoadingView();
                return unit;
            }
            case 1: {
                Throwable error = (Throwable) obj;
                error.printStackTrace();
                ((ArticleCommentRepliesView) mvpPresenter.getViewState()).onShowEmptyView();
                return unit;
            }
            case 2: {
                Throwable error = (Throwable) obj;
                error.printStackTrace();
                ((ArticleCommentRepliesView) mvpPresenter.getViewState()).onShowEmptyView();
                return unit;
            }
            default: {
                Disposable disposable = (Disposable) obj;
                ((ArticleCommentRepliesView) mvpPresenter.getViewState()).onShowLoadingView();
                return unit;
            }
        }
    }
}
