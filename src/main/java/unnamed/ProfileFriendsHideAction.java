package unnamed;

import com.lanvolix.anixartd.presentation.main.profile.friends.ProfileFriendsPresenter;
import com.lanvolix.anixartd.presentation.main.profile.friends.ProfileFriendsView;

import io.reactivex.functions.Action;

/**
 * Both kinds behave the same. The two flags choose which indicators to hide, and when both are
 * false run does nothing.
 */
public final class ProfileFriendsHideAction implements Action {
    public final int kind;
    public final boolean showProgress;
    public final ProfileFriendsPresenter presenter;
    public final boolean showRefresh;

    public ProfileFriendsHideAction(int kind, ProfileFriendsPresenter presenter, boolean showProgress, boolean showRefresh) {
        this.kind = kind;
        this.showProgress = showProgress;
        this.presenter = presenter;
        this.showRefresh = showRefresh;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // REQUEST_ID is read but unused, so it has no effect on what is hidden.
                // The flags are checked independently, so one run can hide both the progress view
                // and the refresh view.
                if (this.showProgress) {
                    this.presenter.getViewState().onHideProgressView();
                }
                if (this.showRefresh) {
                    this.presenter.getViewState().onHideRefreshView();
                }
                break;
            }
            default: {
                if (this.showProgress) {
                    this.presenter.getViewState().onHideProgressView();
                }
                if (this.showRefresh) {
                    this.presenter.getViewState().onHideRefreshView();
                }
            }
        }
    }
}
