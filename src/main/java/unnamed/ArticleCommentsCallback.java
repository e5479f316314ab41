/*
 * Routes an article-comments presenter's Rx lifecycle events to its view, with one instance per
 * event kind chosen by the integer passed at construction. Subscribe kinds (0 and any value
 * outside 0 to 2) show the loading view. Error kinds (1 and 2) print the throwable's stack trace
 * and show the error state. Each branch returns Unit, so the object can serve as a Kotlin
 * one-argument function.
 */
package unnamed;

import com.lanvolix.anixartd.presentation.main.comments.article.ArticleCommentsPresenter;
import com.lanvolix.anixartd.presentation.main.comments.article.ArticleCommentsView;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ArticleCommentsCallback implements Function1 {
    /**
     * Selects the branch in invoke and so also fixes the argument type invoke expects, Disposable
     * or Throwable; a mismatched argument throws ClassCastException.
     */
    public final int kind;
    public final ArticleCommentsPresenter presenter;

    public ArticleCommentsCallback(ArticleCommentsPresenter articleCommentsPresenter, int i) {
        this.kind = i;
        this.presenter = articleCommentsPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Disposable it = (Disposable) obj;
                int defaultValue = ArticleCommentsPresenter.DEFAULT_VALUE;
                ArticleCommentsPresenter articleCommentsPresenter = this.presenter;
                articleCommentsPresenter.getViewState().onShowLoadingView();
                return Unit.INSTANCE;
            }
            case 1: {
                Throwable it2 = (Throwable) obj;
                int defaultValue = ArticleCommentsPresenter.DEFAULT_VALUE;
                it2.printStackTrace();
                this.presenter.getViewState().onError();
                return Unit.INSTANCE;
            }
            case 2: {
                Throwable it3 = (Throwable) obj;
                int defaultValue = ArticleCommentsPresenter.DEFAULT_VALUE;
                it3.printStackTrace();
                this.presenter.getViewState().onError();
                return Unit.INSTANCE;
            }
            default: {
                Disposable it4 = (Disposable) obj;
                int defaultValue = ArticleCommentsPresenter.DEFAULT_VALUE;
                ArticleCommentsPresenter articleCommentsPresenter2 = this.presenter;
                articleCommentsPresenter2.getViewState().onShowLoadingView();
                return Unit.INSTANCE;
            }
        }
    }
}
