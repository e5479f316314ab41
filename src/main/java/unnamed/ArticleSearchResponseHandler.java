/*
 * Folds the result of an article search request into the presenter's ArticleSearchState and then
 * tells the view. Branch 0 takes a PageableResponse and any other branch takes a Throwable. Both
 * paths read the state from the presenter and change it in place. Each path that changes it calls
 * updateUiState before the view callback, so the view reacts to the updated state.
 */
package unnamed;

import com.lanvolix.anixartd.network.response.PageableResponse;
import com.lanvolix.anixartd.presentation.main.search.article.ArticleSearchPresenter;
import com.lanvolix.anixartd.ui.state.main.search.ArticleSearchState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ArticleSearchResponseHandler implements Function1 {
    /**
     * Fixed at construction: 0 makes this the success handler, and any other value makes it the
     * error handler.
     */
    public final int branch;
    public final ArticleSearchPresenter presenter;

    public ArticleSearchResponseHandler(ArticleSearchPresenter articleSearchPresenter, int i) {
        this.branch = i;
        this.presenter = articleSearchPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.branch;
        Unit unit = Unit.INSTANCE;
        ArticleSearchPresenter articleSearchPresenter = this.presenter;
        switch (i) {
            case 0:
                PageableResponse pageableResponse = (PageableResponse) obj;
                int i2 = ArticleSearchPresenter.START_PAGE;
                ArticleSearchState articleSearchState = (ArticleSearchState) articleSearchPresenter.getState();
                List content = pageableResponse.getContent();
                ArrayList arrayList = articleSearchState.articles;
                boolean z = articleSearchState.isLoading;
                boolean z2 = true;
                if (!z) {
                    if (z) {
                        articleSearchState.reset();
                    }
                    // Both arms of the flag check append the new page and never replace the list,
                    // so successive pages pile up in articles.
                    arrayList.addAll((Collection) content);
                    // The success branch sets this flag after it adds a page. The error branch
                    // reads it to decide whether to show the failed layout.
                    articleSearchState.isLoading = true;
                } else {
                    arrayList.addAll((Collection) content);
                }
                // hasMore comes from the page size alone. For example, 25 items keep it true,
                // while 24 items or an empty page set it false.
                if (pageableResponse.getContent().size() < 25) {
                    z2 = false;
                }
                articleSearchState.hasMore = z2;
                articleSearchPresenter.updateUiState();
                articleSearchPresenter.getViewState().onLoaded();
                return unit;
            default:
                Throwable th = (Throwable) obj;
                int i3 = ArticleSearchPresenter.START_PAGE;
                th.printStackTrace();
                ArticleSearchState articleSearchState2 = (ArticleSearchState) articleSearchPresenter.getState();
                // An error clears the state and shows the failed layout only while the flag is
                // still false. Once it is set, errors are only printed.
                if (!articleSearchState2.isLoading) {
                    articleSearchState2.reset();
                    articleSearchPresenter.updateUiState();
                    articleSearchPresenter.getViewState().onShowFailedLayout();
                }
                return unit;
        }
    }
}
