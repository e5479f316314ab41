/*
 * Applies page results and load errors to a TopTabPresenter, with caseId picking the handler;
 * every branch returns Unit. Cases 0 and 2 append a response's content to the state's releases.
 * Case 1 and any other value print the stack trace and show the error view.
 */
package unnamed;

import com.lanvolix.anixartd.network.response.PageableResponse;
import com.lanvolix.anixartd.presentation.main.top.TopTabPresenter;
import com.lanvolix.anixartd.ui.state.main.top.TopTabState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TopTabResultHandler implements Function1 {
    public final int caseId;
    public final TopTabPresenter presenter;

    public TopTabResultHandler(TopTabPresenter topTabPresenter, int i) {
        this.caseId = i;
        this.presenter = topTabPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (caseId) {
            case 0: {
                PageableResponse response = (PageableResponse) obj;
                TopTabPresenter topTabPresenter = this.presenter;
                TopTabState topTabState = topTabPresenter.getState();
                List list = response.getContent();
                ArrayList arrayList = topTabState.releases;
                // isEnabled left set by an earlier load makes this a reload: currentTab resets to
                // 0 and releases are cleared before the new page is appended. Example: a reload
                // that returns an empty page leaves currentTab at -1 after the decrement below.
                if (topTabState.isEnabled) {
                    topTabState.currentTab = 0;
                    arrayList.clear();
                    topTabState.isEnabled = false;
                }
                arrayList.addAll((Collection) list);
                topTabState.isEnabled = true;
                // Case 0 refreshes through updateData, while case 2 hands releases straight to the
                // UI controller along with the presenter's listener.
                topTabPresenter.updateData();
                if (response.getContent().isEmpty()) {
                    this.presenter.getState().currentTab--;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Throwable th = (Throwable) obj;
                th.printStackTrace();
                this.presenter.getViewState().onShowErrorView();
                return Unit.INSTANCE;
            }
            case 2: {
                PageableResponse response2 = (PageableResponse) obj;
                TopTabPresenter topTabPresenter2 = this.presenter;
                TopTabState topTabState2 = topTabPresenter2.getState();
                List list2 = response2.getContent();
                // Case 2 never clears, so each response extends the existing list.
                topTabState2.releases.addAll((Collection) list2);
                topTabPresenter2.getUiController().setData(this.presenter.getState().releases, this.presenter.listener);
                // As in case 0, a page with no content decrements currentTab.
                if (response2.getContent().isEmpty()) {
                    this.presenter.getState().currentTab--;
                }
                return Unit.INSTANCE;
            }
            default: {
                Throwable th2 = (Throwable) obj;
                th2.printStackTrace();
                this.presenter.getViewState().onShowErrorView();
                return Unit.INSTANCE;
            }
        }
    }
}
