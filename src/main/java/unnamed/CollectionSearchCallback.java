/*
 * Handles both outcomes of a collection search request for a presenter. Variant 0 gets a page of
 * results, appends it to the state's collections list, updates the paging flag and refreshes the
 * view. Any other variant gets an error and shows the failure layout only if nothing was loaded
 * yet. Both paths change the presenter's shared state before calling updateUiState.
 */
package unnamed;

import com.lanvolix.anixartd.network.response.PageableResponse;
import com.lanvolix.anixartd.presentation.main.search.collection.CollectionSearchPresenter;
import com.lanvolix.anixartd.ui.state.main.search.CollectionSearchState;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CollectionSearchCallback implements Function1 {
    public final int variant;
    public final CollectionSearchPresenter presenter;

    public CollectionSearchCallback(CollectionSearchPresenter presenter, int variant) {
        this.variant = variant;
        this.presenter = presenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                PageableResponse pageableResponse = (PageableResponse) obj;
                CollectionSearchState collectionSearchState = this.presenter.getState();
                List content = pageableResponse.getContent();
                ArrayList arrayList = collectionSearchState.collections;
                collectionSearchState.setFilter("ACTION_COLLECTIONS");
                // The loaded flag is set only after the first page is added, so later pages take
                // the else branch and only append.
                if (!collectionSearchState.isLoaded()) {
                    if (collectionSearchState.isLoaded()) {
                        collectionSearchState.reset();
                    }
                    arrayList.addAll(content);
                    collectionSearchState.setLoaded(true);
                } else {
                    arrayList.addAll(content);
                }
                // A page with fewer than 25 items is the last one
                collectionSearchState.hasMore = (pageableResponse.getContent().size() < 25) ^ true;
                // A page of 24 items gives hasMore false and a page of 25 gives true, so a final
                // page of exactly 25 still allows one more request.
                this.presenter.updateUiState();
                this.presenter.getViewState().onLoaded();
                break;
            default:
                Throwable th = (Throwable) obj;
                th.printStackTrace();
                CollectionSearchState collectionSearchState2 = this.presenter.getState();
                // A failure after items are shown keeps them and skips the failure layout, but the
                // stack trace is printed either way.
                if (!collectionSearchState2.isLoaded()) {
                    collectionSearchState2.reset();
                    this.presenter.updateUiState();
                    this.presenter.getViewState().onShowFailedLayout();
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
