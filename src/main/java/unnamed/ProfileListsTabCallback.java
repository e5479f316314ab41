/*
 * A Kotlin one-argument callback that handles either a page of profile lists or a load failure for
 * a ProfileListsTabPresenter, with the path chosen by the index set at construction. Index 0
 * appends the page's content to the state's lists and marks the state loaded. It then records the
 * total count and whether this was the last page, and refreshes the span count. Any other index
 * prints the throwable and shows the loading view, but only when no lists are held yet.
 */
package unnamed;

import com.lanvolix.anixartd.network.response.PageableResponse;
import com.lanvolix.anixartd.presentation.main.profile.lists.ProfileListsTabPresenter;
import com.lanvolix.anixartd.ui.state.main.profile.lists.ProfileListsTabState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProfileListsTabCallback implements Function1 {
    public final int index;
    public final ProfileListsTabPresenter presenter;

    public ProfileListsTabCallback(ProfileListsTabPresenter profileListsTabPresenter, int i) {
        this.index = i;
        this.presenter = profileListsTabPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0: {
                PageableResponse response = (PageableResponse) obj;
                ProfileListsTabPresenter presenter = this.presenter;
                ProfileListsTabState state = presenter.getState();
                List content = response.getContent();
                ArrayList list = state.lists;
                boolean isLoaded = state.isLoaded;
                boolean hasMore = false;
                if (!isLoaded) {
                    if (isLoaded) {
                        state.page = 0;
                        list.clear();
                        state.isLoaded = false;
                    }
                    list.addAll((Collection) content);
                    state.isLoaded = true;
                } else {
                    list.addAll((Collection) content);
                }
                // The long total is narrowed to int, so a count above Integer.MAX_VALUE would wrap
                // around.
                presenter.getState().setTotal((int) (long) response.getTotalCount());
                // A page counts as the last unless it carries at least 25 items; for example, 25
                // items keeps paging open, while 24 ends it.
                presenter.getState().setLastPage(!(response.getContent().size() >= 25 ? true : hasMore));
                presenter.updateSpanCount();
                // An empty page does not count, so the next request asks for it again
                if (response.getContent().isEmpty()) {
                    presenter.getState().page--;
                }
                return unit;
            }
            default:
                Throwable th = (Throwable) obj;
                th.printStackTrace();
                ProfileListsTabPresenter profileListsTabPresenter = this.presenter;
                // If lists are already on screen, the error leaves them visible instead of
                // swapping in the loading view.
                if (profileListsTabPresenter.getState().lists.isEmpty()) {
                    profileListsTabPresenter.getViewState().onShowLoadingView();
                }
                return unit;
        }
    }
}
