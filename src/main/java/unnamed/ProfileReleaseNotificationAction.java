/*
 * Supplies three completion actions for a release notification preferences presenter, chosen by
 * type. Type 0 hides the progress and refresh views, type 1 lowers a pending request counter, and
 * any other type hides the loading view. Each run acts directly on the presenter's view state or
 * its fields.
 */
package unnamed;

import com.lanvolix.anixartd.presentation.main.preference.ProfileReleaseNotificationPreferencesPresenter;

import io.reactivex.functions.Action;

public final /* synthetic */ class ProfileReleaseNotificationAction implements Action {
    public final /* synthetic */ int type;
    public final /* synthetic */ ProfileReleaseNotificationPreferencesPresenter presenter;

    public /* synthetic */ ProfileReleaseNotificationAction(ProfileReleaseNotificationPreferencesPresenter profileReleaseNotificationPreferencesPresenter, int i) {
        this.type = i;
        this.presenter = profileReleaseNotificationPreferencesPresenter;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        int i = this.type;
        ProfileReleaseNotificationPreferencesPresenter profileReleaseNotificationPreferencesPresenter = this.presenter;
        switch (i) {
            case 0:
                int i2 = ProfileReleaseNotificationPreferencesPresenter.NO_FLAG;
                // Hides both indicators, whichever of them was showing.
                profileReleaseNotificationPreferencesPresenter.getViewState().onHideProgressView();
                profileReleaseNotificationPreferencesPresenter.getViewState().onHideRefreshView();
                return;
            case 1:
                // Lowers the presenter's counter by one on each run; no other check is made.
                profileReleaseNotificationPreferencesPresenter.pendingRequestCount--;
                return;
            default:
                int i3 = ProfileReleaseNotificationPreferencesPresenter.NO_FLAG;
                // Any type other than 0 or 1 reaches this branch.
                profileReleaseNotificationPreferencesPresenter.getViewState().onHideLoadingView();
                return;
        }
    }
}
