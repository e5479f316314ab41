/*
 * Implements three SignUpFragment UI callbacks in one Function1, picked by actionId. Id 0 switches
 * to email sign-in with the credentials already typed, id 1 validates the sign-up form and starts
 * the request, and any other id fills the login field with a chosen suggestion. Id 1 validates in
 * two stages: first it sets field errors on the fragment's input layouts, then, only if those
 * pass, it runs the presenter's checks, which report through its view state. The request runs on
 * the io scheduler and delivers on the Android main thread. Its subscribe, after-terminate,
 * success and error steps are each handed to AuthStepDispatcher wrappers.
 */
package unnamed;

import io.reactivex.Observable;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.databinding.FragmentSignUpBinding;
import com.lanvolix.anixartd.presentation.auth.signup.SignUpPresenter;
import com.lanvolix.anixartd.ui.fragment.FragmentNavigation;
import com.lanvolix.anixartd.ui.fragment.auth.AuthLogoTransitionAnimatorKt;
import com.lanvolix.anixartd.ui.fragment.auth.SignInEmailFragment;
import com.lanvolix.anixartd.ui.fragment.auth.SignUpFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.operators.observable.ObservableDoOnEach;
import io.reactivex.internal.operators.observable.ObservableDoOnLifecycle;
import io.reactivex.internal.operators.observable.ObservableObserveOn;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class SignUpFragmentAction implements Function1 {
    /**
     * Ids 0 and 1 expect a View argument; every other value expects a String.
     */
    public final int actionId;
    public final SignUpFragment fragment;

    public SignUpFragmentAction(SignUpFragment signUpFragment, int i) {
        this.actionId = i;
        this.fragment = signUpFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.fragment;
        switch (this.actionId) {
            case 0:
                View view = (View) obj;
                int i2 = SignUpFragment.DEFAULT_FLAG;

                String login = String.valueOf(((SignUpFragment) obj2).binding.loginEditText.getText());
                String email = String.valueOf(((SignUpFragment) obj2).binding.emailEditText.getText());
                // Prepares the logo view's enter animation before the new fragment is shown.
                AuthLogoTransitionAnimatorKt.prepareEnter(((SignUpFragment) obj2).binding.root.findViewById(R.id.auth_logo));
                FragmentNavigation mNavigation = ((SignUpFragment) obj2).navigation;
                // An empty login falls back to the email, so if only the email was typed the
                // sign-in screen is pre-filled with it.
                if (login.length() == 0) {
                    login = email;
                }
                String password = String.valueOf(((SignUpFragment) obj2).binding.passwordEditText.getText());
                Fragment fragment = new SignInEmailFragment();
                Bundle signInEmailFragmentBundle = new Bundle();
                // Anything reading these arguments has to use these exact keys, LOGIN_VALUE and
                // PASSWORD_VALUE.
                signInEmailFragmentBundle.putString("LOGIN_VALUE", login);
                signInEmailFragmentBundle.putString("PASSWORD_VALUE", password);
                fragment.setArguments(signInEmailFragmentBundle);
                mNavigation.showFragment(fragment);
                return unit;
            case 1:
                View view2 = (View) obj;
                int i3 = SignUpFragment.DEFAULT_FLAG;

                ((SignUpFragment) obj2).binding.loginInputLayout.setError(null);
                ((SignUpFragment) obj2).binding.loginInputLayout.setHelperText(null);
                ((SignUpFragment) obj2).binding.emailInputLayout.setError(null);
                ((SignUpFragment) obj2).binding.passwordInputLayout.setError(null);
                ((SignUpFragment) obj2).binding.passwordRepeatInputLayout.setError(null);
                ((SignUpFragment) obj2).binding.loginSuggestions.clearSuggestions();
                String login2 = String.valueOf(((SignUpFragment) obj2).binding.loginEditText.getText());
                // Spaces are removed from the email, so " a b " becomes "ab"; the other fields are
                // used exactly as typed.
                String email2 = String.valueOf(((SignUpFragment) obj2).binding.emailEditText.getText()).replace(" ", "");
                String password2 = String.valueOf(((SignUpFragment) obj2).binding.passwordEditText.getText());
                String repeat = String.valueOf(((SignUpFragment) obj2).binding.passwordRepeatEditText.getText());
                // i4 stays 1 only if no check below fails; each field is checked on its own, so
                // every faulty field shows its error at once.
                int i4 = 1;
                if (login2.length() == 0) {
                    ((SignUpFragment) obj2).binding.loginInputLayout.setError(((SignUpFragment) obj2).getString(R.string.login_is_empty));
                    i4 = 0;
                } else if (login2.length() < 3) {
                    ((SignUpFragment) obj2).binding.loginInputLayout.setError(((SignUpFragment) obj2).getString(R.string.error_login_too_short));
                    i4 = 0;
                } else if (login2.length() > 20) {
                    ((SignUpFragment) obj2).binding.loginInputLayout.setError(((SignUpFragment) obj2).getString(R.string.error_login_too_long));
                    i4 = 0;
                }
                if (email2.length() == 0) {
                    ((SignUpFragment) obj2).binding.emailInputLayout.setError(((SignUpFragment) obj2).getString(R.string.email_is_empty));
                    i4 = 0;
                }
                if (password2.length() == 0) {
                    ((SignUpFragment) obj2).binding.passwordInputLayout.setError(((SignUpFragment) obj2).getString(R.string.error_password_empty));
                    i4 = 0;
                } else if (password2.length() > 32) {
                    ((SignUpFragment) obj2).binding.passwordInputLayout.setError(((SignUpFragment) obj2).getString(R.string.error_password_too_long));
                    i4 = 0;
                }
                if (repeat.length() == 0) {
                    ((SignUpFragment) obj2).binding.passwordRepeatInputLayout.setError(((SignUpFragment) obj2).getString(R.string.error_password_empty));
                    i4 = 0;
                } else if (repeat.length() > 32) {
                    ((SignUpFragment) obj2).binding.passwordRepeatInputLayout.setError(((SignUpFragment) obj2).getString(R.string.error_password_too_long));
                    i4 = 0;
                }
                // Second stage: i22 gathers the login, email and password results, and i5 is the
                // final pass flag that gates the request.
                if (i4 != 0) {
                    SignUpPresenter signUpPresenter = ((SignUpFragment) obj2).getPresenter();
                    int i5 = 0;
                    int i22 = 1;
                    if (login2.length() == 0) {
                        signUpPresenter.getViewState().onLoginEmpty();
                        i22 = i5;
                    }
                    if (email2.length() == 0) {
                        signUpPresenter.getViewState().onEmailEmpty();
                        i22 = i5;
                    }
                    // Both password fields must be 6–32 characters long, so a 5-character password
                    // calls onPasswordIncorrect.
                    if (password2.length() < 6 || password2.length() > 32) {
                        signUpPresenter.getViewState().onPasswordIncorrect();
                        i22 = i5;
                    }
                    // i5 takes i22 only when the repeat is in range and equals the password, so a
                    // bad or mismatched repeat blocks the request even when every other check
                    // passed.
                    if (repeat.length() < 6 || repeat.length() > 32) {
                        signUpPresenter.getViewState().onPasswordRepeatIncorrect();
                    } else if (!password2.equals(repeat)) {
                        signUpPresenter.getViewState().onPasswordNotMatch();
                    } else {
                        i5 = i22;
                    }
                    if (i5 != 0) {
                        // Subscribes on the io scheduler and observes on the Android main thread,
                        // so the callbacks below run where views can be touched.
                        Observable onMainThread = signUpPresenter.authRepository.api.signUp(login2, email2, password2).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                        AuthStepDispatcher actionDispatcher = new AuthStepDispatcher(new SignUpLoginHandler(signUpPresenter, 3), 6);
                        // ObservableDoOnLifecycle runs dispatcher 6 at subscription time; its
                        // dispose hook is the empty action.
                        ObservableDoOnLifecycle doOnLifecycle = new ObservableDoOnLifecycle(onMainThread, actionDispatcher, Functions.EMPTY_ACTION);
                        AuthStepDispatcher actionDispatcher2 = new AuthStepDispatcher(signUpPresenter, 7);
                        // The last ObservableDoOnEach argument is onAfterTerminate, so dispatcher
                        // 7 runs after the stream either completes or errors.
                        ObservableDoOnEach doFinally = new ObservableDoOnEach(doOnLifecycle, Functions.emptyConsumer(), Functions.emptyConsumer(), Functions.EMPTY_ACTION, actionDispatcher2);
                        AuthStepDispatcher actionDispatcher3 = new AuthStepDispatcher(new ActionDispatcher4(signUpPresenter, login2, email2, password2, 9), 8);
                        // LambdaObserver takes onNext, onError, onComplete and onSubscribe in that
                        // order. The response goes to dispatcher 8, which wraps ActionDispatcher4
                        // holding the submitted credentials, and errors go to dispatcher 1.
                        doFinally.subscribe(new LambdaObserver(actionDispatcher3, new AuthStepDispatcher(new SignUpLoginHandler(signUpPresenter, 4), 1), Functions.EMPTY_ACTION, Functions.emptyConsumer()));
                    }
                }
                return unit;
            default:
                // Default id: the argument is the chosen login suggestion.
                String it = (String) obj;
                int i6 = SignUpFragment.DEFAULT_FLAG;

                ((SignUpFragment) obj2).binding.loginEditText.setText(it);
                ((SignUpFragment) obj2).binding.loginEditText.setSelection(it.length());
                ((SignUpFragment) obj2).binding.loginInputLayout.setError(null);
                ((SignUpFragment) obj2).binding.loginInputLayout.setHelperText(null);
                ((SignUpFragment) obj2).binding.loginSuggestions.clearSuggestions();
                return unit;
        }
    }
}
