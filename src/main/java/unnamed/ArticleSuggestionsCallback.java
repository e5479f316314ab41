/*
 * Handles the outcome of a paged article-suggestions load for ArticleSuggestionsPresenter, and id
 * chooses the role. Ids 0 and 1 react to a Throwable, and every other id takes a PageableResponse
 * page. A page's content is appended to the state's items list, and the presenter's applyState is
 * then told whether another page may follow.
 */
package unnamed;

import com.lanvolix.anixartd.network.response.PageableResponse;
import com.lanvolix.anixartd.presentation.main.articles.suggestions.ArticleSuggestionsPresenter;
import com.lanvolix.anixartd.ui.state.main.articles.suggestions.ArticleSuggestionsState;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ArticleSuggestionsCallback implements Function1 {

    public final ArticleSuggestionsPresenter presenter;
    /**
     * Picks the branch in invoke. 0 and 1 are the error handlers, and every other value is the
     * page handler.
     */
    public final int id;

    public ArticleSuggestionsCallback(
            final ArticleSuggestionsPresenter presenter,
            final int id) {
        this.id = id;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(final Object value) {
        switch (this.id) {
            case 0: {
                final Throwable error = (Throwable) value;
                final int t = ArticleSuggestionsPresenter.INIT_MARKER;
                error.printStackTrace();
                // When no items are shown yet, a full-screen error replaces the empty list. With
                // items already present, the list stays and applyState is called with false and
                // true, so a failed later page does not wipe what is visible.
                if (this.presenter.getState().items.isEmpty()) {
                    this.presenter.getViewState().onShowErrorView();
                } else {
                    this.presenter.applyState(false, true);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final Throwable error = (Throwable) value;
                final int t = ArticleSuggestionsPresenter.INIT_MARKER;
                error.printStackTrace();
                // Unlike id 0, this branch shows the error view no matter how many items are
                // already loaded.
                this.presenter.getViewState().onShowErrorView();
                return Unit.INSTANCE;
            }
            default: {
                final PageableResponse response = (PageableResponse) value;
                final int t = ArticleSuggestionsPresenter.INIT_MARKER;
                final List content = response.getContent();
                final ArticleSuggestionsState state = this.presenter.getState();
                final ArrayList list = state.items;
                // The first page sets isLoaded. Both paths append content to items, so later pages
                // extend the list.
                if (!state.isLoaded) {
                    if (state.isLoaded) {
                        list.clear();
                    }
                    list.addAll(content);
                    state.isLoaded = true;
                } else {
                    list.addAll(content);
                }
                // A page of 25 or more entries counts as a sign that more may follow. A page of 25
                // passes true, 12 passes false, and empty content appends nothing and passes
                // false.
                this.presenter.applyState(content.size() >= 25, false);
                return Unit.INSTANCE;
            }
        }
    }
}
