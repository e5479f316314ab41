/*
 * RxJava Action that hides the progress view for profile deletion through the presenter's view
 * state. Every kind runs the same call, so the value chosen at construction does not change what
 * happens. The call runs on whichever thread the Rx chain uses to invoke the action, because
 * nothing here switches threads.
 */
package unnamed;

import com.lanvolix.anixartd.presentation.main.preference.ProfileDeletionPreferencePresenter;

import io.reactivex.functions.Action;

public final class ProfileDeletionHideProgressAction implements Action {

    public final int kind;
    public final ProfileDeletionPreferencePresenter presenter;

    public ProfileDeletionHideProgressAction(ProfileDeletionPreferencePresenter profileDeletionPreferencePresenter, int i) {
        this.kind = i;
        this.presenter = profileDeletionPreferencePresenter;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        int i = this.kind;
        ProfileDeletionPreferencePresenter presenter = this.presenter;
        switch (i) {
            case 0:
                presenter.getViewState().onHideProgressView();
                return;
            default:
                presenter.getViewState().onHideProgressView();
                return;
        }
    }
}
