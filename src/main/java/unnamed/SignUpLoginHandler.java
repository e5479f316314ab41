/*
 * Steps of the sign-up login check, each selected by a variant fixed at construction. They filter
 * a typed login and query its availability, react to the response, show loading, and report errors
 * through the presenter's view state. A null list of suggested logins is replaced by an empty list
 * before it reaches the view.
 */
package unnamed;

import io.reactivex.Observable;
import com.lanvolix.anixartd.network.response.auth.CheckLoginResponse;
import com.lanvolix.anixartd.presentation.auth.signup.SignUpPresenter;
import com.lanvolix.anixartd.presentation.auth.signup.SignUpView;

import io.reactivex.internal.operators.observable.ObservableEmpty;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

public final class SignUpLoginHandler implements Function1 {
  public final  SignUpPresenter presenter;

  public SignUpLoginHandler(final  SignUpPresenter presenter, final  int variant) {
    this.variant = variant;
    this.presenter = presenter;
  }

  
   @Override
  public final  Object invoke(final  Object p1) {
    final  int variant = this.variant;
    final  List emptyList = EmptyList.INSTANCE;
    final  Unit instance = Unit.INSTANCE;
    final  SignUpPresenter presenter = this.presenter;
    switch (variant) {
      case 0: {
        final  CheckLoginResponse checkLoginResponse = (CheckLoginResponse)p1;
        final  int initFlag = SignUpPresenter.initFlag;
        // Variant 0 reports only a taken login; an available one produces no call.
        if (!checkLoginResponse.getAvailable()) {
          final  SignUpView viewState = presenter.getViewState();
          final  List<String> suggestedLogins = checkLoginResponse.getSuggestedLogins();
          viewState.onLoginAlreadyTaken(suggestedLogins != null ? suggestedLogins : emptyList);
        }
        return instance;
      }
      
      case 1: {
        final  String login = (String)p1;
        final  int initFlag = SignUpPresenter.initFlag;
        // Only logins of 3 to 20 characters are checked; "ab" gives an empty observable and no
        // request. Errors from checkLogin also end as an empty observable, so a failed check emits
        // nothing instead of an error.
        if (login.length() < 3 || login.length() > 20) {
          return ObservableEmpty.INSTANCE;
        }
        return presenter.authRepository.checkLogin(login).onErrorResumeNext(Observable.empty());
      }
      
      case 2: {
        final  CheckLoginResponse checkLoginResponse = (CheckLoginResponse)p1;
        final  int initFlag = SignUpPresenter.initFlag;
        // An unsuccessful response is ignored, with no view call at all.
        if (!checkLoginResponse.isSuccess()) {
          return instance;
        }
        if (checkLoginResponse.getAvailable()) {
          presenter.getViewState().onLoginAvailable();
          return instance;
        }
        final  SignUpView viewState = presenter.getViewState();
        final  List<String> suggestedLogins = checkLoginResponse.getSuggestedLogins();
        List<String> list;
        if (suggestedLogins == null) {
          list = emptyList;
        }
        else {
          list = suggestedLogins;
        }
        viewState.onLoginAlreadyTaken(list);
        return instance;
      }
      
      case 3: {
        final  int initFlag = SignUpPresenter.initFlag;
        presenter.getViewState().onShowLoadingView();
        return instance;
      }
      
      // Any other variant treats the input as a Throwable; its localized message may be null.
      default: {
        final  Throwable t = (Throwable)p1;
        final  int initFlag = SignUpPresenter.initFlag;
        presenter.getViewState().onUnknownError(t.getLocalizedMessage());
        t.printStackTrace();
        return instance;
      }
    }
  }

  public final  int variant;
}
