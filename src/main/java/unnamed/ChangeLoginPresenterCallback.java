/*
 * Handles the change-login screen's callbacks on one ChangeLoginPreferencePresenter, and the fixed
 * type picks the behaviour for each instance. Type 0 turns a typed login into an Observable that
 * marks the login CHECKING in the presenter's state, redraws, then queries the auth repository;
 * its errors are reported and swallowed. Type 1 handles the server's answer to clearing the login
 * history. Types 2 and 3 report thrown errors, and any other type passes a login and its check
 * response to onLoginChecked.
 */
package unnamed;

import com.lanvolix.anixartd.network.Response;
import com.lanvolix.anixartd.network.response.auth.CheckLoginResponse;
import com.lanvolix.anixartd.presentation.main.preference.ChangeLoginPreferencePresenter;
import com.lanvolix.anixartd.ui.state.main.preference.ChangeLoginPreferenceState;

import io.reactivex.Observable;
import io.reactivex.functions.Action;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableDoOnEach;
import io.reactivex.internal.operators.observable.ObservableEmpty;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.observable.ObservableObserveOn;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Each instance runs one of the presenter's callbacks, selected by type
public final class ChangeLoginPresenterCallback implements Function1 {
    /**
     * Fixed at construction; it picks the branch in invoke and so the argument type expected
     * (String, Response, Throwable or Pair), and a mismatch throws ClassCastException at the cast.
     */
    public final int type;
    public final ChangeLoginPreferencePresenter presenter;

    public ChangeLoginPresenterCallback(ChangeLoginPreferencePresenter presenter, int type) {
        this.type = type;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int marker;
        ChangeLoginPreferencePresenter changeLoginPreferencePresenter = this.presenter;
        switch (this.type) {
            case 0:
                String str = (String) obj;
                Observable observable;
                // A login that fails isValidToCheck yields an empty Observable, which completes
                // with no request, so state and view stay unchanged.
                if (!changeLoginPreferencePresenter.isValidToCheck(str)) {
                    observable = ObservableEmpty.INSTANCE;
                } else {
                    // Marks the login as being checked and asks the server about it
                    ChangeLoginPreferenceState.applyLoginCheck(changeLoginPreferencePresenter.getState(), str,
                            ChangeLoginPreferenceState.LoginCheckStatus.CHECKING);
                    // State is changed before rendering so the CHECKING status is drawn before any
                    // result can arrive.
                    ChangeLoginPreferencePresenter.Companion.renderState(changeLoginPreferencePresenter);
                    Observable checkRequest = changeLoginPreferencePresenter.authRepository.checkLogin(str);
                    StringCallbackFunction pairCallback = new StringCallbackFunction(str, 1);
                    ChannelsCallbackDispatcher pairMapper = new ChannelsCallbackDispatcher(pairCallback, 0);
                    ObservableMap map = new ObservableMap<>(checkRequest, pairMapper);
                    ChangeLoginCallback errorCallback = new ChangeLoginCallback(str, changeLoginPreferencePresenter);
                    SwitchedCallbackAdapter errorConsumer = new SwitchedCallbackAdapter(errorCallback, 28);
                    Action emptyAction = Functions.EMPTY_ACTION;
                    // The doOnEach slots are next, error, complete and after-terminate, so only
                    // errors get a handler, built with the login. onErrorResumeNext then swaps the
                    // error for an empty stream, so a failed check completes quietly and does not
                    // end the returned Observable with an error.
                    observable = new ObservableDoOnEach<>(map, Functions.emptyConsumer(), errorConsumer,
                            emptyAction, emptyAction).onErrorResumeNext(Observable.empty());
                }
                return observable;
            case 1:
                Response response = (Response) obj;
                if (response.isSuccess()) {
                    // On success with a positive retry count the whole presenter is reset;
                    // otherwise the history is cleared in place, the count set to 0 and data
                    // reloaded with both flags false. Either way the view then gets
                    // onLoginHistoryCleared.
                    boolean hasPages = changeLoginPreferencePresenter.getState().getRetryCount() > 0;
                    if (hasPages) {
                        changeLoginPreferencePresenter.reset();
                    } else {
                        changeLoginPreferencePresenter.getState().getHistory().clear();
                        changeLoginPreferencePresenter.getState().setRetryCount(0);
                        changeLoginPreferencePresenter.loadData(false, false);
                    }
                    changeLoginPreferencePresenter.getViewState().onLoginHistoryCleared();
                } else if (response.getCode() == 402) {
                    // Only a failed response with code 402 gets this callback; every other failure
                    // gets onLoginHistoryClearFailed.
                    changeLoginPreferencePresenter.getViewState().onLoginHistoryClearBanned();
                } else {
                    changeLoginPreferencePresenter.getViewState().onLoginHistoryClearFailed();
                }
                return unit;
            case 2:
                // Types 2 and 3 are error paths: the trace is printed and a failure callback
                // fires, for clearing history and for changing the login.
                Throwable th = (Throwable) obj;
                th.printStackTrace();
                changeLoginPreferencePresenter.getViewState().onLoginHistoryClearFailed();
                return unit;
            case 3:
                Throwable th2 = (Throwable) obj;
                th2.printStackTrace();
                changeLoginPreferencePresenter.getViewState().onLoginChangeFailed();
                return unit;
            default:
                // Any type other than 0 to 3 lands here; the argument must be a Pair of a login
                // String and a CheckLoginResponse, or the casts throw.
                Pair pair = (Pair) obj;
                changeLoginPreferencePresenter.onLoginChecked((String) pair.getFirst(), (CheckLoginResponse) pair.getSecond());
                return unit;
        }
    }
}
