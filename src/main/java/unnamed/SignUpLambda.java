/*
 * Two sign-up fragment actions share one Function0, chosen by caseIndex. Index 0 builds and
 * returns a loading dialog, and any other index sends the typed login to the server for checking.
 * The check subscribes directly with a LambdaObserver. Results go to SignUpLoginHandler and errors
 * to ProfileActionLambdas(0), each wrapped in a ConsumerAdapter.
 */
package unnamed;

import com.lanvolix.anixartd.databinding.FragmentSignUpBinding;
import com.lanvolix.anixartd.presentation.auth.signup.SignUpPresenter;
import com.lanvolix.anixartd.ui.fragment.auth.SignUpFragment;
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils;

import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SignUpLambda implements Function0 {
    public final int caseIndex;
    public final SignUpFragment fragment;

    public SignUpLambda(SignUpFragment signUpFragment, int i) {
        this.caseIndex = i;
        this.fragment = signUpFragment;
    }

    @Override
    public final Object invoke() {
        SignUpFragment fragment = this.fragment;

        switch (caseIndex) {
            case 0: {
                int i = SignUpFragment.DEFAULT_FLAG;
                // A new dialog is created on every call, and this class keeps no reference to it.
                return DialogUtils.createLoadingDialog(fragment.getContext());
            }
            default: {
                int i = SignUpFragment.DEFAULT_FLAG;
                SignUpPresenter presenter = fragment.getPresenter();
                String valueOf = String.valueOf(fragment.binding.loginEditText.getText());
                // Only check logins of a valid length
                if (valueOf.length() >= 3 && valueOf.length() <= 20) {
                    // The length bounds are inclusive, so "abc" is checked. "ab" or a 21-character
                    // login makes no request and shows nothing.
                    Observable observable = presenter.authRepository.checkLogin(valueOf);
                    SignUpLoginHandler onLoginChecked = new SignUpLoginHandler(presenter, 0);
                    ConsumerAdapter onNext = new ConsumerAdapter(onLoginChecked, 4);
                    ProfileActionLambdas onErrorHandler = new ProfileActionLambdas(0);
                    ConsumerAdapter onError = new ConsumerAdapter(onErrorHandler, 5);
                    // Completion and subscription use empty handlers, so only next values and
                    // errors reach the two adapters.
                    observable.subscribe(new LambdaObserver<>(onNext, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
