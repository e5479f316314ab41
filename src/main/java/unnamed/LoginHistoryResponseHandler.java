/*
 * Handles the result of a login-history page request for a presenter. Mode 0 treats the argument
 * as a PageableResponse, and any other mode treats it as a Throwable. Both paths act only if the
 * page captured at construction still equals the state's current page, so a reply for an outdated
 * page has no effect. On success, the page's items are appended to the state's history and the
 * controller is updated. On failure, the error is printed and then either the error view is shown
 * or the controller is updated with both flags true.
 */
package unnamed;

import com.lanvolix.anixartd.network.response.PageableResponse;
import com.lanvolix.anixartd.presentation.main.profile.ProfileChangeLoginHistoryPresenter;
import com.lanvolix.anixartd.ui.state.main.profile.ProfileChangeLoginHistoryState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoginHistoryResponseHandler implements Function1 {
    public final int mode;
    public final int pageIndex;
    public final ProfileChangeLoginHistoryPresenter presenter;

    public LoginHistoryResponseHandler(int pageIndex, ProfileChangeLoginHistoryPresenter presenter, int mode) {
        this.mode = mode;
        this.pageIndex = pageIndex;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        boolean canLoadMore = true;
        ProfileChangeLoginHistoryPresenter presenter = this.presenter;
        int requestPage = this.pageIndex;
        switch (i) {
            case 0:
                PageableResponse pageable = (PageableResponse) obj;
                // Stale replies are dropped here. For example, a reply built for page 2 while the
                // state is on page 3 returns Unit without touching the history.
                if (requestPage == presenter.getState().getPage()) {
                    ProfileChangeLoginHistoryState viewState = presenter.getState();
                    List content = pageable.getContent();
                    pageable.getTotalCount();
                    ArrayList arrayList = viewState.getHistory();
                    boolean hasMore = viewState.getHasMore();
                    // If hasMore is false, the items are appended and hasMore is set to true; if
                    // it is already true, the items are only appended.
                    if (!hasMore) {
                        if (hasMore) {
                            arrayList.clear();
                        }
                        arrayList.addAll((Collection) content);
                        viewState.setHasMore(true);
                    } else {
                        arrayList.addAll((Collection) content);
                    }
                    // A page with fewer than 25 items counts as the last one. With 25 items
                    // canLoadMore stays true and updateController gets false as its second
                    // argument; with 24 items it gets true.
                    if (pageable.getContent().size() < 25) {
                        canLoadMore = false;
                    }
                    presenter.updateController(false, !canLoadMore);
                }
                return unit;
            default:
                // The stack trace is printed before the page check, so failures for outdated pages
                // are still logged.
                Throwable error = (Throwable) obj;
                error.printStackTrace();
                if (requestPage == presenter.getState().getPage()) {
                    // On failure with nothing loaded, the full error view is shown. If items are
                    // already listed, they stay and loading more stops.
                    if (presenter.getState().getHistory().isEmpty()) {
                        presenter.getViewState().onShowErrorView();
                    } else {
                        presenter.updateController(true, true);
                    }
                }
                return unit;
        }
    }
}
