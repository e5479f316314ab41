/*
 * Turns each step of the password-reset code check into a view update, choosing by case id: 0
 * shows the loading view, 3 reads the server's VerifyResponse, and any other id treats its
 * argument as a Throwable. On a full success the session is stored and the main screen opened.
 * Otherwise the reply code picks which error the view shows. Every branch returns Unit.
 */
package unnamed;

import com.lanvolix.anixartd.network.response.auth.VerifyResponse;
import com.lanvolix.anixartd.presentation.auth.restore.verify.RestoreVerifyPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Callbacks of the password-reset code check (PresenterCallbackDispatcher.onOtpCompleted), selected by case id.
public final class RestoreVerifyCallback implements Function1<Object, Object> {
    public final int caseId;
    public final RestoreVerifyPresenter presenter;

    public RestoreVerifyCallback(RestoreVerifyPresenter presenter, int caseId) {
        this.caseId = caseId;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object p) {
        switch (caseId) {
            case 0:
                presenter.getViewState().onShowLoadingView();
                return Unit.INSTANCE;
            case 3: {
                VerifyResponse t = (VerifyResponse) p;
                // The new password signs in, as a sign-up's code does: the session is saved first.
                if (t.isSuccess() && t.getProfile() != null && t.getProfileToken() != null) {
                    presenter.authRepository.saveSession(t.getProfile(), t.getProfileToken());
                    presenter.getViewState().onMain();
                    return Unit.INSTANCE;
                }
                // A success that lacks a profile or token also arrives here, and a code outside 2
                // to 5 shows nothing.
                switch (t.getCode()) {
                    case 2:
                        presenter.getViewState().onPasswordInvalid();
                        break;
                    case 3:
                        presenter.getViewState().onCodeInvalid(null);
                        break;
                    case 4:
                        presenter.getViewState().onHashInvalid();
                        break;
                    case 5:
                        // Seconds left until the code expires, with the expiry read as epoch
                        // seconds: an expiry of 1,700 against a clock of 1,640 s gives 60, and an
                        // expiry already passed gives a negative value.
                        presenter.getViewState().onCodeExpired(presenter.getCodeExpiresAt() - System.currentTimeMillis() / 1000);
                        break;
                    default:
                        break;
                }
                return Unit.INSTANCE;
            }
            default: {
                Throwable t = (Throwable) p;
                presenter.getViewState().onUnknownError(String.valueOf(t.getLocalizedMessage()));
                t.printStackTrace();
                return Unit.INSTANCE;
            }
        }
    }
}
