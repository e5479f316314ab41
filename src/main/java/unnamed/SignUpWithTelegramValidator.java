/*
 * Function1 that SignUpWithTelegramFragment uses in two roles set by mode. Mode 0 takes a chosen
 * login suggestion, puts it in the login field with the cursor at its end, and clears the login
 * error, helper text and suggestions. Any other mode takes the clicked View and checks the login
 * and email on the spot. If both pass, it asks SignUpWithTelegramPresenter to call
 * signUpWithTelegram with the login, the normalized email and the fragment's telegramIdToken.
 */
package unnamed;

import android.view.View;

import com.lanvolix.anixartd.databinding.FragmentSignUpCustomBinding;
import com.lanvolix.anixartd.presentation.auth.signup.telegram.SignUpWithTelegramPresenter;
import com.lanvolix.anixartd.ui.fragment.auth.SignUpWithTelegramFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.operators.observable.ObservableDoOnEach;
import io.reactivex.internal.operators.observable.ObservableDoOnLifecycle;
import io.reactivex.internal.operators.observable.ObservableObserveOn;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class SignUpWithTelegramValidator implements Function1 {
    public final int mode;
    public final SignUpWithTelegramFragment fragment;

    public SignUpWithTelegramValidator(SignUpWithTelegramFragment signUpWithTelegramFragment, int i) {
        this.mode = i;
        this.fragment = signUpWithTelegramFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        SignUpWithTelegramFragment signUpWithTelegramFragment = this.fragment;
        switch (i) {
            case 0:
                String str = (String) obj;
                signUpWithTelegramFragment.binding.loginEditText.setText(str);
                // The cursor goes after the last character. For a 7-character login the index is
                // 7, which is valid because selection indices run from 0 to length.
                signUpWithTelegramFragment.binding.loginEditText.setSelection(str.length());
                signUpWithTelegramFragment.binding.loginInputLayout.setError(null);
                signUpWithTelegramFragment.binding.loginInputLayout.setHelperText(null);
                signUpWithTelegramFragment.binding.loginSuggestions.clear();
                return unit;
            default:
                View view = (View) obj;
                // Errors from a previous submit are cleared first, so only problems found in this
                // pass stay visible.
                signUpWithTelegramFragment.binding.loginInputLayout.setError(null);
                signUpWithTelegramFragment.binding.loginInputLayout.setHelperText(null);
                signUpWithTelegramFragment.binding.emailInputLayout.setError(null);
                signUpWithTelegramFragment.binding.loginSuggestions.clear();
                String valueOf = String.valueOf(signUpWithTelegramFragment.binding.loginEditText.getText());
                // The email text goes through StringsKt.replace with a space and an empty
                // string, then is lowercased with locale-independent rules. The login is used
                // exactly as typed.
                String lowerCase = String.valueOf(signUpWithTelegramFragment.binding.emailEditText.getText()).replace(" ", "").toLowerCase(Locale.ROOT);
                // hasError is cleared only when the login length is from 3 to 20 inclusive. For
                // example, "ab" gives error_login_too_short, "abc" passes and a 21-character login
                // gives error_login_too_long.
                boolean hasError = true;
                if (valueOf.length() == 0) {
                    signUpWithTelegramFragment.binding.loginInputLayout.setError(signUpWithTelegramFragment.getString(com.lanvolix.anixartd.R.string.login_is_empty));
                } else if (valueOf.length() < 3) {
                    signUpWithTelegramFragment.binding.loginInputLayout.setError(signUpWithTelegramFragment.getString(com.lanvolix.anixartd.R.string.error_login_too_short));
                } else if (valueOf.length() > 20) {
                    signUpWithTelegramFragment.binding.loginInputLayout.setError(signUpWithTelegramFragment.getString(com.lanvolix.anixartd.R.string.error_login_too_long));
                } else {
                    hasError = false;
                }

                // The email check runs even when the login failed, so both fields can show errors
                // at once. Only emptiness is checked, so an email typed as only spaces becomes
                // empty and gets email_is_empty.
                if (lowerCase.length() == 0) {
                    signUpWithTelegramFragment.binding.emailInputLayout.setError(signUpWithTelegramFragment.getString(com.lanvolix.anixartd.R.string.email_is_empty));
                    hasError = true;
                }
                if (!hasError) {
                    SignUpWithTelegramPresenter signUpWithTelegramPresenter = signUpWithTelegramFragment.getPresenter();
                    // The fragment's telegramIdToken is sent with the request unchanged.
                    String str2 = signUpWithTelegramFragment.telegramIdToken;
                    signUpWithTelegramPresenter.getClass();
                    boolean isValid = true;
                    // The presenter's own checks set isValid to false for an empty login or email
                    // and report each through onLoginEmpty or onEmailEmpty. The request is built
                    // only when both checks pass.
                    if (valueOf.length() == 0) {
                        signUpWithTelegramPresenter.getViewState().onLoginEmpty();
                        isValid = false;
                    }
                    if (lowerCase.length() == 0) {
                        signUpWithTelegramPresenter.getViewState().onEmailEmpty();
                        isValid = false;
                    }
                    if (isValid) {
                        // The request runs on Schedulers.io(), and results come back on the
                        // main thread, where the view state is touched.
                        Observable observeOn = signUpWithTelegramPresenter.authRepository.api.signUpWithTelegram(valueOf, lowerCase, str2)
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                        SignUpTelegramCallback subscribeCallback = new SignUpTelegramCallback(signUpWithTelegramPresenter, 3);
                        // doOnSubscribe step: AuthStepDispatcher mode 24 wraps
                        // SignUpTelegramCallback mode 3 and runs when the observer subscribes,
                        // before any result arrives.
                        AuthStepDispatcher onSubscribe = new AuthStepDispatcher(subscribeCallback, 24);
                        ObservableDoOnLifecycle doOnSubscribe = new ObservableDoOnLifecycle<>(observeOn, onSubscribe, Functions.EMPTY_ACTION);
                        // ObservableDoOnEach gets this as its last argument, so AuthStepDispatcher
                        // mode 17 with the presenter runs after a success or an error has been
                        // delivered.
                        AuthStepDispatcher onAfterTerminate = new AuthStepDispatcher(signUpWithTelegramPresenter, 17);
                        Consumer emptyConsumer = Functions.emptyConsumer();
                        Action emptyAction = Functions.EMPTY_ACTION;
                        // The operators nest from the inside out: the threaded source, then
                        // doOnSubscribe, then doOnEach. The LambdaObserver subscribes to the
                        // outermost one.
                        Observable observable = new ObservableDoOnEach<>(doOnSubscribe, emptyConsumer, emptyConsumer, emptyAction, onAfterTerminate);
                        // The success handler receives the same login, normalized email and token
                        // that were sent in the request.
                        ActionDispatcher4 successCallback = new ActionDispatcher4(signUpWithTelegramPresenter, valueOf, lowerCase, str2, 11);
                        AuthStepDispatcher onNext = new AuthStepDispatcher(successCallback, 18);
                        // Errors go to UiActionHandler2 mode 9 through AuthStepDispatcher mode 19.
                        // Because an onError consumer is supplied, a failed request does not reach
                        // RxJava's global error handler.
                        UiActionHandler2 errorCallback = new UiActionHandler2(9);
                        AuthStepDispatcher onError = new AuthStepDispatcher(errorCallback, 19);
                        observable.subscribe(new LambdaObserver<>(onNext, onError, emptyAction, Functions.emptyConsumer()));
                    }
                }
                return unit;
        }
    }
}
