/*
 * Routes callbacks from the auth activity to its update, sign-in and back-navigation logic. The
 * case index chosen at construction decides what the single argument is and what is done with it.
 * The update cases inspect Play Core AppUpdateInfo to resume, start or report in-app updates. The
 * Telegram cases either report a result to the caller when a token is already stored, or run the
 * presenter's sign-in request. Every branch returns Unit, so the result carries no data.
 */
package unnamed;

import com.google.android.play.core.appupdate.AppUpdateOptions;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.lanvolix.anixartd.Prefs;
import com.lanvolix.anixartd.fragnav.FragNavController;
import com.lanvolix.anixartd.presentation.auth.AuthPresenter;
import com.lanvolix.anixartd.ui.activity.AuthActivity;
import com.lanvolix.anixartd.ui.fragment.BackPressedListener;
import com.lanvolix.anixartd.ui.state.main.auth.AuthState;
import com.lanvolix.anixartd.ui.view.update.UpdateFlowCoordinator;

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

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AuthActivityHandler implements Function1 {
    /**
     * Meaning of each index: 0 resumes an update, 1 handles a Telegram code, 2 handles a Telegram
     * failure, 3 and 7 sign in with VK using a parameter map, 4 handles the update button, 5
     * handles back presses, 6 checks install state, and any other value starts an update.
     */
    public final int caseIndex;
    public final AuthActivity activity;

    public AuthActivityHandler(AuthActivity authActivity, int i) {
        this.caseIndex = i;
        this.activity = authActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        UpdateFlowCoordinator updateFlowCoordinator = null;
        Unit unit = Unit.INSTANCE;
        AuthActivity authActivity = this.activity;
        switch (i) {
            case 0:
                AppUpdateInfo appUpdateInfo = (AppUpdateInfo) obj;
                // In Play Core, availability 3 means a developer-triggered update is already in
                // progress. The interrupted flow is therefore resumed with update type 1, which is
                // immediate.
                if (appUpdateInfo.updateAvailability() == 3) {
                    authActivity.getAppUpdateManager().startUpdateFlow(appUpdateInfo, authActivity, AppUpdateOptions.defaultOptions(1));
                }
                return unit;
            case 1:
                String str = (String) obj;
                Prefs prefs = authActivity.prefs;
                // a stored token means the account is already signed in, so the code is bound to it
                if (prefs.getToken().length() > 0) {
                    authActivity.sendActionResult("com.lanvolix.anixartd.action.TELEGRAM_BIND", str);
                } else {
                    // Builds the sign-in chain by hand. The request runs on the io scheduler and
                    // results arrive on the main thread. A subscribe hook comes from
                    // AuthPresenterCallbacks index 9 and a terminate hook from
                    // AuthPresenterAction, followed by the next and error consumers. Subscribing
                    // starts the request.
                    AuthPresenter presenter = authActivity.getPresenter();
                    Observable observeOn = presenter.authRepository.api.signInWithTelegram(str)
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    AuthPresenterCallbacks subscribeCallback = new AuthPresenterCallbacks(presenter, 9);
                    CallbackConsumer subscribeConsumer = new CallbackConsumer(subscribeCallback, 14);
                    // Runs the subscribe callback once, when the observer subscribes and before
                    // the request emits anything.
                    ObservableDoOnLifecycle doOnLifecycle = new ObservableDoOnLifecycle<>(observeOn, subscribeConsumer, Functions.EMPTY_ACTION);
                    AuthPresenterAction terminateAction = new AuthPresenterAction(presenter, 0);
                    Consumer defaultConsumer = Functions.emptyConsumer();
                    Action defaultAction = Functions.EMPTY_ACTION;
                    // The fifth argument runs after onComplete or onError, so the terminate action
                    // fires whether sign-in succeeds or fails.
                    Observable observable = new ObservableDoOnEach<>(doOnLifecycle, defaultConsumer,
                            defaultConsumer, defaultAction, terminateAction);
                    // The Telegram code is passed to the success callback with index 0.
                    AuthCodeCallback nextCallback = new AuthCodeCallback(presenter, str, 0);
                    CallbackConsumer nextConsumer = new CallbackConsumer(nextCallback, 15);
                    AuthPresenterCallbacks errorCallback = new AuthPresenterCallbacks(presenter, 1);
                    CallbackConsumer errorConsumer = new CallbackConsumer(errorCallback, 16);
                    // LambdaObserver takes onNext, onError, onComplete and onSubscribe in that
                    // order.
                    observable.subscribe(new LambdaObserver<>(nextConsumer, errorConsumer, defaultAction, defaultConsumer));
                }
                return unit;
            case 2:
                String str2 = (String) obj;
                Prefs prefs3 = authActivity.prefs;
                // Uses the same token check as case 1. A signed-in user gets a failed-bind result
                // with no data, and anyone else sees the login failure in the view.
                if (prefs3.getToken().length() > 0) {
                    authActivity.sendActionResult("com.lanvolix.anixartd.action.TELEGRAM_BIND_FAILED", null);
                } else {
                    authActivity.getPresenter().getViewState().onTelegramLoginFailed();
                }
                return unit;
            case 3:
                HashMap hashMap = (HashMap) obj;
                authActivity.getPresenter().signInWithVk(hashMap);
                return unit;
            case 4:
                View view = (View) obj;
                UpdateFlowCoordinator updateFlowCoordinator2 = authActivity.updateFlowCoordinator;
                if (updateFlowCoordinator2 != null) {
                    updateFlowCoordinator = updateFlowCoordinator2;
                }
                updateFlowCoordinator.onUpdateClicked();
                return unit;
            case 5:
                OnBackPressedCallback onBackPressedCallback = (OnBackPressedCallback) obj;
                FragNavController fragNavController = authActivity.fragNavController;
                Fragment fragment = fragNavController.getCurrentFragment();
                // Back is consumed in two cases: the current fragment handles it itself (its
                // onBackPressed returns false), or the fragment stack can pop. Otherwise default
                // back handling runs.
                if ((!(fragment instanceof BackPressedListener) || ((BackPressedListener) fragment).onBackPressed())
                        && !FragNavController.popFragment(fragNavController)) {
                    // let the dispatcher handle back without re-entering this callback
                    onBackPressedCallback.setEnabled(false);
                    try {
                        authActivity.getOnBackPressedDispatcher().onBackPressed();
                    } finally {
                        // Re-enabled in finally so the callback keeps intercepting later presses
                        // even if the dispatch throws.
                        onBackPressedCallback.setEnabled(true);
                    }
                }
                return unit;
            case 6:
                AppUpdateInfo appUpdateInfo2 = (AppUpdateInfo) obj;
                // In Play Core, install status 11 means downloaded, so an update is waiting to be
                // installed.
                if (appUpdateInfo2.installStatus() == 11) {
                    authActivity.showUpdateDownloadedSnackbar();
                }
                return unit;
            case 7:
                HashMap hashMap2 = (HashMap) obj;
                authActivity.getPresenter().signInWithVk(hashMap2);
                return unit;
            default:
                AppUpdateInfo appUpdateInfo3 = (AppUpdateInfo) obj;
                // In Play Core, availability 2 means an update is available. With update type 0
                // (flexible), the install-state listener is registered first so the download can
                // be tracked. The flow then starts with the type stored in the presenter state.
                if (appUpdateInfo3.updateAvailability() == 2) {
                    if (((AuthState) authActivity.getPresenter().getState()).updateType == 0) {
                        authActivity.getAppUpdateManager().registerListener((InstallStateUpdatedListener) authActivity.updateDialogLazy.getValue());
                    }
                    authActivity.getAppUpdateManager().startUpdateFlow(appUpdateInfo3, authActivity, AppUpdateOptions.defaultOptions(((AuthState) authActivity.getPresenter().getState()).updateType));
                }
                return unit;
        }
    }
}
