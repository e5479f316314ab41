/*
 * Hides the sign-in screen's loading view through the presenter's view state when run.
 */
package unnamed;

import com.lanvolix.anixartd.presentation.auth.AuthPresenter;
import com.lanvolix.anixartd.presentation.auth.AuthView;

import io.reactivex.functions.Action;

public final class AuthHideLoadingAction implements Action {
    /**
     * Chooses a switch branch, but every branch, including default for any value, makes the same
     * hide call, so the index does not change behavior.
     */
    public final int index;
    public final AuthPresenter presenter;

    public AuthHideLoadingAction(AuthPresenter authPresenter, int i) {
        this.index = i;
        this.presenter = authPresenter;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        int i = this.index;
        AuthPresenter authPresenter = this.presenter;
        switch (i) {
            case 0:
                int i2 = AuthPresenter.DEFAULT_INDEX;
                // The view state is looked up through getViewState() at run time, so the hide
                // reaches whatever view state the presenter holds when the action fires, not one
                // captured earlier.
                authPresenter.getViewState().onHideLoadingView();
                return;
            case 1:
                int i3 = AuthPresenter.DEFAULT_INDEX;
                authPresenter.getViewState().onHideLoadingView();
                return;
            case 2:
                int i4 = AuthPresenter.DEFAULT_INDEX;
                authPresenter.getViewState().onHideLoadingView();
                return;
            default:
                int i5 = AuthPresenter.DEFAULT_INDEX;
                authPresenter.getViewState().onHideLoadingView();
                return;
        }
    }
}
