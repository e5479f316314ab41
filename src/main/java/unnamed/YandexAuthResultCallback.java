/*
 * Handles activity results for the main activity. Kind 0 forwards permission results to the
 * activity's permission manager; any other kind handles a Yandex ID sign-in result. A success
 * sends the token, through the presenter's repository, as an RxJava chain that runs on the io
 * scheduler and is observed on the main thread, with presenter callbacks for subscribe,
 * termination, next and error. A failure is logged and reported to the view state, and a
 * cancellation does nothing.
 */
package unnamed;

import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

import com.lanvolix.anixartd.presentation.main.MainPresenter;
import com.lanvolix.anixartd.repository.ProfilePreferenceRepository;
import com.lanvolix.anixartd.ui.activity.MainActivity;
import com.lanvolix.anixartd.utils.device.PermissionsManager;
import com.yandex.authsdk.YandexAuthResult;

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

import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.reflect.KProperty;

import protection.strings.decoder.StringDecoder;

public final class YandexAuthResultCallback implements ActivityResultCallback {
    public final int kind;
    public final MainActivity activity;

    public YandexAuthResultCallback(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        int i = this.kind;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                Map map = (Map) obj;
                PermissionsManager permissionsManager = mainActivity.permissionsManager;
                // When the activity has no permission manager, the permission result is dropped.
                if (permissionsManager != null) {
                    permissionsManager.onPermissionResult(map);
                    return;
                }
                return;
            default:
                YandexAuthResult yandexAuthResult = (YandexAuthResult) obj;
                KProperty[] kPropertyArr = MainActivity.presenterProperties;
                // The results are checked in order, Success, Failure, Cancelled; any other subtype
                // throws NoWhenBranchMatchedException.
                if (yandexAuthResult instanceof YandexAuthResult.Success) {
                    MainPresenter presenter3 = mainActivity.getPresenter();
                    String token = ((YandexAuthResult.Success) yandexAuthResult).getToken().getValue();
                    presenter3.getClass();
                    StringDecoder.decode(-51859542828598L);
                    ProfilePreferenceRepository repository = presenter3.profilePreferenceRepository;
                    // The new token and the token already stored in the repository's preferences
                    // are sent together in one call.
                    Observable observeOn = repository.api.yandexBind(token, repository.prefs.getToken())
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    MainPresenterConsumer subscribeConsumer = new MainPresenterConsumer(presenter3, 23);
                    CallbackDispatcher5 subscribeCallback = new CallbackDispatcher5(subscribeConsumer, 2);
                    // The subscribe callback runs once, when the chain is subscribed;
                    // Functions.EMPTY_ACTION fills the dispose slot, so disposing adds no extra
                    // step.
                    ObservableDoOnLifecycle lifecycle = new ObservableDoOnLifecycle<>(observeOn, subscribeCallback, Functions.EMPTY_ACTION);
                    MainPresenterCallback terminateCallback = new MainPresenterCallback(presenter3, 8);
                    Consumer emptyConsumer = Functions.emptyConsumer();
                    Action emptyAction = Functions.EMPTY_ACTION;
                    // Only the after-terminate slot is filled, so terminateCallback runs after
                    // either completion or error, once the observer's own handler has run.
                    Observable observable = new ObservableDoOnEach<>(lifecycle, emptyConsumer, emptyConsumer, emptyAction, terminateCallback);
                    MainPresenterConsumer nextConsumer = new MainPresenterConsumer(presenter3, 24);
                    CallbackDispatcher5 nextCallback = new CallbackDispatcher5(nextConsumer, 3);
                    MainPresenterConsumer errorConsumer = new MainPresenterConsumer(presenter3, 25);
                    CallbackDispatcher5 errorCallback = new CallbackDispatcher5(errorConsumer, 4);
                    // Subscribing here starts the request; the observer is not stored, so this
                    // callback keeps no handle with which to cancel it.
                    observable.subscribe(new LambdaObserver<>(nextCallback, errorCallback, emptyAction, Functions.emptyConsumer()));
                } else if (yandexAuthResult instanceof YandexAuthResult.Failure) {
                    Log.e("YandexAuth", "Yandex ID authorization failed", ((YandexAuthResult.Failure) yandexAuthResult).getException());
                    // The Failure's exception is logged with its stack trace before the view state
                    // is told that login failed.
                    mainActivity.getPresenter().getViewState().onYandexLoginFailed();
                } else if (!yandexAuthResult.equals(YandexAuthResult.Cancelled.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }
                return;
        }
    }
}
