/*
 * RxJava Action that tells the restore-verify view to hide its loading view when run. Both switch
 * branches make the same call, so the action code passed at construction does not change the
 * outcome.
 */
package unnamed;

import com.lanvolix.anixartd.presentation.auth.restore.verify.RestoreVerifyPresenter;
import com.lanvolix.anixartd.presentation.auth.restore.verify.RestoreVerifyView;

import io.reactivex.functions.Action;

import moxy.MvpPresenter;

public final class RestoreVerifyHideLoadingAction implements Action {
    public final int action;
    public final RestoreVerifyPresenter presenter;

    public RestoreVerifyHideLoadingAction(RestoreVerifyPresenter restoreVerifyPresenter, int action) {
        this.action = action;
        this.presenter = restoreVerifyPresenter;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        int currentAction = this.action;
        // The presenter is held as MvpPresenter, so getViewState must be cast to RestoreVerifyView
        // to reach onHideLoadingView.
        MvpPresenter presenter = this.presenter;
        switch (currentAction) {
            case 0:
                ((RestoreVerifyView) presenter.getViewState()).onHideLoadingView();
                return;
            default:
                ((RestoreVerifyView) presenter.getViewState()).onHideLoadingView();
                return;
        }
    }
}
