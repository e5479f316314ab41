/*
 * Handles the two outcomes of a paged article-votes request for its presenter, with the index
 * given at construction choosing the branch. Index 0 treats the argument as a page of results and
 * any other index treats it as a Throwable. A page is appended to the presenter state's item list
 * and its total count is recorded. The presenter is then told through loadVotes whether another
 * page may follow. An error is printed, then either the empty view is shown or loadVotes is called
 * with its second flag set.
 */
package unnamed;

import com.lanvolix.anixartd.network.response.PageableResponse;
import com.lanvolix.anixartd.presentation.main.articles.votes.ArticleVotesPresenter;
import com.lanvolix.anixartd.ui.state.main.articles.votes.ArticleVotesState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ArticleVotesResultHandler implements Function1 {
    /**
     * Fixed at construction and read on every invoke to pick the branch.
     */
    public final int index;
    public final ArticleVotesPresenter presenter;

    public ArticleVotesResultHandler(ArticleVotesPresenter articleVotesPresenter, int i) {
        this.index = i;
        this.presenter = articleVotesPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        boolean hasMore = false;
        ArticleVotesPresenter presenter = this.presenter;
        switch (i) {
            case 0: {
                PageableResponse pageableResponse = (PageableResponse) obj;
                int defaultIndex = ArticleVotesPresenter.DEFAULT_INDEX;
                boolean loaded = presenter.getState().loaded;
                List content = pageableResponse.getContent();
                List items = presenter.getState().getItems();
                // The first page also marks the state loaded. Later pages only append and refresh
                // the total, so items accumulate across pages.
                if (!loaded) {
                    if (loaded) {
                        items.clear();
                    }
                    items.addAll((Collection) content);
                    presenter.getState().totalCount = pageableResponse.getTotalCount();
                    presenter.getState().loaded = true;
                } else {
                    items.addAll((Collection) content);
                    presenter.getState().totalCount = pageableResponse.getTotalCount();
                }
                // A full page of 25 means more may exist. For example, 25 items give hasMore true
                // and 24 items give false, which stops further requests.
                if (pageableResponse.getContent().size() >= 25) {
                    hasMore = true;
                }
                presenter.loadVotes(hasMore, false);
                return unit;
            }
            default: {
                Throwable error = (Throwable) obj;
                int defaultIndex = ArticleVotesPresenter.DEFAULT_INDEX;
                error.printStackTrace();
                // The empty view is shown only when nothing has been loaded yet. With items
                // already on screen, loadVotes(false, true) runs instead, and no further pages are
                // requested.
                if (presenter.getState().getItems().isEmpty()) {
                    presenter.getViewState().onShowEmptyView();
                } else {
                    presenter.loadVotes(false, true);
                }
                return unit;
            }
        }
    }
}
