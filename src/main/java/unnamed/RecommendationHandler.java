/*
 * Callback for recommendation loading, selected by variant: 0 consumes a successful
 * PageableResponse, and any other value handles an error. On success it sets up the pagination
 * once, appends the page's items to the presenter's release list and asks the presenter to
 * refresh, passing whether more pages may follow. On error the view shows a full error only when
 * nothing is loaded yet; otherwise a global ErrorEvent is posted.
 */
package unnamed;

import com.lanvolix.anixartd.network.response.PageableResponse;
import com.lanvolix.anixartd.presentation.main.recommendation.RecommendationPresenter;
import com.lanvolix.anixartd.ui.state.Pagination;
import com.lanvolix.anixartd.ui.state.main.recommendation.RecommendationState;
import com.lanvolix.anixartd.utils.events.ErrorEvent;
import com.lanvolix.anixartd.utils.events.EventBusKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class RecommendationHandler implements Function1 {
    public final int variant;
    public final RecommendationPresenter presenter;

    public RecommendationHandler(RecommendationPresenter recommendationPresenter, int i) {
        this.presenter = recommendationPresenter;
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        RecommendationPresenter recommendationPresenter = this.presenter;
        switch (this.variant) {
            case 0: {
                PageableResponse pageableResponse = (PageableResponse) obj;
                Pagination pagination = recommendationPresenter.getState().pagination;
                // Pagination is initialised from the first response only; setLooping(true) marks
                // it done, so later pages skip this block.
                if (!pagination.getLooping()) {
                    int totalPageCount = pageableResponse.getTotalPageCount();
                    int currentPage = pageableResponse.getCurrentPage();
                    // One flag per page, all null at first: for currentPage 2 of 5 pages the array
                    // has 5 slots and index 2 is set to true.
                    Boolean[] boolArr = new Boolean[totalPageCount];
                    pagination.setPageFlags(boolArr);
                    pagination.setPageCount(totalPageCount);
                    pagination.setCurrentPage(currentPage);
                    pagination.setPreviousPage(currentPage);
                    // Page 0 is never flagged here.
                    if (currentPage > 0) {
                        boolArr[currentPage] = Boolean.TRUE;
                    }
                    pagination.setLooping(true);
                }
                List newItems = CollectionsKt.toList((Iterable) pageableResponse.getContent());
                RecommendationState recommendationState = recommendationPresenter.getState();
                long totalCount = pageableResponse.getTotalCount();
                ArrayList arrayList = recommendationState.getReleases();
                // Both branches append the items and store totalCount in lastId; only the first
                // load also sets isLoaded.
                if (!recommendationState.isLoaded) {
                    if (recommendationState.isLoaded) {
                        arrayList.clear();
                    }
                    arrayList.addAll(newItems);
                    recommendationState.lastId = totalCount;
                    recommendationState.isLoaded = true;
                } else {
                    arrayList.addAll(newItems);
                    recommendationState.lastId = totalCount;
                }
                // A full page of 25 items means more pages may follow
                recommendationPresenter.refreshWithCache(pageableResponse.getContent().size() >= 25);
                return unit;
            }
            default: {
                Throwable th = (Throwable) obj;
                th.printStackTrace();
                // An empty list means nothing is on screen, so the view's own error state is used;
                // with items already shown, the list stays and an ErrorEvent goes to the bus.
                if (recommendationPresenter.getState().getReleases().isEmpty()) {
                    recommendationPresenter.getViewState().onShowError();
                } else {
                    EventBusKt.postEvent(new ErrorEvent());
                }
                return unit;
            }
        }
    }
}
