/*
 * Callbacks for the email sign-in request, with kind choosing the role: 0 reacts to the
 * subscription by showing a loading view, 1 handles the response, and any other kind handles an
 * error. Each branch forwards its outcome to the presenter's view state and returns Unit.
 */
package unnamed;

import com.lanvolix.anixartd.database.entity.profile.Profile;
import com.lanvolix.anixartd.database.entity.profile.ProfileToken;
import com.lanvolix.anixartd.network.response.auth.SignInResponse;
import com.lanvolix.anixartd.presentation.auth.signin.email.SignInEmailPresenter;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SignInEmailResultHandler implements Function1 {

    public final int kind;
    public final SignInEmailPresenter presenter;

    public SignInEmailResultHandler(SignInEmailPresenter signInEmailPresenter, int i) {
        this.kind = i;
        this.presenter = signInEmailPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        SignInEmailPresenter presenter = this.presenter;
        switch (this.kind) {
            case 0:
                // The disposable serves only as a subscription signal; it is not stored, so this
                // branch cannot cancel the request.
                Disposable it = (Disposable) obj;
                presenter.getViewState().onShowLoadingView();
                return unit;
            case 1:
                SignInResponse it2 = (SignInResponse) obj;
                Profile profile = it2.getProfile();
                ProfileToken profileToken = it2.getProfileToken();
                // A session is saved only when the response reports success and carries both a
                // profile and a token. If either is missing, the response takes the failure path.
                if (it2.isSuccess() && profile != null && profileToken != null) {
                    presenter.authRepository.saveSession(profile, profileToken);
                    presenter.getViewState().onMain();
                } else {
                    // Code 2 shows the login error and code 3 the password error. Any other code
                    // shows nothing, and nothing in this branch hides the loading view.
                    int code = it2.getCode();
                    if (code != 2) {
                        if (code == 3) {
                            presenter.getViewState().onPasswordInvalid();
                        }
                    } else {
                        presenter.getViewState().onLoginInvalid();
                    }
                }
                return unit;
            default:
                Throwable th = (Throwable) obj;
                // getLocalizedMessage may return null, which is passed on unchanged.
                presenter.getViewState().onUnknownError(th.getLocalizedMessage());
                th.printStackTrace();
                return unit;
        }
    }
}
