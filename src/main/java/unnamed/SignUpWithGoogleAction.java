/*
 * Holds two zero-argument actions for the Google sign-up screen, chosen by action code. Code 0
 * reads the login field and, if it is 3 to 20 characters long, subscribes to the repository's
 * login check. Any other code builds a loading dialog for the fragment's context and returns it.
 * Code 0 returns Unit, while the other branch returns the dialog itself for the caller to use.
 */
package unnamed;

import com.lanvolix.anixartd.databinding.FragmentSignUpCustomBinding;
import com.lanvolix.anixartd.presentation.auth.signup.google.SignUpWithGooglePresenter;
import com.lanvolix.anixartd.ui.fragment.auth.SignUpWithGoogleFragment;
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils;

import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SignUpWithGoogleAction implements Function0 {
    public final int action;
    public final SignUpWithGoogleFragment fragment;

    public SignUpWithGoogleAction(SignUpWithGoogleFragment signUpWithGoogleFragment, int i) {
        this.action = i;
        this.fragment = signUpWithGoogleFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.action;
        SignUpWithGoogleFragment signUpWithGoogleFragment = this.fragment;
        switch (i) {
            case 0: {
                SignUpWithGooglePresenter signUpWithGooglePresenter = signUpWithGoogleFragment.getPresenter();
                String login = String.valueOf(signUpWithGoogleFragment.binding.loginEditText.getText());
                signUpWithGooglePresenter.getClass();
                // Example: a 2-character login such as "ab", or a 21-character one, is dropped
                // with no request and no message. "abc" and 20-character logins are checked.
                if (login.length() >= 3 && login.length() <= 20) {
                    Observable checkLoginAvailability = signUpWithGooglePresenter.authRepository.checkLogin(login);
                    // Results go to the presenter through SignUpLoginCheckFunction, and errors go
                    // to UiActionHandler2. Completion uses Functions.EMPTY_ACTION.
                    SignUpLoginCheckFunction signUpLoginCheckFunction = new SignUpLoginCheckFunction(signUpWithGooglePresenter, 2);
                    FunctionConsumer onNextConsumer = new FunctionConsumer(signUpLoginCheckFunction, 14);
                    UiActionHandler2 uiActionHandler2 = new UiActionHandler2(8);
                    FunctionConsumer onErrorConsumer = new FunctionConsumer(uiActionHandler2, 15);
                    LambdaObserver lambdaObserver = new LambdaObserver(onNextConsumer, onErrorConsumer, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                    // Subscribing starts the check. The method returns Unit at once, and any
                    // outcome arrives later through the two consumers.
                    checkLoginAvailability.subscribe(lambdaObserver);
                }
                return Unit.INSTANCE;
            }
            default: {
                return DialogUtils.createLoadingDialog(signUpWithGoogleFragment.getContext());
            }
        }
    }
}
