/*
 * Updates presenter state when an Rx action runs. Kind 0 decrements the presenter's
 * pendingRequests counter; any other kind clears isDeletingLoginHistory.
 */
package unnamed;

import com.lanvolix.anixartd.presentation.main.profile.ProfileChangeLoginHistoryPresenter;

import io.reactivex.functions.Action;

public final class ProfileHistoryCompletionAction implements Action {
    public final int kind;
    public final ProfileChangeLoginHistoryPresenter presenter;

    public ProfileHistoryCompletionAction(ProfileChangeLoginHistoryPresenter profileChangeLoginHistoryPresenter, int kind) {
        this.kind = kind;
        this.presenter = profileChangeLoginHistoryPresenter;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Each run lowers the count by one, so it must pair with exactly one earlier
                // increment or the counter drifts below the true number in flight.
                this.presenter.pendingRequests--;
                return;
            default:
                this.presenter.isDeletingLoginHistory = false;
                return;
        }
    }
}
