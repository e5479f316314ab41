/*
 * Function0 for the VK sign-up fragment. Kind 0 reads the login field and, if its length is within
 * bounds, subscribes to the repository's login check. Any other kind builds a loading dialog for
 * the fragment's context and returns it.
 */
package unnamed;

import com.lanvolix.anixartd.databinding.FragmentSignUpCustomBinding;
import com.lanvolix.anixartd.presentation.auth.signup.vk.SignUpWithVkPresenter;
import com.lanvolix.anixartd.ui.fragment.auth.SignUpWithVkFragment;
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils;

import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SignUpVkAction implements Function0 {

    public final int kind;
    public final SignUpWithVkFragment fragment;

    public SignUpVkAction(SignUpWithVkFragment signUpWithVkFragment, int i) {
        this.kind = i;
        this.fragment = signUpWithVkFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        SignUpWithVkFragment fragment = this.fragment;
        switch (i) {
            case 0:
                SignUpWithVkPresenter signUpWithVkPresenter =
                        fragment.getPresenter();
                // If getText returns null, String.valueOf turns it into the four-character string
                // "null", which passes the length check.
                Object value =
                        fragment.binding.loginEditText.getText();
                String valueOf = String.valueOf(value);
                // Only logins of 3 to 20 characters are checked
                if (valueOf.length() < 3 || valueOf.length() > 20) {
                } else {
                    // Example: "ab" or a 21-character login skips the check and returns Unit with
                    // no feedback, while "abc" or a 20-character login is sent.
                    Observable observable =
                            signUpWithVkPresenter
                                    .authRepository
                                    .checkLogin(valueOf);
                    // LambdaObserver takes onNext, onError, onComplete and onSubscribe in that
                    // order. The first wrapper therefore receives the check result and the second
                    // any error, while completion and subscription do nothing.
                    SignUpLoginCheck signUpLoginCheck = new SignUpLoginCheck(signUpWithVkPresenter, 2);
                    observable.subscribe(
                            new LambdaObserver(
                                    new DispatchListener(signUpLoginCheck, 0),
                                    new DispatchListener(new UiActionHandler2(12), 1),
                                    Functions.EMPTY_ACTION, Functions.emptyConsumer()));
                }
                return Unit.INSTANCE;
            default:
                return DialogUtils.createLoadingDialog(fragment.getContext());
        }
    }
}
