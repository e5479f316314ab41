/*
 * Holds the three steps of the Google sign-up login check behind one invoke, chosen by kind. Kind
 * 0 turns the typed login into either the repository's checkLogin observable or ObservableEmpty,
 * which completes without emitting, so an out-of-range login produces no reply for the view step.
 * Kind 1 reads the CheckLoginResponse and returns Unit. Every other kind only shows the loading
 * view.
 */
package unnamed;

import com.lanvolix.anixartd.network.response.auth.CheckLoginResponse;
import com.lanvolix.anixartd.presentation.auth.signup.google.SignUpWithGooglePresenter;
import com.lanvolix.anixartd.presentation.auth.signup.google.SignUpWithGoogleView;

import io.reactivex.internal.operators.observable.ObservableEmpty;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

// Login check steps of SignUpWithGooglePresenter: 0 checks a login, 1 shows the result, the
// others show the loading view when the sign-up request is subscribed.
public final class SignUpLoginCheckFunction implements Function1 {

    public final SignUpWithGooglePresenter presenter;
    public final int kind;

    public SignUpLoginCheckFunction(SignUpWithGooglePresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object param) {
        switch (kind) {
            case 0: {
                String login = (String) param;
                // Only logins of 3 to 20 characters are checked; others send no request.
                if (login.length() < 3 || login.length() > 20) {
                    return ObservableEmpty.INSTANCE;
                }
                return presenter.authRepository.checkLogin(login);
            }
            case 1: {
                CheckLoginResponse response = (CheckLoginResponse) param;
                // A failed reply shows nothing, not even an error.
                if (response.isSuccess()) {
                    if (response.getAvailable()) {
                        presenter.getViewState().onLoginAvailable();
                    } else {
                        SignUpWithGoogleView viewState = presenter.getViewState();
                        List<String> suggestedLogins = response.getSuggestedLogins();
                        // A missing suggestion list becomes an empty one, so the view always gets
                        // a list.
                        if (suggestedLogins == null) {
                            suggestedLogins = (List) EmptyList.INSTANCE;
                        }
                        viewState.onLoginAlreadyTaken(suggestedLogins);
                    }
                }
                return Unit.INSTANCE;
            }
            default:
                presenter.getViewState().onShowLoadingView();
                return Unit.INSTANCE;
        }
    }
}
