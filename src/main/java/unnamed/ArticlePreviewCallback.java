/*
 * Bridges an article-preview presenter's Rx callbacks to its view. Kind 0 receives the
 * subscription's Disposable and shows the loading dialog. Every other kind receives a Throwable,
 * prints its stack trace and shows the error state. Returning Unit lets it serve as a Kotlin
 * one-argument function.
 */
package unnamed;

import com.lanvolix.anixartd.presentation.main.articles.editor.preview.ArticlePreviewPresenter;
import com.lanvolix.anixartd.presentation.main.articles.editor.preview.ArticlePreviewView;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ArticlePreviewCallback implements Function1 {
    /**
     * Set at construction and never changed, so each instance always takes the same branch and
     * expects the same argument type.
     */
    public final int kind;
    public final ArticlePreviewPresenter presenter;

    public ArticlePreviewCallback(ArticlePreviewPresenter articlePreviewPresenter, int i) {
        this.kind = i;
        this.presenter = articlePreviewPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Disposable it = (Disposable) obj;
                int defaultIndex = ArticlePreviewPresenter.DEFAULT_INDEX;
                ArticlePreviewPresenter articlePreviewPresenter = this.presenter;
                articlePreviewPresenter.getViewState().onShowLoadingDialog();
                return Unit.INSTANCE;
            }
            default: {
                Throwable it2 = (Throwable) obj;
                int defaultIndex = ArticlePreviewPresenter.DEFAULT_INDEX;
                it2.printStackTrace();
                this.presenter.getViewState().onError();
                return Unit.INSTANCE;
            }
        }
    }
}
