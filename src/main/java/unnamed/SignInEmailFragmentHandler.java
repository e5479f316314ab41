/*
 * Handles three clicks on the e-mail sign-in screen of one SignInEmailFragment, chosen by the
 * constructor's selector, each receiving the clicked View. Selector 0 checks the login and
 * password fields and marks any field that fails. If both pass, it runs the presenter's own checks
 * and then starts the sign-in request. Selector 1 opens the restore screen. Any other value opens
 * sign-up, putting the typed login or e-mail and password into the new fragment's arguments.
 */
package unnamed;

import io.reactivex.Observable;
import android.os.Bundle;
import android.view.View;

import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.databinding.FragmentSignInEmailBinding;
import com.lanvolix.anixartd.presentation.auth.signin.email.SignInEmailPresenter;
import com.lanvolix.anixartd.ui.fragment.FragmentNavigation;
import com.lanvolix.anixartd.ui.fragment.auth.AuthLogoTransitionAnimatorKt;
import com.lanvolix.anixartd.ui.fragment.auth.RestoreFragment;
import com.lanvolix.anixartd.ui.fragment.auth.SignInEmailFragment;
import com.lanvolix.anixartd.ui.fragment.auth.SignUpFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.operators.observable.ObservableDoOnEach;
import io.reactivex.internal.operators.observable.ObservableDoOnLifecycle;
import io.reactivex.internal.operators.observable.ObservableObserveOn;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class SignInEmailFragmentHandler implements Function1 {
    public final int action;
    public final SignInEmailFragment fragment;

    public SignInEmailFragmentHandler(SignInEmailFragment signInEmailFragment, int i) {
        this.action = i;
        this.fragment = signInEmailFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.action;
        Unit unit = Unit.INSTANCE;
        SignInEmailFragment signInEmailFragment = this.fragment;
        View view = (View) obj;
        boolean isValid = true;
        switch (i) {
            case 0:
                // Sign in with the entered login or e-mail and password
                signInEmailFragment.binding.loginInputLayout.setError((CharSequence) null);
                signInEmailFragment.binding.passwordInputLayout.setError((CharSequence) null);
                // The old errors of both fields were cleared above, and each field is checked
                // separately, so an empty login and an empty password are both flagged in one
                // pass.
                String login = String.valueOf(signInEmailFragment.binding.loginEditText.getText());
                String password = String.valueOf(signInEmailFragment.binding.passwordEditText.getText());
                if (login.length() == 0) {
                    signInEmailFragment.binding.loginInputLayout.setError(signInEmailFragment.getString(R.string.error_login_or_email_empty));
                    isValid = false;
                }
                // Here the password passes with a length from 1 to 32; for example, 40 characters
                // show the too-long error.
                if (password.length() == 0) {
                    signInEmailFragment.binding.passwordInputLayout.setError(signInEmailFragment.getString(R.string.error_password_empty));
                    isValid = false;
                } else if (password.length() > 32) {
                    signInEmailFragment.binding.passwordInputLayout.setError(signInEmailFragment.getString(R.string.error_password_too_long));
                    isValid = false;
                }
                if (isValid) {
                    SignInEmailPresenter signInEmailPresenter = signInEmailFragment.getPresenter();
                    boolean canSignIn;
                    if (login.length() == 0) {
                        signInEmailPresenter.getViewState().onLoginEmpty();
                        canSignIn = false;
                    } else {
                        canSignIn = true;
                    }
                    // The presenter's password check is stricter than the field check. A length of
                    // 1 to 5, such as "abc", passes the field check but calls onPasswordIncorrect
                    // and stops the request.
                    if (password.length() < 6 || password.length() > 32) {
                        signInEmailPresenter.getViewState().onPasswordIncorrect();
                        canSignIn = false;
                    }
                    if (canSignIn) {
                        // The request runs on the I/O scheduler and its results are delivered on
                        // the Android main thread, so the callbacks below can touch views.
                        Observable observableObserveOn = signInEmailPresenter.authRepository.api.signIn(login, password).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                        SignInEmailResultHandler signInEmailResultHandler = new SignInEmailResultHandler(signInEmailPresenter, 0);
                        PresenterCallbackDispatcher presenterCallbackDispatcher = new PresenterCallbackDispatcher(signInEmailResultHandler, 27);
                        // The subscribe hook, dispatcher 27 wrapping result handler 0, runs when
                        // the chain is subscribed; the dispose hook is empty.
                        ObservableDoOnLifecycle observableDoOnLifecycle = new ObservableDoOnLifecycle(observableObserveOn, presenterCallbackDispatcher, Functions.EMPTY_ACTION);
                        PresenterCallbackDispatcher presenterCallbackDispatcher2 = new PresenterCallbackDispatcher(signInEmailPresenter, 28);
                        Action action = Functions.EMPTY_ACTION;
                        // ObservableDoOnEach takes onNext, onError, onComplete and
                        // onAfterTerminate in that order. Only the last slot is filled, so
                        // dispatcher 28 with the presenter runs after the stream ends, whether it
                        // succeeds or fails.
                        ObservableDoOnEach observableDoOnEach = new ObservableDoOnEach(observableDoOnLifecycle, Functions.emptyConsumer(), Functions.emptyConsumer(), action, presenterCallbackDispatcher2);
                        SignInEmailResultHandler signInEmailResultHandler2 = new SignInEmailResultHandler(signInEmailPresenter, 1);
                        PresenterCallbackDispatcher presenterCallbackDispatcher3 = new PresenterCallbackDispatcher(signInEmailResultHandler2, 29);
                        SignInEmailResultHandler signInEmailResultHandler3 = new SignInEmailResultHandler(signInEmailPresenter, 2);
                        AuthStepDispatcher authStepDispatcher = new AuthStepDispatcher(signInEmailResultHandler3, 0);
                        // The observer's slots are onNext (dispatcher 29 over result handler 1),
                        // onError (AuthStepDispatcher over result handler 2), an empty onComplete
                        // and an empty onSubscribe.
                        observableDoOnEach.subscribe(new LambdaObserver(presenterCallbackDispatcher3, authStepDispatcher, action, Functions.emptyConsumer()));
                    }
                }
                return unit;
            case 1:
                signInEmailFragment.navigation.showFragment(new RestoreFragment());
                return unit;
            default:
                // Open sign-up, carrying over what was already typed
                String loginText = String.valueOf(signInEmailFragment.binding.loginEditText.getText());
                // Text containing '@' counts as an e-mail. For example, "name@host" goes to
                // EMAIL_VALUE with LOGIN_VALUE empty, while "name" goes to LOGIN_VALUE with
                // EMAIL_VALUE empty.
                boolean isEmail = StringsKt.contains(loginText, "@", false);
                // The logo is prepared for its enter transition before the sign-up fragment is
                // shown.
                AuthLogoTransitionAnimatorKt.prepareEnter(signInEmailFragment.binding.rootLayout.findViewById(R.id.auth_logo));
                FragmentNavigation fragmentNavigation = signInEmailFragment.navigation;
                String emailValue = "";
                String loginValue = isEmail ? emailValue : loginText;
                if (isEmail) {
                    emailValue = loginText;
                }
                // The password is carried over whatever its length; no check runs on this path.
                String passwordValue = String.valueOf(signInEmailFragment.binding.passwordEditText.getText());
                SignUpFragment signUpFragment = new SignUpFragment();
                Bundle bundle = new Bundle();
                bundle.putString("LOGIN_VALUE", loginValue);
                bundle.putString("EMAIL_VALUE", emailValue);
                bundle.putString("PASSWORD_VALUE", passwordValue);
                signUpFragment.setArguments(bundle);
                fragmentNavigation.showFragment(signUpFragment);
                return unit;
        }
    }
}
