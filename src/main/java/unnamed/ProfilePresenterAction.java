/*
 * Ends a profile loading step as an RxJava Action, with the branch chosen by the integer captured
 * together with the presenter. Selector 0 hides both the progress and refresh views. Selector 7
 * runs badge reordering only when the presenter marks it as pending. Every other value hides the
 * loading view.
 */
package unnamed;

import com.lanvolix.anixartd.presentation.main.profile.ProfilePresenter;

import io.reactivex.functions.Action;

public final class ProfilePresenterAction implements Action {
    public final int classId;
    public final ProfilePresenter presenter;

    public ProfilePresenterAction(ProfilePresenter profilePresenter, int i) {
        this.classId = i;
        this.presenter = profilePresenter;
    }

    @Override
    public final void run() {
        int i = this.classId;
        ProfilePresenter profilePresenter = this.presenter;
        switch (i) {
            // Selector 0 is the only branch that touches the progress and refresh views. The other
            // hiding branches call only onHideLoadingView.
            case 0:
                int i2 = ProfilePresenter.defaultSection;
                profilePresenter.getViewState().onHideProgressView();
                profilePresenter.getViewState().onHideRefreshView();
                return;
            case 1:
                int i3 = ProfilePresenter.defaultSection;
                profilePresenter.getViewState().onHideLoadingView();
                return;
            case 2:
                int i4 = ProfilePresenter.defaultSection;
                profilePresenter.getViewState().onHideLoadingView();
                return;
            case 3:
                int i5 = ProfilePresenter.defaultSection;
                profilePresenter.getViewState().onHideLoadingView();
                return;
            case 4:
                int i6 = ProfilePresenter.defaultSection;
                profilePresenter.getViewState().onHideLoadingView();
                return;
            case 5:
                int i7 = ProfilePresenter.defaultSection;
                profilePresenter.getViewState().onHideLoadingView();
                return;
            case 6:
                int i8 = ProfilePresenter.defaultSection;
                profilePresenter.getViewState().onHideLoadingView();
                return;
            case 7:
                // reorderPending is read at the moment the action runs. If it is false, this
                // branch returns without changing anything.
                if (profilePresenter.reorderPending) {
                    profilePresenter.reorderBadges();
                    return;
                }
                return;
            case 8:
                int i9 = ProfilePresenter.defaultSection;
                profilePresenter.getViewState().onHideLoadingView();
                return;
            case 9:
                int i10 = ProfilePresenter.defaultSection;
                profilePresenter.getViewState().onHideLoadingView();
                return;
            // Values above 9 or below 0 land here and behave the same as selectors 1 to 6, 8 and
            // 9.
            default:
                int i11 = ProfilePresenter.defaultSection;
                profilePresenter.getViewState().onHideLoadingView();
                return;
        }
    }
}
