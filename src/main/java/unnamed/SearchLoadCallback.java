/*
 * Feeds the result of a search-list request into the presenter's SearchState and refreshes the
 * view. A loaded list sets the state's action to ACTION_SEARCHES, appends the list to items, marks
 * the state loaded and no longer loading, then refreshes the presenter's items before calling the
 * view's onLoaded. On an error the trace is printed, and only when nothing has loaded yet is the
 * state reset, the items refreshed and the failed layout shown.
 */
package unnamed;

import com.lanvolix.anixartd.presentation.main.search.SearchPresenter;
import com.lanvolix.anixartd.presentation.main.search.SearchView;
import com.lanvolix.anixartd.ui.state.main.search.SearchState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * kind 0 handles a loaded list and any other kind handles an error. presenter.getState() must be a
 * SearchState.
 */
public final class SearchLoadCallback implements Function1 {
    public final SearchPresenter presenter;
    public final int kind;

    public SearchLoadCallback(SearchPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                List list = (List) obj;
                SearchState state = (SearchState) presenter.getState();
                ArrayList items = state.items;
                state.action = "ACTION_SEARCHES";
                boolean isLoaded = state.isLoaded;
                if (!isLoaded) {
                    if (isLoaded) {
                        state.reset();
                    }
                    items.addAll((Collection) list);
                    state.isLoaded = true;
                } else {
                    items.addAll((Collection) list);
                }
                // isLoading is cleared only on success; the error path leaves it as it was.
                state.isLoading = false;
                presenter.refreshItems();
                ((SearchView) presenter.getViewState()).onLoaded();
                return Unit.INSTANCE;
            }
            default: {
                Throwable throwable = (Throwable) obj;
                throwable.printStackTrace();
                SearchState state = (SearchState) presenter.getState();
                // Once data has loaded, an error changes neither the state nor the view, apart
                // from the printed trace.
                if (!state.isLoaded) {
                    state.reset();
                    presenter.refreshItems();
                    ((SearchView) presenter.getViewState()).onShowFailedLayout();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
