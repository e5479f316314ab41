/*
 * Handles the results of blocked-profile requests for ProfileBlockListPresenter, chosen by the
 * branch set at construction. Branch 1 merges a PageableResponse page into ProfileBlockListState
 * and reports through updateData whether more pages follow. Branch 0 reports a failed unblock, and
 * any other branch handles a failed list load; both first log the Throwable.
 */
package unnamed;

import com.lanvolix.anixartd.network.response.PageableResponse;
import com.lanvolix.anixartd.presentation.main.profile.ProfileBlockListPresenter;
import com.lanvolix.anixartd.ui.state.main.profile.ProfileBlockListState;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProfileBlockListResultFunction implements Function1 {
    /**
     * Values other than 0 and 1 all take the list-load failure path.
     */
    public final int branch;
    public final ProfileBlockListPresenter presenter;

    public ProfileBlockListResultFunction(ProfileBlockListPresenter presenter, int branch) {
        this.branch = branch;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean hasMore = true;
        Unit unit = Unit.INSTANCE;
        ProfileBlockListPresenter presenter = this.presenter;
        switch (branch) {
            case 0: {
                Throwable error = (Throwable) obj;
                error.printStackTrace();
                presenter.getViewState().onUnblockFailed();
                return unit;
            }
            case 1: {
                PageableResponse response = (PageableResponse) obj;
                ProfileBlockListState profileBlockListState = presenter.getState();
                List content = response.getContent();
                long totalCount = response.getTotalCount();
                ArrayList blockedProfiles = profileBlockListState.blockedProfiles;
                // isLoading is set to true once the first page is merged, after which pages only
                // append.
                boolean isLoading = profileBlockListState.isLoading;
                if (isLoading) {
                    blockedProfiles.addAll(content);
                    // The response's total count is kept in lastUpdateTime on both paths.
                    profileBlockListState.lastUpdateTime = totalCount;
                } else {
                    if (isLoading) {
                        blockedProfiles.clear();
                    }
                    blockedProfiles.addAll(content);
                    profileBlockListState.lastUpdateTime = totalCount;
                    profileBlockListState.isLoading = true;
                }
                // A page with fewer than 25 items is the last one
                if (response.getContent().size() < 25) {
                    hasMore = false;
                }
                // A page of 25 items calls updateData(true, false), while a page of 10 items or an
                // empty page calls updateData(false, false).
                presenter.updateData(hasMore, false);
                return unit;
            }
            default: {
                // The argument must be a Throwable; it is logged before the state is checked.
                Throwable error = (Throwable) obj;
                error.printStackTrace();
                // With nothing loaded, a failure shows the empty view. With profiles already
                // listed, updateData(false, true) runs instead and the list is kept.
                if (presenter.getState().blockedProfiles.isEmpty()) {
                    presenter.getViewState().onShowEmptyView();
                } else {
                    presenter.updateData(false, true);
                }
                return unit;
            }
        }
    }
}
