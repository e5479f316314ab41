/*
 * Handles two sign-up-with-Google screen events on a fragment, chosen by kind. Kind 0 puts a
 * picked login suggestion into the login field. Any other kind handles a click: it clears old
 * errors, checks the login length and, if that passes and an email is present, sends the sign-up
 * request. The presenter's API call runs on the io scheduler and is observed on the main thread.
 * Dispatcher callbacks are attached for subscription, termination, each emitted value and errors.
 */
package unnamed;

import android.view.View;

import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.databinding.FragmentSignUpCustomBinding;
import com.lanvolix.anixartd.presentation.auth.signup.google.SignUpWithGooglePresenter;
import com.lanvolix.anixartd.ui.fragment.auth.SignUpWithGoogleFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.operators.observable.ObservableDoOnEach;
import io.reactivex.internal.operators.observable.ObservableDoOnLifecycle;
import io.reactivex.internal.operators.observable.ObservableObserveOn;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SignUpWithGoogleFunction implements Function1 {
    public final SignUpWithGoogleFragment fragment;

    public final int kind;

    public SignUpWithGoogleFunction(SignUpWithGoogleFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                String text = (String) p1;
                int i = SignUpWithGoogleFragment.sentinel;
                this.fragment.binding.loginEditText.setText(text);
                // Moves the cursor after the last character, e.g. a 5-letter suggestion gives
                // selection 5.
                this.fragment.binding.loginEditText.setSelection(text.length());
                // Clears error, helper text and the suggestion list, since the picked login
                // replaces what was typed.
                this.fragment.binding.loginInputLayout.setError(null);
                this.fragment.binding.loginInputLayout.setHelperText(null);
                this.fragment.binding.loginSuggestions.clearSuggestions();
                break;
            default:
                View view = (View) p1;
                int i2 = SignUpWithGoogleFragment.sentinel;
                // Clears every field error first, so only the failure found by this click is
                // shown.
                this.fragment.binding.loginInputLayout.setError(null);
                this.fragment.binding.loginInputLayout.setHelperText(null);
                this.fragment.binding.emailInputLayout.setError(null);
                this.fragment.binding.loginSuggestions.clearSuggestions();
                String login = String.valueOf(this.fragment.binding.loginEditText.getText());
                // Length rules: 0 shows "empty", 1–2 "too short", above 20 "too long"; e.g. "ab"
                // fails, a 3- to 20-character login goes on.
                if (login.length() == 0) {
                    this.fragment.binding.loginInputLayout.setError(this.fragment.getString(R.string.login_is_empty));
                } else if (login.length() < 3) {
                    this.fragment.binding.loginInputLayout.setError(this.fragment.getString(R.string.error_login_too_short));
                } else if (login.length() > 20) {
                    this.fragment.binding.loginInputLayout.setError(this.fragment.getString(R.string.error_login_too_long));
                } else {
                    boolean valid = true;
                    SignUpWithGooglePresenter presenter = this.fragment.getPresenter();
                    String email = this.fragment.email;
                    String idToken = this.fragment.googleIdToken;
                    if (login.length() == 0) {
                        presenter.getViewState().onLoginEmpty();
                        valid = false;
                    }
                    // An empty email is reported through the presenter's view state and blocks the
                    // request.
                    if (email.length() == 0) {
                        presenter.getViewState().onEmailEmpty();
                        valid = false;
                    }
                    if (valid) {
                        // Results are delivered on the main thread, so the callbacks below can
                        // touch views.
                        Observable observeOn = presenter.authRepository.api.signUpWithGoogle(login, email, idToken)
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                        // This dispatcher runs at subscription, before the request emits anything.
                        ObservableDoOnLifecycle doOnLifecycle = new ObservableDoOnLifecycle<>(observeOn,
                                new AuthStepDispatcher(new SignUpLoginCheckFunction(presenter, 3), 16), Functions.EMPTY_ACTION);
                        // The last argument is the after-terminate hook, so the presenter
                        // dispatcher of kind 9 runs after either success or error.
                        Observable observable = new ObservableDoOnEach<>(doOnLifecycle, Functions.emptyConsumer(),
                                Functions.emptyConsumer(), Functions.EMPTY_ACTION, new AuthStepDispatcher(presenter, 9));
                        // Success values go to a dispatcher holding login, email and token, and
                        // errors go to a separate dispatcher; completion and subscription are
                        // no-ops.
                        observable.subscribe(new LambdaObserver<>(
                                new AuthStepDispatcher(new ActionDispatcher4(presenter, login, email, idToken, 10), 10),
                                new AuthStepDispatcher(new UiActionHandler2(7), 11),
                                Functions.EMPTY_ACTION, Functions.emptyConsumer()));
                    }
                }
        }
        return Unit.INSTANCE;
    }
}
