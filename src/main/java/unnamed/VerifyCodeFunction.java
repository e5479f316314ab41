/*
 * Holds the callbacks a VerifyPresenter hands to its code-resend and code-verify calls, with the
 * case id choosing which callback this instance is. Every branch acts on the presenter's view
 * state, and two branches also use its codeExpires and attemptCount fields. Id 0 and the default
 * show the loading view. Id 1 stores a new expiry and attempt count after a successful resend. Id
 * 3 saves the session and opens the main screen after a successful verify, or maps the response
 * code to a specific view error. Ids 2 and 4 report a Throwable as an unknown error.
 */
package unnamed;

import com.lanvolix.anixartd.database.entity.profile.Profile;
import com.lanvolix.anixartd.database.entity.profile.ProfileToken;
import com.lanvolix.anixartd.network.response.auth.CodeInputResponseKt;
import com.lanvolix.anixartd.network.response.auth.ResendResponse;
import com.lanvolix.anixartd.network.response.auth.VerifyResponse;
import com.lanvolix.anixartd.presentation.auth.signup.verify.VerifyPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Callbacks of the verification presenter, selected by case id.
public final class VerifyCodeFunction implements Function1<Object, Object> {
    /**
     * Fixed at construction; ids 0 and anything above 4 both show the loading view.
     */
    public final int caseId;
    /**
     * Shared, mutable owner of the view state, session repository and code timing fields that the
     * branches read and write.
     */
    public final VerifyPresenter presenter;

    public VerifyCodeFunction(VerifyPresenter presenter, int caseId) {
        this.caseId = caseId;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object p) {
        switch (caseId) {
            case 0:
                presenter.getViewState().onShowLoadingView();
                return Unit.INSTANCE;
            case 1: {
                ResendResponse t = (ResendResponse) p;
                if (t.isSuccess()) {
                    // Resend successful - update state
                    presenter.codeExpires = CodeInputResponseKt.localCodeTimestampExpires(t, t.getTimestampExpires());
                    // attemptCount is taken from codeLengthOrDefault on the response and then
                    // passed unchanged to onCodeSuccessfullyResent.
                    presenter.attemptCount = CodeInputResponseKt.codeLengthOrDefault(t);
                    presenter.getViewState().onCodeSuccessfullyResent(presenter.attemptCount);
                    return Unit.INSTANCE;
                }
                // Resend failed - show specific error based on code
                switch (t.getCode()) {
                    // Only code 6 has a view message; any other failing resend code is dropped
                    // without feedback.
                    case 6:
                        presenter.getViewState().onCodeCannotSend();
                        break;
                    default:
                        break;
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Throwable t = (Throwable) p;
                // The localized message may be null, and it is passed on as is; the stack trace is
                // printed after the view is told.
                presenter.getViewState().onUnknownError(t.getLocalizedMessage());
                t.printStackTrace();
                return Unit.INSTANCE;
            }
            case 3: {
                VerifyResponse t = (VerifyResponse) p;
                if (t.isSuccess()) {
                    Profile profile = t.getProfile();
                    ProfileToken profileToken = t.getProfileToken();
                    // isSuccess is checked again together with both payloads; a successful
                    // response that lacks the profile or the token falls through to the code
                    // switch below.
                    if (t.isSuccess() && profile != null && profileToken != null) {
                        // The session is saved before onMain is called, so the stored profile and
                        // token exist once the main view opens.
                        presenter.authRepository.saveSession(profile, profileToken);

                        // If no errors, sign in successfully
                        presenter.getViewState().onMain();
                        return Unit.INSTANCE;
                    }
                }

                // Codes 2 to 11 each map to one view error; any other code shows nothing.
                switch (t.getCode()) {
                    case 2:
                        presenter.getViewState().onLoginInvalid();
                        break;
                    case 3:
                        presenter.getViewState().onEmailInvalid();
                        break;
                    case 4:
                        presenter.getViewState().onPasswordInvalid();
                        break;
                    case 5:
                        presenter.getViewState().onLoginAlreadyTaken();
                        break;
                    case 6:
                        presenter.getViewState().onEmailAlreadyTaken();
                        break;
                    case 7:
                        presenter.getViewState().onCodeInvalid();
                        break;
                    case 8: {
                        // A code that has not yet expired was rejected; otherwise it expired
                        long currentTime = System.currentTimeMillis() / 1000;
                        // Both values are in epoch seconds; with codeExpires 1000 and a current
                        // time of 970, 30 seconds remain and the code counts as rejected, while at
                        // 1005 the result is -5, clamped to 0, so the code counts as expired.
                        long timeLeft = presenter.codeExpires - currentTime;
                        // The clamp leaves the outcome unchanged, because only a strictly positive
                        // remainder is treated as rejected.
                        if (timeLeft < 0) timeLeft = 0;
                        if (timeLeft > 0) presenter.getViewState().onCodeRejected();
                        else presenter.getViewState().onCodeExpired();
                        break;
                    }
                    case 9:
                        presenter.getViewState().onHashInvalid();
                        break;
                    case 10:
                        presenter.getViewState().onEmailServiceDisallowed();
                        break;
                    case 11:
                        presenter.getViewState().onTooManyRegistrations();
                        break;
                    default:
                        break;
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Throwable t = (Throwable) p;
                // Handles failures of the verify call the same way case 2 handles resend failures.
                presenter.getViewState().onUnknownError(t.getLocalizedMessage());
                t.printStackTrace();
                return Unit.INSTANCE;
            }
            default:
                // Shows the same loading view as case 0.
                presenter.getViewState().onShowLoadingView();
                return Unit.INSTANCE;
        }
    }
}
