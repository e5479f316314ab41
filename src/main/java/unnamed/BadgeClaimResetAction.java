/*
 * Ends a badge-claim request for its presenter: it clears the loading flag in the presenter state
 * and asks the view to render again.
 */
package unnamed;

import com.lanvolix.anixartd.presentation.main.profile.ProfileBadgeClaimPresenter;
import com.lanvolix.anixartd.ui.state.main.profile.ProfileBadgeClaimState;

import io.reactivex.functions.Action;

public final class BadgeClaimResetAction implements Action {
    public final int index;
    public final ProfileBadgeClaimPresenter presenter;

    public BadgeClaimResetAction(ProfileBadgeClaimPresenter profileBadgeClaimPresenter, int i) {
        this.index = i;
        this.presenter = profileBadgeClaimPresenter;
    }

    @Override
    public final void run() {
        int i = this.index;
        ProfileBadgeClaimPresenter presenter = this.presenter;
        // Both branches behave the same. The flag is cleared before onRender so that the render
        // sees the finished state.
        switch (i) {
            case 0: {
                presenter.getState().isLoading = false;
                presenter.getViewState().onRender();
                return;
            }
            default: {
                presenter.getState().isLoading = false;
                presenter.getViewState().onRender();
                return;
            }
        }
    }
}
