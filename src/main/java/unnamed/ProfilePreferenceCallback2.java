/*
 * An RxJava Action bound to a ProfilePreferencePresenter that, when run, hides an indicator on the
 * presenter's view state, chosen by the index given at construction. Index 1 hides the progress
 * view. Every other index, including those outside 0..3, hides the loading view.
 */
package unnamed;

import com.lanvolix.anixartd.presentation.main.profile.ProfilePreferencePresenter;
import com.lanvolix.anixartd.presentation.main.profile.ProfilePreferenceView;

import io.reactivex.functions.Action;

import moxy.MvpPresenter;

public final class ProfilePreferenceCallback2 implements Action {
    public final int index;
    public final ProfilePreferencePresenter presenter;

    public ProfilePreferenceCallback2(ProfilePreferencePresenter profilePreferencePresenter, int i) {
        this.index = i;
        this.presenter = profilePreferencePresenter;
    }

    @Override
    public final void run() {
        // The presenter is held through its MvpPresenter base, so each branch casts the view state
        // to ProfilePreferenceView before calling it.
        MvpPresenter mvpPresenter = this.presenter;
        switch (this.index) {
            case 0:
                ((ProfilePreferenceView) mvpPresenter.getViewState()).onHideLoadingView();
                return;
            case 1:
                ((ProfilePreferenceView) mvpPresenter.getViewState()).onHideProgressView();
                return;
            case 2:
                ((ProfilePreferenceView) mvpPresenter.getViewState()).onHideLoadingView();
                return;
            case 3:
                ((ProfilePreferenceView) mvpPresenter.getViewState()).onHideLoadingView();
                return;
            default:
                ((ProfilePreferenceView) mvpPresenter.getViewState()).onHideLoadingView();
                return;
        }
    }
}
