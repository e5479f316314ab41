/*
 * Applies the result of a related-items page request to the presenter's RelatedState and tells the
 * presenter how to redraw. A page is appended to state.items along with its total count, and the
 * presenter is told more may follow when the page held at least 25 items. On an error the trace is
 * printed; with no items yet the view's onLoadFailed runs, otherwise updateItems gets false and
 * true.
 */
package unnamed;

import com.lanvolix.anixartd.network.response.PageableResponse;
import com.lanvolix.anixartd.presentation.main.related.RelatedPresenter;
import com.lanvolix.anixartd.ui.state.main.related.RelatedState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * kind 0 handles a loaded page and any other kind handles a load error. presenter.getState() must be a
 * RelatedState.
 */
public final class RelatedLoadCallback implements Function1 {
    public final RelatedPresenter presenter;
    public final int kind;

    public RelatedLoadCallback(RelatedPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                PageableResponse response = (PageableResponse) obj;
                RelatedState state = presenter.getState();
                List content = response.getContent();
                long totalCount = response.getTotalCount();
                ArrayList items = state.items;
                boolean isLoaded = state.isLoaded;
                // The first page also marks the state loaded; both branches append, so items from
                // earlier pages stay in front.
                if (!isLoaded) {
                    if (isLoaded) {
                        items.clear();
                    }
                    items.addAll((Collection) content);
                    state.totalCount = totalCount;
                    state.isLoaded = true;
                } else {
                    items.addAll((Collection) content);
                    state.totalCount = totalCount;
                }
                // The content size decides the first argument: 25 items gives true and 24 gives
                // false.
                presenter.updateItems(response.getContent().size() >= 25, false);
                return Unit.INSTANCE;
            }
            default: {
                Throwable throwable = (Throwable) obj;
                throwable.printStackTrace();
                // Items already loaded are kept after an error, so onLoadFailed is reached only
                // when the list is empty.
                if (presenter.getState().items.isEmpty()) {
                    presenter.getViewState().onLoadFailed();
                } else {
                    presenter.updateItems(false, true);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
