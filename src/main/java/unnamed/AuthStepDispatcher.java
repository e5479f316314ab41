/*
 * Routes RxJava callbacks to sign-up and sign-in handlers through one class that is at once a
 * Consumer, a Function and an Action. The constructor stores a delegate and an integer kind. Each
 * of accept, apply and run switches on that kind, casts the delegate to the type that kind implies
 * and forwards the call to it. The kind values are split among the three methods, so an instance
 * is meant to be used only through the method its kind belongs to. A kind that a method does not
 * list falls to that method's default branch.
 */
package unnamed;

import com.lanvolix.anixartd.presentation.auth.signup.SignUpPresenter;
import com.lanvolix.anixartd.presentation.auth.signup.SignUpView;
import com.lanvolix.anixartd.presentation.auth.signup.google.SignUpWithGooglePresenter;
import com.lanvolix.anixartd.presentation.auth.signup.google.SignUpWithGoogleView;
import com.lanvolix.anixartd.presentation.auth.signup.telegram.SignUpWithTelegramPresenter;
import com.lanvolix.anixartd.presentation.auth.signup.telegram.SignUpWithTelegramView;
import com.lanvolix.anixartd.presentation.auth.signup.vk.SignUpWithVkPresenter;
import com.lanvolix.anixartd.presentation.auth.signup.vk.SignUpWithVkView;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class AuthStepDispatcher implements Consumer, Function, Action {

    /**
     * Chooses both the branch and the cast. For example, kind 12 through apply casts the delegate
     * to SignUpLoginCheckFunction, while kind 12 through accept reaches the default and casts to
     * SignUpLoginCheck.
     */
    public final int kind;

    /**
     * Held as Object because its real type depends on kind, so a mismatch shows up as a
     * ClassCastException when the callback fires, not at construction.
     */
    public final Object delegate;

    public AuthStepDispatcher(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public void accept(Object event) {
        // Every branch below casts, calls invoke with the event and returns. The value invoke
        // returns is discarded because Consumer.accept is void.
        int kind = this.kind;
        Object target = delegate;
        switch (kind) {
            case 0:
                SignInEmailResultHandler callback = (SignInEmailResultHandler) target;
                callback.invoke(event);
                return;
            case 1:
                SignUpLoginHandler callback2 = (SignUpLoginHandler) target;
                callback2.invoke(event);
                return;
            case 3:
                SignUpLoginHandler callback3 = (SignUpLoginHandler) target;
                callback3.invoke(event);
                return;
            case 4:
                SignUpLoginHandler callback4 = (SignUpLoginHandler) target;
                callback4.invoke(event);
                return;
            // Plain Kotlin Function1 delegates (kinds 5, 8, 10, 11, 15, 18, 19, 21, 26 and 27) are
            // called directly with the event.
            case 5:
                Function1 callback5 = (Function1) target;
                callback5.invoke(event);
                return;
            case 6:
                SignUpLoginHandler callback6 = (SignUpLoginHandler) target;
                callback6.invoke(event);
                return;
            case 8:
                Function1 callback7 = (Function1) target;
                callback7.invoke(event);
                return;
            case 10:
                Function1 callback8 = (Function1) target;
                callback8.invoke(event);
                return;
            case 11:
                Function1 callback9 = (Function1) target;
                callback9.invoke(event);
                return;
            case 13:
                SignUpLoginCheckFunction callback10 = (SignUpLoginCheckFunction) target;
                callback10.invoke(event);
                return;
            case 14:
                SignUpLoginCheckFunction callback11 = (SignUpLoginCheckFunction) target;
                callback11.invoke(event);
                return;
            case 15:
                Function1 callback12 = (Function1) target;
                callback12.invoke(event);
                return;
            case 16:
                SignUpLoginCheckFunction callback13 = (SignUpLoginCheckFunction) target;
                callback13.invoke(event);
                return;
            case 18:
                Function1 callback14 = (Function1) target;
                callback14.invoke(event);
                return;
            case 19:
                Function1 callback15 = (Function1) target;
                callback15.invoke(event);
                return;
            case 20:
                SignUpTelegramCallback callback16 = (SignUpTelegramCallback) target;
                callback16.invoke(event);
                return;
            case 21:
                Function1 callback17 = (Function1) target;
                callback17.invoke(event);
                return;
            case 23:
                SignUpTelegramCallback callback18 = (SignUpTelegramCallback) target;
                callback18.invoke(event);
                return;
            case 24:
                SignUpTelegramCallback callback19 = (SignUpTelegramCallback) target;
                callback19.invoke(event);
                return;
            case 26:
                Function1 callback20 = (Function1) target;
                callback20.invoke(event);
                return;
            case 27:
                Function1 callback21 = (Function1) target;
                callback21.invoke(event);
                return;
            // Catches every kind not listed above, including 2, 7, 9, 12, 17, 22 and 25 as well as
            // any negative value or any value above 27. Such a kind given to accept casts the
            // delegate to SignUpLoginCheck.
            default:
                SignUpLoginCheck callback22 = (SignUpLoginCheck) target;
                callback22.invoke(event);
                return;
        }
    }

    @Override
    public Object apply(Object payload) {
        int kind = this.kind;
        Object target = delegate;
        switch (kind) {
            case 2:
                SignUpLoginHandler callback = (SignUpLoginHandler) target;
                // The cast fails at run time if the delegate returns something other than an
                // ObservableSource; a null result passes the cast.
                return (ObservableSource) callback.invoke(payload);
            case 12:
                SignUpLoginCheckFunction callback2 = (SignUpLoginCheckFunction) target;
                return (ObservableSource) callback2.invoke(payload);
            case 22:
                SignUpTelegramCallback callback3 = (SignUpTelegramCallback) target;
                return (ObservableSource) callback3.invoke(payload);
            default:
                SignUpLoginCheck callback4 = (SignUpLoginCheck) target;
                return (ObservableSource) callback4.invoke(payload);
        }
    }

    @Override
    public void run() {
        int kind = this.kind;
        Object target = delegate;
        switch (kind) {
            case 7:
                SignUpPresenter presenter = (SignUpPresenter) target;
                presenter.getViewState().onHideLoadingView();
                return;
            case 9:
                SignUpWithGooglePresenter presenter2 = (SignUpWithGooglePresenter) target;
                presenter2.getViewState().onHideLoadingView();
                return;
            case 17:
                SignUpWithTelegramPresenter presenter3 = (SignUpWithTelegramPresenter) target;
                presenter3.getViewState().onHideLoadingView();
                return;
            // Any kind other than 7, 9 or 17 lands here and casts the delegate to
            // SignUpWithVkPresenter.
            default:
                SignUpWithVkPresenter presenter4 = (SignUpWithVkPresenter) target;
                presenter4.getViewState().onHideLoadingView();
        }
    }
}
