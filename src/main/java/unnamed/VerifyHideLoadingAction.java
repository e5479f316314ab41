/*
 * An RxJava Action that holds a presenter and a kind; run reads only the presenter, so every kind
 * does the same thing.
 */
package unnamed;

import com.lanvolix.anixartd.presentation.auth.signup.verify.VerifyPresenter;

import io.reactivex.functions.Action;

// After-terminate action of VerifyPresenter's requests (0: verify, 1: resend): hides the loading view.
public final class VerifyHideLoadingAction implements Action {

    public final VerifyPresenter presenter;
    public final int kind;

    public VerifyHideLoadingAction(VerifyPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public void run() {
        // The view state is fetched when the request terminates, not when the action is built.
        presenter.getViewState().onHideLoadingView();
    }
}
