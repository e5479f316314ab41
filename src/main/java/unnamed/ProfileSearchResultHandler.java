/*
 * Applies the result of a profile search page to the search presenter's state. Branch 0 takes a
 * PageableResponse, and any other value takes a Throwable. Successful pages are appended to the
 * shared profiles list and the view is refreshed. Errors reset the state only when nothing has
 * been loaded yet.
 */
package unnamed;

import com.lanvolix.anixartd.network.response.PageableResponse;
import com.lanvolix.anixartd.presentation.main.search.profile.ProfileSearchPresenter;
import com.lanvolix.anixartd.ui.state.main.search.ProfileSearchState;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProfileSearchResultHandler implements Function1 {
    public final int branch;
    public final ProfileSearchPresenter presenter;

    public ProfileSearchResultHandler(ProfileSearchPresenter profileSearchPresenter, int i) {
        this.branch = i;
        this.presenter = profileSearchPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.branch;
        Unit unit = Unit.INSTANCE;
        ProfileSearchPresenter profileSearchPresenter = this.presenter;
        switch (i) {
            case 0:
                PageableResponse pageableResponse = (PageableResponse) obj;
                ProfileSearchState profileSearchState = profileSearchPresenter.getState();
                List content = pageableResponse.getContent();
                ArrayList arrayList = profileSearchState.profiles;
                // The filter is set to ACTION_PROFILES on every response, before the items are
                // added.
                profileSearchState.setFilter("ACTION_PROFILES");
                if (profileSearchState.isLoading) {
                    arrayList.addAll(content);
                } else {
                    if (profileSearchState.isLoading) {
                        profileSearchState.reset();
                    }
                    arrayList.addAll(content);
                    profileSearchState.isLoading = true;
                }
                // hasMore is true when the page has at least 25 items, so a page of 25 allows
                // another request and a page of 24 ends the search.
                profileSearchState.hasMore = pageableResponse.getContent().size() >= 25;
                profileSearchPresenter.updateUiState();
                profileSearchPresenter.getViewState().onLoaded();
                return unit;
            default:
                Throwable th = (Throwable) obj;
                th.printStackTrace();
                ProfileSearchState profileSearchState2 = profileSearchPresenter.getState();
                // Once isLoading is true, a failure on a later page is only printed and the loaded
                // profiles stay on screen.
                if (!profileSearchState2.isLoading) {
                    profileSearchState2.reset();
                    profileSearchPresenter.updateUiState();
                    profileSearchPresenter.getViewState().onShowFailedLayout();
                    return unit;
                }
                return unit;
        }
    }
}
