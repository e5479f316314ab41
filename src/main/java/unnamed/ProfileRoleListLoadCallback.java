/*
 * Receives either one page of profile roles or a load error for ProfileRoleListPresenter, picked
 * by type. Type 0 handles a PageableResponse, and any other type handles a Throwable. A page is
 * appended to the state's roles list and replaces the total count, then the presenter is told
 * whether more pages may follow. On error, an empty list shows the empty state, while a list that
 * already has items keeps them and is refreshed through updateRoles(false, true).
 */
package unnamed;

import com.lanvolix.anixartd.network.response.PageableResponse;
import com.lanvolix.anixartd.presentation.main.ProfileRoleListPresenter;
import com.lanvolix.anixartd.ui.state.main.ProfileRoleListState;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProfileRoleListLoadCallback implements Function1 {

    public final ProfileRoleListPresenter presenter;
    public final int type;

    public ProfileRoleListLoadCallback(ProfileRoleListPresenter profileRoleListPresenter, int i) {
        this.type = i;
        this.presenter = profileRoleListPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z;
        Unit unit = Unit.INSTANCE;
        ProfileRoleListPresenter profileRoleListPresenter = this.presenter;
        switch (this.type) {
            case 0:
                PageableResponse pageableResponse = (PageableResponse) obj;
                ProfileRoleListState profileRoleListState = profileRoleListPresenter.getState();
                List content = pageableResponse.getContent();
                long totalCount = pageableResponse.getTotalCount();
                ArrayList arrayList = profileRoleListState.roles;
                boolean z2 = profileRoleListState.isLoaded;
                // The first page also marks the state loaded; later pages just append to the roles
                // already held.
                if (!z2) {
                    if (z2) {
                        arrayList.clear();
                    }
                    arrayList.addAll(content);
                    // The total count from the newest page replaces the stored one rather than
                    // adding to it.
                    profileRoleListState.totalCount = totalCount;
                    profileRoleListState.isLoaded = true;
                } else {
                    arrayList.addAll(content);
                    profileRoleListState.totalCount = totalCount;
                }
                // A page with fewer than 25 items is taken as the last one: 25 items sets z to
                // true, and 12 sets it to false.
                if (pageableResponse.getContent().size() < 25) {
                    z = false;
                } else {
                    z = true;
                }
                profileRoleListPresenter.updateRoles(z, false);
                return unit;
            default:
                Throwable th = (Throwable) obj;
                // The error is printed, not rethrown; the list state decides what the user sees.
                th.printStackTrace();
                if (profileRoleListPresenter.getState().roles.isEmpty()) {
                    profileRoleListPresenter.getViewState().onShowEmptyState();
                } else {
                    profileRoleListPresenter.updateRoles(false, true);
                }
                return unit;
        }
    }
}
