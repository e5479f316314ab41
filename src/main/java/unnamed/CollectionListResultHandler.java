/*
 * Applies the result of a paged collection-list request to the presenter's state. Branch 0 takes a
 * PageableResponse, and any other branch value takes a Throwable. On success it sets up pagination
 * once, appends the page's items to the shared collections list, and tells the presenter whether
 * more pages may follow. On failure it either shows the empty view or marks the list as failed.
 */
package unnamed;

import com.lanvolix.anixartd.network.response.PageableResponse;
import com.lanvolix.anixartd.presentation.main.collection.list.CollectionListPresenter;
import com.lanvolix.anixartd.ui.state.Pagination;
import com.lanvolix.anixartd.ui.state.main.collection.list.CollectionListState;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CollectionListResultHandler implements Function1 {
    public final int branch;
    public final CollectionListPresenter presenter;

    public CollectionListResultHandler(CollectionListPresenter collectionListPresenter, int i) {
        this.branch = i;
        this.presenter = collectionListPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.branch;
        Unit unit = Unit.INSTANCE;
        CollectionListPresenter collectionListPresenter = this.presenter;
        switch (i) {
            case 0:
                PageableResponse pageableResponse = (PageableResponse) obj;
                Pagination pagination = collectionListPresenter.getState().pagination;
                // Pagination is set up from the first response only
                if (!pagination.getLooping()) {
                    int totalPageCount = pageableResponse.getTotalPageCount();
                    int currentPage = pageableResponse.getCurrentPage();
                    // The page-flag array has one slot per page: with 5 total pages and current
                    // page 2 it gets five slots, and only slot 2 is set to TRUE while the others
                    // stay null; page 0 is never flagged here.
                    Boolean[] boolArr = new Boolean[totalPageCount];
                    pagination.setPageFlags(boolArr);
                    pagination.setPageCount(totalPageCount);
                    pagination.setCurrentPage(currentPage);
                    pagination.setPreviousPage(currentPage);
                    if (currentPage > 0) {
                        boolArr[currentPage] = Boolean.TRUE;
                    }
                    pagination.setLooping(true);
                }
                CollectionListState collectionListState = collectionListPresenter.getState();
                List content = pageableResponse.getContent();
                ArrayList arrayList = collectionListState.collections;
                // Items are always appended, so earlier pages stay in the list, and the first time
                // through isLoading is also switched on.
                if (collectionListState.isLoading) {
                    arrayList.addAll(content);
                } else {
                    if (collectionListState.isLoading) {
                        arrayList.clear();
                    }
                    arrayList.addAll(content);
                    collectionListState.isLoading = true;
                }
                // A full page of 25 or more items means more may follow, so 25 items pass true and
                // 24 pass false; the second argument is false here and true in the failure branch.
                collectionListPresenter.updateListState(pageableResponse.getContent().size() >= 25, false);
                return unit;
            default:
                Throwable th = (Throwable) obj;
                th.printStackTrace();
                // The stack trace is only printed; with nothing loaded yet the empty view is
                // shown, otherwise the list keeps its items and updateListState is called with
                // false and true.
                if (collectionListPresenter.getState().collections.isEmpty()) {
                    collectionListPresenter.getViewState().onShowEmptyView();
                    return unit;
                }
                collectionListPresenter.updateListState(false, true);
                return unit;
        }
    }
}
