/*
 * Supplies the steps of a login check for SignUpWithGooglePresenter as Kotlin functions, picked by
 * mode. Mode 0 turns a typed login into a check-login Observable, modes 1 and 2 report a
 * CheckLoginResponse to the view, and any other mode shows the loading view.
 */
package unnamed;

import io.reactivex.Observable;
import com.lanvolix.anixartd.network.response.auth.CheckLoginResponse;
import com.lanvolix.anixartd.presentation.auth.signup.google.SignUpWithGooglePresenter;
import com.lanvolix.anixartd.presentation.auth.signup.google.SignUpWithGoogleView;

import io.reactivex.internal.operators.observable.ObservableEmpty;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

public final class PresenterBinder implements Function1 {
   public final int mode;
   public final SignUpWithGooglePresenter presenter;

   public PresenterBinder(SignUpWithGooglePresenter presenter, int mode) {
      this.mode = mode;
      this.presenter = presenter;
   }

   @Override
   public final Object invoke(Object arg) {
      List emptyList = EmptyList.INSTANCE;
      Unit unit = Unit.INSTANCE;
      switch(this.mode) {
      case 0: {
         // Errors become an empty Observable, so a failed check emits nothing instead of ending
         // the stream; a login such as "ab" gives ObservableEmpty.INSTANCE without a request.
         String login = (String)arg;
         // Only logins of a valid length are checked on the server
         return login.length() >= 3 && login.length() <= 20
               ? this.presenter.authRepository.checkLogin(login).onErrorResumeNext(Observable.empty())
               : ObservableEmpty.INSTANCE;
      }
      case 1: {
         CheckLoginResponse response = (CheckLoginResponse)arg;
         // Mode 1 ignores an unsuccessful response; mode 2 below never checks isSuccess and acts
         // on availability alone.
         if(response.isSuccess()) {
            if(response.getAvailable()) {
               this.presenter.getViewState().onLoginAvailable();
            } else {
               SignUpWithGoogleView viewState = this.presenter.getViewState();
               List<String> suggestedLogins = response.getSuggestedLogins();
               // A null suggestion list is replaced with Kotlin's EmptyList, so the view never
               // receives null.
               viewState.onLoginAlreadyTaken(suggestedLogins != null ? suggestedLogins : emptyList);
            }
         }
         return unit;
      }
      case 2: {
         CheckLoginResponse response = (CheckLoginResponse)arg;
         if(!response.getAvailable()) {
            SignUpWithGoogleView viewState = this.presenter.getViewState();
            List<String> suggestedLogins = response.getSuggestedLogins();
            viewState.onLoginAlreadyTaken(suggestedLogins != null ? suggestedLogins : emptyList);
         }
         return unit;
      }
      default:
         this.presenter.getViewState().onShowLoadingView();
         return unit;
      }
   }
}
