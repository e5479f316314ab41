/*
 * Routes many callback interfaces through one class. Each instance pairs a target object with a
 * caseId, and each interface method casts the target to the one type it expects. Only accept looks
 * at caseId, which picks the handler whose invoke receives the value; onOtpCompleted, onRefresh,
 * onComplete and run use the target directly whatever caseId holds. onOtpCompleted itself builds
 * instances with caseIds 20, 21 and 22 to serve as the subscribe, next and error consumers of the
 * verification request, so those numbers in accept must stay in step with that method.
 */
package unnamed;

import io.reactivex.Observable;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.inputmethod.InputMethodManager;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.mukesh.OnOtpCompletionListener;
import com.lanvolix.anixartd.databinding.FragmentConfirmBinding;
import com.lanvolix.anixartd.presentation.auth.signup.verify.VerifyPresenter;
import com.lanvolix.anixartd.presentation.main.episodes.torlook.TorlookPresenter;
import com.lanvolix.anixartd.presentation.main.top.TopTabPresenter;
import com.lanvolix.anixartd.presentation.main.update.UpdatePresenter;
import com.lanvolix.anixartd.presentation.main.update.UpdateView;
import com.lanvolix.anixartd.presentation.main.watching.WatchingPresenter;
import com.lanvolix.anixartd.ui.fragment.auth.VerifyFragment;
import com.lanvolix.anixartd.ui.fragment.main.watching.WatchingFragment;

import io.appmetrica.analytics.coreapi.internal.servicecomponents.ActivationBarrierCallback;
import io.appmetrica.analytics.impl.U5;
import io.appmetrica.analytics.impl.Ue;
import io.appmetrica.analytics.impl.Ve;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.operators.observable.ObservableDoOnEach;
import io.reactivex.internal.operators.observable.ObservableDoOnLifecycle;
import io.reactivex.internal.operators.observable.ObservableObserveOn;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.ScheduledFuture;

public final class CallbackDispatcher2 implements Consumer, Action, OnOtpCompletionListener, SwipeRefreshLayout.OnRefreshListener, OnCompleteListener {
    /**
     * Picks the branch in accept. A value with no branch of its own falls to the default, so
     * caseId 9, for example, is treated as a WatchingResponseHandler target.
     */
    public final int caseId;
    /**
     * Delegate for every callback; its runtime type must match the cast in whichever method is
     * called, or that call throws ClassCastException.
     */
    public final Object target;

