/*
 * Handles the outcome of clearing the presenter's login-change history. Branch 0 is the error path
 * and takes a Throwable. Any other branch takes a Response. On success it empties the local
 * history and reloads it from page 0. Otherwise it reports a ban for code 402 or a general failure
 * to the view.
 */
package unnamed;

import com.lanvolix.anixartd.network.Response;
import com.lanvolix.anixartd.presentation.main.profile.ProfileChangeLoginHistoryPresenter;
import com.lanvolix.anixartd.ui.state.main.profile.ProfileChangeLoginHistoryState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoginHistoryClearCallback implements Function1 {
    public final int branch;
    public final ProfileChangeLoginHistoryPresenter presenter;

    public LoginHistoryClearCallback(ProfileChangeLoginHistoryPresenter profileChangeLoginHistoryPresenter, int i) {
        this.branch = i;
        this.presenter = profileChangeLoginHistoryPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.branch;
        Unit unit = Unit.INSTANCE;
        ProfileChangeLoginHistoryPresenter profileChangeLoginHistoryPresenter = this.presenter;
        switch (i) {
            case 0:
                Throwable th = (Throwable) obj;
                th.printStackTrace();
                profileChangeLoginHistoryPresenter.getViewState().onLoginHistoryClearFailed();
                return unit;
            default:
                Response response = (Response) obj;
                if (response.isSuccess()) {
                    // Incremented before the list is cleared and reloaded, so the presenter's
                    // version after a successful clear differs from the one held before it.
                    profileChangeLoginHistoryPresenter.historyVersion++;
                    profileChangeLoginHistoryPresenter.getState().getHistory().clear();
                    profileChangeLoginHistoryPresenter.getState().getClass();
                    // The list is emptied and the page reset to 0 before loadHistory runs. This
                    // way the reload starts from the first page into an empty list instead of
                    // appending after the old entries.
                    profileChangeLoginHistoryPresenter.getState().setPage(0);
                    profileChangeLoginHistoryPresenter.loadHistory(false, false);
                    profileChangeLoginHistoryPresenter.getViewState().onLoginHistoryCleared();
                } else if (response.getCode() == 402) {
                    profileChangeLoginHistoryPresenter.getViewState().onLoginHistoryClearBanned();
                } else {
                    profileChangeLoginHistoryPresenter.getViewState().onLoginHistoryClearFailed();
                }
                return unit;
        }
    }
}
