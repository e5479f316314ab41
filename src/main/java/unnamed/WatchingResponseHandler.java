/*
 * Handles the two outcomes of a page request for the watching list. Index 0 merges a
 * PageableResponse into the presenter state and refreshes the view. Any other index treats the
 * argument as a Throwable and reports it. Both paths return Unit.
 */
package unnamed;

import com.lanvolix.anixartd.network.response.PageableResponse;
import com.lanvolix.anixartd.presentation.main.watching.WatchingPresenter;
import com.lanvolix.anixartd.ui.state.main.watching.WatchingState;
import com.lanvolix.anixartd.utils.events.ErrorEvent;
import com.lanvolix.anixartd.utils.events.EventBusKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WatchingResponseHandler implements Function1 {
    public final int caseIndex;
    public final WatchingPresenter presenter;

    public WatchingResponseHandler(WatchingPresenter watchingPresenter, int i) {
        this.caseIndex = i;
        this.presenter = watchingPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        WatchingPresenter watchingPresenter = this.presenter;
        switch (i) {
            case 0:
                PageableResponse pageableResponse = (PageableResponse) obj;
                final WatchingState watchingState = watchingPresenter.getState();
                List content = pageableResponse.getContent();
                final long totalCount = pageableResponse.getTotalCount();
                final List releases = watchingState.releases;
                // Both branches append the page to the existing list and store the response total
                // in profileId. Only the first branch also sets isRefreshing, so later pages skip
                // that step. For example, a 25-item page later passes true to updateData, and a
                // 12-item page passes false.
                if (!watchingState.isRefreshing) {
                    releases.addAll(content);
                    watchingState.profileId = totalCount;
                    watchingState.isRefreshing = true;
                } else {
                    releases.addAll(content);
                    watchingState.profileId = totalCount;
                }
                // a full page of 25 items means more may follow
                watchingPresenter.updateData(pageableResponse.getContent().size() >= 25);
                return unit;
            default:
                Throwable th = (Throwable) obj;
                th.printStackTrace();
                // An empty controller means there is nothing on screen, so the full error view is
                // shown. Otherwise an ErrorEvent is posted and the loaded items stay visible.
                if (watchingPresenter.uiController.isEmpty()) {
                    watchingPresenter.getViewState().onShowErrorView();
                } else {
                    EventBusKt.postEvent(new ErrorEvent());
                }
                return unit;
        }
    }
}
