/*
 * Holds the steps of a live login-availability check during sign-up, and type chooses the step.
 * Type 0 maps a typed login to a check request. Types 1 and 2 turn a check response into view
 * callbacks. Any other type shows the loading view when it receives a Disposable, which is passed
 * at subscription time.
 */
package unnamed;

import io.reactivex.Observable;
import com.lanvolix.anixartd.network.response.auth.CheckLoginResponse;
import com.lanvolix.anixartd.presentation.auth.signup.vk.SignUpWithVkPresenter;
import com.lanvolix.anixartd.presentation.auth.signup.vk.SignUpWithVkView;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.observable.ObservableEmpty;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

public final class SignUpLoginCheck implements Function1 {

    /* Selects which step of the login check this instance performs. */
    public final int type;
    public final SignUpWithVkPresenter presenter;

    public SignUpLoginCheck(SignUpWithVkPresenter signUpWithVkPresenter, int type) {
        this.type = type;
        this.presenter = signUpWithVkPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        List emptyList = EmptyList.INSTANCE;
        Unit unit = Unit.INSTANCE;
        SignUpWithVkPresenter signUpWithVkPresenter = this.presenter;
        switch (this.type) {
            case 0:
                String s = (String) obj;
                // Only logins of 3 to 20 characters are checked
                if (s.length() < 3 || s.length() > 20) {
                    // Input outside the range yields an empty Observable, so nothing is emitted
                    // and no request is made; for example, "ab" and a 21-character login both stop
                    // here.
                    return ObservableEmpty.INSTANCE;
                }
                // Request errors are replaced by an empty Observable, so a failed check completes
                // without emitting instead of signalling an error.
                return signUpWithVkPresenter.authRepository.checkLogin(s).onErrorResumeNext(Observable.empty());
            case 1:
                CheckLoginResponse checkLoginResponse = (CheckLoginResponse) obj;
                // Type 1 acts only on successful responses and reports either availability or the
                // taken state. Type 2 below skips the success check and reports only a taken
                // login.
                if (checkLoginResponse.isSuccess()) {
                    if (checkLoginResponse.getAvailable()) {
                        signUpWithVkPresenter.getViewState().onLoginAvailable();
                    } else {
                        SignUpWithVkView viewState = signUpWithVkPresenter.getViewState();
                        List<String> suggestedLogins = checkLoginResponse.getSuggestedLogins();
                        // A null suggestion list becomes an empty list, so the view always
                        // receives a list.
                        if (suggestedLogins == null) {
                            suggestedLogins = emptyList;
                        }
                        viewState.onLoginAlreadyTaken(suggestedLogins);
                    }
                }
                return unit;
            case 2:
                CheckLoginResponse checkLoginResponse2 = (CheckLoginResponse) obj;
                if (!checkLoginResponse2.getAvailable()) {
                    SignUpWithVkView viewState2 = signUpWithVkPresenter.getViewState();
                    List<String> suggestedLogins2 = checkLoginResponse2.getSuggestedLogins();
                    if (suggestedLogins2 == null) {
                        suggestedLogins2 = emptyList;
                    }
                    viewState2.onLoginAlreadyTaken(suggestedLogins2);
                }
                return unit;
            default:
                // The Disposable itself is not used; receiving it is what triggers the loading
                // view.
                Disposable disposable = (Disposable) obj;
                signUpWithVkPresenter.getViewState().onShowLoadingView();
                return unit;
        }
    }
}