    /**
     * Arguments arrive as target first and caseId second, the reverse of the field order.
     */
    public CallbackDispatcher2(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public void onOtpCompleted(String otp) {
        // Here the target must be a VerifyFragment; it supplies the view binding and the
        // credential fields sent along with the code.
        VerifyFragment verifyFragment = (VerifyFragment) this.target;
        int i = VerifyFragment.DEFAULT_FLAG;
        Context context = verifyFragment.getContext();
        // Hiding the keyboard is best effort: with no attached context or no input method service
        // the step is skipped and verification still goes ahead.
        Object systemService = context != null ? context.getSystemService(Context.INPUT_METHOD_SERVICE) : null;
        InputMethodManager inputMethodManager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(verifyFragment.binding.root.getWindowToken(), 0);
        }

        // The code sent is read from the OTP view's text, not from the otp argument.
        String code = String.valueOf(verifyFragment.binding.codeOtp.getText());
        VerifyPresenter verifyPresenter = verifyFragment.getPresenter();

        // услышали ввод код подтверждения
        Observable observeOn = verifyPresenter.authRepository.api.verify(verifyFragment.login, verifyFragment.email, verifyFragment.password, verifyFragment.vkAccessToken, verifyFragment.googleIdToken, verifyFragment.telegramIdToken, verifyFragment.yandexAccessToken, verifyFragment.hash, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // The request runs on the io scheduler and delivers on the main thread; at subscription a
        // dispatcher with caseId 20 hands the Disposable to the VerifyCodeFunction built with 0,
        // before any network result arrives.
        ObservableDoOnLifecycle ObservableDoOnLifecycle = new ObservableDoOnLifecycle<>(observeOn, (Consumer)new CallbackDispatcher2(new VerifyCodeFunction(verifyPresenter, 0),20), Functions.EMPTY_ACTION);
        // The last argument of ObservableDoOnEach is the after-terminate action, so
        // VerifyHideLoadingAction runs once, after either completion or an error has reached the
        // observer.
        ObservableDoOnEach doOnEach = new ObservableDoOnEach(ObservableDoOnLifecycle, Functions.emptyConsumer(), Functions.emptyConsumer(), Functions.EMPTY_ACTION, new VerifyHideLoadingAction(verifyPresenter, 0));
                // LambdaObserver takes onNext, onError, onComplete and onSubscribe in that order.
                // Responses go through caseId 21 to the VerifyCodeFunction built with 3, and
                // failures through caseId 22 to the one built with 4; completion and subscription
                // get empty handlers here.
                CallbackDispatcher2 onNextConsumer = new CallbackDispatcher2(new VerifyCodeFunction(verifyPresenter, 3),21);
                doOnEach.subscribe(new LambdaObserver(onNextConsumer, new CallbackDispatcher2(new VerifyCodeFunction(verifyPresenter, 4),22), Functions.EMPTY_ACTION, Functions.emptyConsumer()));
    }

    @Override
    public void accept(Object obj) {
        // Each branch casts target and passes the value to its invoke, discarding what invoke
        // returns. Cases 0 to 2 go to TopTabResultHandler; 3, 4, 6 and 7 to TorlookResultHandler;
        // 5 and 25 to PresenterStateAction; 10, 12 and 13 to UpdateCallbackHandler; 18 to 23 to
        // VerifyCodeFunction; 26 and every unlisted value to WatchingResponseHandler.
        switch (caseId) {
            case 0: {
                TopTabResultHandler topTabResultHandler = (TopTabResultHandler) this.target;
                topTabResultHandler.invoke(obj);
                return;
            }
            case 1: {
                TopTabResultHandler topTabResultHandler1 = (TopTabResultHandler) this.target;
                topTabResultHandler1.invoke(obj);
                return;
            }
            case 2: {
                TopTabResultHandler topTabResultHandler2 = (TopTabResultHandler) this.target;
                topTabResultHandler2.invoke(obj);
                return;
            }
            case 3: {
                TorlookResultHandler torlookResultHandler = (TorlookResultHandler) this.target;
                torlookResultHandler.invoke(obj);
                return;
            }
            case 4: {
                TorlookResultHandler torlookResultHandler2 = (TorlookResultHandler) this.target;
                torlookResultHandler2.invoke(obj);
                return;
            }
            case 5: {
                PresenterStateAction presenterStateAction = (PresenterStateAction) this.target;
                presenterStateAction.invoke(obj);
                return;
            }
            case 6: {
                TorlookResultHandler torlookResultHandler3 = (TorlookResultHandler) this.target;
                torlookResultHandler3.invoke(obj);
                return;
            }
            case 7: {
                TorlookResultHandler torlookResultHandler4 = (TorlookResultHandler) this.target;
                torlookResultHandler4.invoke(obj);
                return;
            }
            case 10: {
                UpdateCallbackHandler updateCallbackHandler = (UpdateCallbackHandler) this.target;
                updateCallbackHandler.invoke(obj);
                return;
            }
            case 12: {
                UpdateCallbackHandler updateCallbackHandler2 = (UpdateCallbackHandler) this.target;
                updateCallbackHandler2.invoke(obj);
                return;
            }
            case 13: {
                UpdateCallbackHandler updateCallbackHandler3 = (UpdateCallbackHandler) this.target;
                updateCallbackHandler3.invoke(obj);
                return;
            }
            case 18: {
                int i18 = VerifyPresenter.DEFAULT_ZERO;
                ((VerifyCodeFunction) this.target).invoke(obj);
                return;
            }
            case 19: {
                int i19 = VerifyPresenter.DEFAULT_ZERO;
                ((VerifyCodeFunction) this.target).invoke(obj);
                return;
            }
            case 20: {
                int i20 = VerifyPresenter.DEFAULT_ZERO;
                ((VerifyCodeFunction) this.target).invoke(obj);
                return;
            }
            // caseId 21, created in onOtpCompleted, lands here with each verification response.
            case 21: {
                int i21 = VerifyPresenter.DEFAULT_ZERO;
                ((VerifyCodeFunction) this.target).invoke(obj);
                return;
            }
            case 22: {
                int i22 = VerifyPresenter.DEFAULT_ZERO;
                ((VerifyCodeFunction) this.target).invoke(obj);
                return;
            }
            case 23: {
                int i23 = VerifyPresenter.DEFAULT_ZERO;
                ((VerifyCodeFunction) this.target).invoke(obj);
                return;
            }
            case 25: {
                PresenterStateAction presenterStateAction2 = (PresenterStateAction) this.target;
                presenterStateAction2.invoke(obj);
                return;
            }
            case 26: {
                WatchingResponseHandler watchingResponseHandler2 = (WatchingResponseHandler) this.target;
                watchingResponseHandler2.invoke(obj);
                return;
            }
            // Any caseId without its own branch lands here, so such an instance must be built with
            // a WatchingResponseHandler target.
            default: {
                WatchingResponseHandler watchingResponseHandler3 = (WatchingResponseHandler) this.target;
                watchingResponseHandler3.invoke(obj);
            }
        }
    }

    @Override
    public void onRefresh() {
        // A swipe-to-refresh on this listener scrolls the WatchingFragment back to the top through
        // onScrollToTop; the refresh indicator is not touched here.
        WatchingFragment watchingFragment = (WatchingFragment) this.target;
        watchingFragment.onScrollToTop();
    }

    /**
     * When the Task finishes, whether it succeeded, failed or was cancelled, the ScheduledFuture
     * target is cancelled with mayInterruptIfRunning false. A run already in progress may
     * therefore finish, and only a pending run is stopped; the task's result is never read.
     */
    @Override
    public void onComplete(Task task) {
        ((ScheduledFuture) this.target).cancel(false);
    }

    /**
     * As an Action the target must be an UpdatePresenter. Each call tells its view to hide the
     * progress view, without checking how the stream ended.
     */
    @Override
    public void run() {
        UpdatePresenter updatePresenter = (UpdatePresenter) this.target;
        UpdateView view = updatePresenter.getViewState();
        view.onHideProgressView();
    }
}
