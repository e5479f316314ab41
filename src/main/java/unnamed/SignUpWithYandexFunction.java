/*
 * Supplies two actions for the sign-up screen, chosen by kind: checking the typed login through
 * the auth repository, and creating a loading dialog. Kind 0 returns Unit while the other kind
 * returns the dialog itself, so callers get different result types from the same invoke.
 */
package unnamed;

import com.lanvolix.anixartd.databinding.FragmentSignUpCustomBinding;
import com.lanvolix.anixartd.presentation.auth.signup.yandex.SignUpWithYandexPresenter;
import com.lanvolix.anixartd.ui.fragment.auth.SignUpWithYandexFragment;
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils;

import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SignUpWithYandexFunction implements Function0 {
    public final int switching_field;
    public final SignUpWithYandexFragment this$0;

    public SignUpWithYandexFunction(SignUpWithYandexFragment signUpWithYandexFragment, int i) {
        this.switching_field = i;
        this.this$0 = signUpWithYandexFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                SignUpWithYandexFragment this$0 = this.this$0;
                int i = SignUpWithYandexFragment.defaultIndex;
                SignUpWithYandexPresenter presenter = this$0.getPresenter();
                String login = String.valueOf(this$0.binding.loginEditText.getText());
                // Only logins of 3 to 20 characters are checked; "ab" or a 21-character login is
                // dropped silently and invoke still returns Unit.
                if (login.length() >= 3 && login.length() <= 20) {
                    // The check is subscribed here, with results routed to a presenter callback
                    // and errors to a separate handler, each wrapped in a DispatchListener
                    // adapter.
                    Observable yandexEdit = presenter.authRepository.checkLogin(login);
                    SignUpYandexCallback onSuccess = new SignUpYandexCallback(presenter, 0);
                    DispatchListener dispatchListener = new DispatchListener(onSuccess, 6);
                    UiActionHandler2 onError = new UiActionHandler2(14);
                    DispatchListener errorListener = new DispatchListener(onError, 7);
                    yandexEdit.subscribe(new LambdaObserver(dispatchListener, errorListener, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
                }
                break;
            default:
                SignUpWithYandexFragment this$02 = this.this$0;
                int i2 = SignUpWithYandexFragment.defaultIndex;
                // The dialog is built from the fragment's context and returned to the caller; it
                // is not shown here.
                return DialogUtils.createLoadingDialog(this$02.getContext());
        }
        return Unit.INSTANCE;
    }
}
