/*
 * Runs one of two actions for the Telegram sign-up screen as a no-argument Kotlin function, picked
 * by the index set at construction. Index 0 checks the typed login with the presenter's auth
 * repository and returns Unit. Any other index returns a new loading dialog for the fragment's
 * context, so callers get a different result type depending on the index.
 */
package unnamed;

import com.lanvolix.anixartd.databinding.FragmentSignUpCustomBinding;
import com.lanvolix.anixartd.presentation.auth.signup.telegram.SignUpWithTelegramPresenter;
import com.lanvolix.anixartd.ui.fragment.auth.SignUpWithTelegramFragment;
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils;

import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SignUpTelegramAction implements Function0 {
    public final int index;
    public final SignUpWithTelegramFragment fragment;

    public SignUpTelegramAction(SignUpWithTelegramFragment signUpWithTelegramFragment, int index) {
        this.index = index;
        this.fragment = signUpWithTelegramFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                SignUpWithTelegramFragment signUpWithTelegramFragment = this.fragment;
                int i = SignUpWithTelegramFragment.DEFAULT_INDEX;
                SignUpWithTelegramPresenter signUpWithTelegramPresenter = signUpWithTelegramFragment.getPresenter();
                String valueOf = String.valueOf(signUpWithTelegramFragment.binding.loginEditText.getText());
                // Logins shorter than 3 or longer than 20 characters send no request. For example,
                // "ab" returns at once, while "abc" or a 20-character login goes on to checkLogin.
                if (valueOf.length() < 3 || valueOf.length() > 20) {
                    return Unit.INSTANCE;
                }
                Observable checkLogin = signUpWithTelegramPresenter.authRepository.checkLogin(valueOf);
                // A success goes to SignUpTelegramCallback on the presenter, and an error goes to
                // UiActionHandler2. Completion is ignored.
                checkLogin.subscribe(new LambdaObserver<>(new AuthStepDispatcher(new SignUpTelegramCallback(signUpWithTelegramPresenter, 0), 20), new AuthStepDispatcher(new UiActionHandler2(10), 21), Functions.EMPTY_ACTION, Functions.emptyConsumer()));
                return Unit.INSTANCE;
            }
            default: {
                SignUpWithTelegramFragment signUpWithTelegramFragment2 = this.fragment;
                int i2 = SignUpWithTelegramFragment.DEFAULT_INDEX;
                // The dialog is built from getContext(), which is null when the fragment is not
                // attached.
                return DialogUtils.createLoadingDialog(signUpWithTelegramFragment2.getContext());
            }
        }
    }
}
