package unnamed;

import com.lanvolix.anixartd.network.response.PageableResponse;
import com.lanvolix.anixartd.presentation.main.articles.reposts.ArticleRepostsPresenter;
import com.lanvolix.anixartd.ui.state.main.articles.reposts.ArticleRepostsState;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Handles a page of reposts for kind 0 and a load error for any other kind.
 */
public final class ArticleRepostsResponseHandler implements Function1 {
    public final int kind;
    public final ArticleRepostsPresenter presenter;

    public ArticleRepostsResponseHandler(ArticleRepostsPresenter articleRepostsPresenter, int kind) {
        this.kind = kind;
        this.presenter = articleRepostsPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ArticleRepostsPresenter articleRepostsPresenter = this.presenter;
        switch (kind) {
            case 0:
                PageableResponse pageableResponse = (PageableResponse) obj;
                int initialValue = ArticleRepostsPresenter.INITIAL_VALUE;
                ArticleRepostsState articleRepostsState = (ArticleRepostsState) articleRepostsPresenter.getState();
                List content = pageableResponse.getContent();
                long totalCount = pageableResponse.getTotalCount();
                ArrayList arrayList = articleRepostsState.getItems();
                // Each page is appended, and the total count is replaced with the server value.
                // Only the first page marks the state as loaded.
                if (!articleRepostsState.loaded) {
                    if (articleRepostsState.loaded) {
                        arrayList.clear();
                    }
                    arrayList.addAll(content);
                    articleRepostsState.totalCount = totalCount;
                    articleRepostsState.loaded = true;
                } else {
                    arrayList.addAll(content);
                    articleRepostsState.totalCount = totalCount;
                }
                // A full page of 25 means more items may follow
                articleRepostsPresenter.updateItems(pageableResponse.getContent().size() >= 25, false);
                return unit;
            default:
                // Errors are printed. With no items yet, the whole screen reports failure.
                // Otherwise the existing items stay and updateItems gets the second flag set,
                // unlike the success path.
                Throwable throwable = (Throwable) obj;
                int errorInitialValue = ArticleRepostsPresenter.INITIAL_VALUE;
                throwable.printStackTrace();
                if (((ArticleRepostsState) articleRepostsPresenter.getState()).getItems().isEmpty()) {
                    articleRepostsPresenter.getViewState().onFailed();
                } else {
                    articleRepostsPresenter.updateItems(false, true);
                }
                return unit;
        }
    }
}
