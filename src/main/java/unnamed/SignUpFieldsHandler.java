/*
 * Handles two events on the Yandex sign-up form, with kind choosing which. Kind 0 receives a
 * suggested login string and puts it into the login field, clearing errors and the suggestion
 * list. Any other kind receives the clicked view, clears old errors, validates the login and email
 * fields, and, only when both pass, starts the sign-up request through the presenter's API with
 * the login, email and the fragment's Yandex access token, wiring Rx callbacks for subscribe,
 * after-terminate, success and error.
 */
package unnamed;

import android.view.View;

import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.databinding.FragmentSignUpCustomBinding;
import com.lanvolix.anixartd.presentation.auth.signup.yandex.SignUpWithYandexPresenter;
import com.lanvolix.anixartd.ui.fragment.auth.SignUpWithYandexFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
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

public final class SignUpFieldsHandler implements Function1 {
    public final int kind;
    public final SignUpWithYandexFragment fragment;

    public SignUpFieldsHandler(SignUpWithYandexFragment signUpWithYandexFragment, int i) {
        this.kind = i;
        this.fragment = signUpWithYandexFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Set by every branch of the login check and possibly raised again by the email check, so
        // it is true when either field fails.
        boolean hasError;
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        SignUpWithYandexFragment this_with = this.fragment;
        switch (i) {
            case 0:
                String suggestion = (String) obj;
                int i2 = SignUpWithYandexFragment.defaultIndex;
                this_with.binding.loginEditText.setText(suggestion);
                // Puts the cursor after the last character; for a 6-character suggestion the
                // selection is at 6.
                this_with.binding.loginEditText.setSelection(suggestion.length());
                this_with.binding.loginInputLayout.setError(null);
                this_with.binding.loginInputLayout.setHelperText(null);
                this_with.binding.loginSuggestions.clearSuggestions();
                return unit;
            default:
                View view = (View) obj;
                int i3 = SignUpWithYandexFragment.defaultIndex;
                // Old errors and suggestions are cleared first so that only problems found in this
                // attempt stay visible.
                this_with.binding.loginInputLayout.setError(null);
                this_with.binding.loginInputLayout.setHelperText(null);
                this_with.binding.emailInputLayout.setError(null);
                this_with.binding.loginSuggestions.clearSuggestions();
                String login = String.valueOf(this_with.binding.loginEditText.getText());
                // The email is lowercased in the root locale before it is checked and
                // sent.
                String email = String.valueOf(this_with.binding.emailEditText.getText()).replace(" ", "").toLowerCase(Locale.ROOT);
                // Login length rules: 0 gives login_is_empty, 1 or 2 gives too short, 21 or more
                // gives too long, and 3 to 20 passes; the text is not trimmed, so spaces count
                // toward the length.
                if (login.length() == 0) {
                    this_with.binding.loginInputLayout.setError(this_with.getString(R.string.login_is_empty));
                    hasError = true;
                } else if (login.length() < 3) {
                    this_with.binding.loginInputLayout.setError(this_with.getString(R.string.error_login_too_short));
                    hasError = true;
                } else {
                    if (login.length() <= 20) {
                        hasError = false;
                    } else {
                        this_with.binding.loginInputLayout.setError(this_with.getString(R.string.error_login_too_long));
                        hasError = true;
                    }
                }
                // Checked separately so both fields can show errors at once; since spaces were
                // removed above, an email of only spaces counts as empty.
                if (email.length() == 0) {
                    this_with.binding.emailInputLayout.setError(this_with.getString(R.string.email_is_empty));
                    hasError = true;
                }
                // No request is made if either field shows an error.
                if (!hasError) {
                    SignUpWithYandexPresenter signUpWithYandexPresenter = this_with.getPresenter();
                    String yandexAccessToken = this_with.yandexAccessToken;
                    boolean canSignUp = true;
                    if (login.length() == 0) {
                        signUpWithYandexPresenter.getViewState().onLoginEmpty();
                        canSignUp = false;
                    }
                    if (email.length() == 0) {
                        signUpWithYandexPresenter.getViewState().onEmailEmpty();
                        canSignUp = false;
                    }
                    if (canSignUp) {
                        // The request runs on Schedulers.io(), and its results are delivered
                        // on the Android main thread, so the callbacks can touch views.
                        Observable observeOn = signUpWithYandexPresenter.authRepository.api.signUpWithYandex(login, email, yandexAccessToken).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                        // Wraps the stream so a SignUpYandexCallback built with the presenter and
                        // kind 3 runs on subscribe, with no dispose action.
                        ObservableDoOnLifecycle doOnSubscribe = new ObservableDoOnLifecycle<>(observeOn, new RxCallbackAdapter(new SignUpYandexCallback(signUpWithYandexPresenter, 3), 10), Functions.EMPTY_ACTION);
                        // Only the after-terminate slot is filled: an adapter around the presenter
                        // runs once the stream completes or fails.
                        Observable doAfterTerminate = new ObservableDoOnEach<>(doOnSubscribe, Functions.emptyConsumer(), Functions.emptyConsumer(), Functions.EMPTY_ACTION, new RxCallbackAdapter(signUpWithYandexPresenter, 3));
                        // Subscribes: each emitted value goes to an ActionDispatcher4 holding the
                        // presenter, login, email and token, and an error goes to
                        // UiActionHandler2; completion and subscription need no handler.
                        doAfterTerminate.subscribe(new LambdaObserver<>(new RxCallbackAdapter(new ActionDispatcher4(signUpWithYandexPresenter, login, email, yandexAccessToken, 13), 4), new RxCallbackAdapter(new UiActionHandler2(13), 5), Functions.EMPTY_ACTION, Functions.emptyConsumer()));
                    }
                }
                return unit;
        }
    }
}
