/*
 * Kotlin one-argument callback for a sign-up login check, bound to its presenter; the index picks
 * the step. Index 1 turns typed text into a check request, indexes 0 and 2 handle the response,
 * and any other index shows the loading view. When a response has no suggested logins an empty
 * list is passed instead, so the view always gets a non-null list.
 */
package unnamed;

import io.reactivex.Observable;
import com.lanvolix.anixartd.network.response.auth.CheckLoginResponse;
import com.lanvolix.anixartd.presentation.auth.signup.yandex.SignUpWithYandexPresenter;
import com.lanvolix.anixartd.presentation.auth.signup.yandex.SignUpWithYandexView;

import io.reactivex.internal.operators.observable.ObservableEmpty;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

public final class SignUpYandexCallback implements Function1 {
    public final int caseIndex;
    public final SignUpWithYandexPresenter presenter;

    public SignUpYandexCallback(SignUpWithYandexPresenter signUpWithYandexPresenter, int i) {
        this.caseIndex = i;
        this.presenter = signUpWithYandexPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        List list = EmptyList.INSTANCE;
        SignUpWithYandexPresenter presenter = this.presenter;
        switch (this.caseIndex) {
            case 0: {
                CheckLoginResponse response = (CheckLoginResponse) obj;
                // Index 0 reports only a taken login and does not check isSuccess; an available
                // login causes no view call.
                if (!response.getAvailable()) {
                    SignUpWithYandexView viewState = presenter.getViewState();
                    List<String> suggestedLogins = response.getSuggestedLogins();
                    viewState.onLoginAlreadyTaken(suggestedLogins != null ? suggestedLogins : list);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // E.g. "ab" yields an empty observable while "abc" sends a request; a failed
                // request resumes with an empty stream, so errors emit nothing.
                String login = (String) obj;
                // Only logins of 3 to 20 characters are checked
                return login.length() >= 3 && login.length() <= 20
                        ? presenter.authRepository.checkLogin(login).onErrorResumeNext(Observable.empty())
                        : ObservableEmpty.INSTANCE;
            }
            case 2: {
                CheckLoginResponse response = (CheckLoginResponse) obj;
                // Index 2 ignores unsuccessful responses and, on success, tells the view either
                // way.
                if (response.isSuccess()) {
                    if (response.getAvailable()) {
                        presenter.getViewState().onLoginAvailable();
                    } else {
                        SignUpWithYandexView viewState = presenter.getViewState();
                        List<String> suggestedLogins = response.getSuggestedLogins();
                        viewState.onLoginAlreadyTaken(suggestedLogins != null ? suggestedLogins : list);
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
