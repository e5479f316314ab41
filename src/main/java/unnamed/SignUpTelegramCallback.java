/*
 * Four Function1 callbacks for the Telegram sign-up presenter, chosen by caseIndex, share one
 * presenter and cover a login availability check. Case 1 turns a typed login into an
 * authRepository.checkLogin request, or an empty observable. The default reacts to a Disposable by
 * showing the loading view. Cases 2 and 0 handle a CheckLoginResponse. Every view update goes
 * through getViewState().
 */
package unnamed;

import io.reactivex.Observable;
import com.lanvolix.anixartd.network.response.auth.CheckLoginResponse;
import com.lanvolix.anixartd.presentation.auth.signup.telegram.SignUpWithTelegramPresenter;
import com.lanvolix.anixartd.presentation.auth.signup.telegram.SignUpWithTelegramView;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.observable.ObservableEmpty;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

// Callbacks of SignUpWithTelegramPresenter, selected by caseIndex
public final class SignUpTelegramCallback implements Function1 {

    public final SignUpWithTelegramPresenter presenter;
    public final int caseIndex;

    public SignUpTelegramCallback(SignUpWithTelegramPresenter presenter, int caseIndex) {
        this.caseIndex = caseIndex;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object param) {
        SignUpWithTelegramPresenter ref = this.presenter;
        switch (caseIndex) {
            case 0: {
                // Login taken: report it with the suggested logins
                CheckLoginResponse response = (CheckLoginResponse) param;
                // Unlike case 2, this does not check isSuccess and does nothing when the login is
                // available.
                if (!response.getAvailable()) {
                    SignUpWithTelegramView viewState = ref.getViewState();
                    List<String> suggestedLogins = response.getSuggestedLogins();
                    if (suggestedLogins == null) {
                        // A null suggestion list becomes an empty one, so onLoginAlreadyTaken
                        // always receives a non-null list.
                        suggestedLogins = (List) EmptyList.INSTANCE;
                    }
                    viewState.onLoginAlreadyTaken(suggestedLogins);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Check logins of 3 to 20 characters, skip others
                String login = (String) param;
                // Both bounds are inclusive: "ab" (2 characters) is skipped, "abc" (3) is checked,
                // and a 21-character login is skipped.
                if (login.length() < 3 || login.length() > 20) {
                    return ObservableEmpty.INSTANCE;
                }
                // onErrorResumeNext swaps a failed request for an empty observable, so a failed
                // check emits no item and completes instead of signalling an error.
                return ref.authRepository.checkLogin(login).onErrorResumeNext(Observable.empty());
            }
            case 2: {
                // On success: available -> onLoginAvailable(), else -> onLoginAlreadyTaken()
                CheckLoginResponse response = (CheckLoginResponse) param;
                // When isSuccess is false, no view method is called at all.
                if (response.isSuccess()) {
                    if (response.getAvailable()) {
                        ref.getViewState().onLoginAvailable();
                    } else {
                        SignUpWithTelegramView viewState = ref.getViewState();
                        List<String> suggestedLogins = response.getSuggestedLogins();
                        if (suggestedLogins == null) {
                            suggestedLogins = (List) EmptyList.INSTANCE;
                        }
                        viewState.onLoginAlreadyTaken(suggestedLogins);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // On subscribe: show the loading view
                Disposable disposable = (Disposable) param;
                // Only the loading view is shown here; the Disposable itself is not used.
                ref.getViewState().onShowLoadingView();
                return Unit.INSTANCE;
            }
        }
    }
}
