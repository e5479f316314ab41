/*
 * Adapts presenter callbacks to RxJava's Consumer and Action and to the OTP view's completion
 * listener. It holds one untyped target, and a branch decides what type that target is cast to.
 * accept casts the target to the handler its branch names and forwards the value to that handler's
 * invoke. run casts the target to a presenter and tells its view to hide a loading or progress
 * view. onOtpCompleted treats the target as a RestoreVerifyFragment, starts the restore-verify
 * request and creates more dispatchers of this class for the subscribe, success and error
 * callbacks. The branch must match the target's type, or the cast throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.mukesh.OnOtpCompletionListener;
import com.lanvolix.anixartd.databinding.FragmentConfirmBinding;
import com.lanvolix.anixartd.presentation.auth.restore.RestorePresenter;
import com.lanvolix.anixartd.presentation.auth.restore.RestoreView;
import com.lanvolix.anixartd.presentation.auth.restore.verify.RestoreVerifyPresenter;
import com.lanvolix.anixartd.presentation.auth.signin.email.SignInEmailPresenter;
import com.lanvolix.anixartd.presentation.auth.signin.email.SignInEmailView;
import com.lanvolix.anixartd.presentation.main.release.video.ReleaseVideosPresenter;
import com.lanvolix.anixartd.presentation.main.report.ReportPresenter;
import com.lanvolix.anixartd.presentation.main.schedule.SchedulePresenter;
import com.lanvolix.anixartd.presentation.main.schedule.ScheduleView;
import com.lanvolix.anixartd.presentation.main.search.SearchPresenter;
import com.lanvolix.anixartd.ui.fragment.auth.RestoreVerifyFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import kotlin.jvm.functions.Function1;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.operators.observable.ObservableDoOnEach;
import io.reactivex.internal.operators.observable.ObservableDoOnLifecycle;
import io.reactivex.internal.operators.observable.ObservableObserveOn;
import io.reactivex.schedulers.Schedulers;

public final class PresenterCallbackDispatcher implements Consumer, Action, OnOtpCompletionListener {
    /**
     * Set by the creator to match the target's type; accept and run read it, and onOtpCompleted
     * does not.
     */
    public final int branch;
    /**
     * Held as Object because its type depends on the branch; for onOtpCompleted it must be a
     * RestoreVerifyFragment.
     */
    public final Object target;

    /**
     * Takes the target first and the branch second.
     */
    public PresenterCallbackDispatcher(Object obj, int i) {
        this.branch = i;
        this.target = obj;
    }


    @Override
    public void accept(Object obj) {
        Object receiver = target;
        // Each branch forwards the value without inspecting it, so the handler's own state decides
        // what the value means. Values with no case here, including 11 and 22 that run handles,
        // reach default and need a SignInEmailResultHandler target.
        switch (branch) {
            case 0: {
                PresenterStateAction presenterStateAction = (PresenterStateAction) receiver;
                presenterStateAction.invoke(obj);
                return;
            }
            case 1: {
                // Branches 1 and 2 both forward to a ReleaseVideosResultHandler; the handler
                // instance, not this branch, tells them apart.
                ReleaseVideosResultHandler releaseVideosResultHandler = (ReleaseVideosResultHandler) receiver;
                releaseVideosResultHandler.invoke(obj);
                return;
            }
            case 2: {
                ReleaseVideosResultHandler releaseVideosResultHandler = (ReleaseVideosResultHandler) receiver;
                releaseVideosResultHandler.invoke(obj);
                return;
            }
            case 3: {
                ViewActionDispatcher viewActionDispatcher = (ViewActionDispatcher) receiver;
                viewActionDispatcher.invoke(obj);
                return;
            }
            case 4: {
                // Branches 4 to 9 all forward to a ReportResultHandler, so they differ only in the
                // handler instance they are given.
                ReportResultHandler reportResultHandler = (ReportResultHandler) receiver;
                reportResultHandler.invoke(obj);
                return;
            }
            case 5: {
                ReportResultHandler reportResultHandler = (ReportResultHandler) receiver;
                reportResultHandler.invoke(obj);
                return;
            }
            case 6: {
                ReportResultHandler reportResultHandler = (ReportResultHandler) receiver;
                reportResultHandler.invoke(obj);
                return;
            }
            case 7: {
                ReportResultHandler reportResultHandler = (ReportResultHandler) receiver;
                reportResultHandler.invoke(obj);
                return;
            }
            case 8: {
                ReportResultHandler reportResultHandler = (ReportResultHandler) receiver;
                reportResultHandler.invoke(obj);
                return;
            }
            case 9: {
                ReportResultHandler reportResultHandler = (ReportResultHandler) receiver;
                reportResultHandler.invoke(obj);
                return;
            }

            case 10: {
                // Branches 10 and 13 forward to a RestoreCallback, and branch 12 forwards to a
                // SwitchingCallback.
                RestoreCallback restorePresenterCallback = (RestoreCallback) receiver;
                int tag = RestorePresenter.TAG;
                restorePresenterCallback.invoke(obj);
                return;
            }
            case 12: {
                SwitchingCallback switchingCallback = (SwitchingCallback) receiver;
                int tag = RestorePresenter.TAG;
                switchingCallback.invoke(obj);
                return;
            }
            case 13: {
                RestoreCallback restorePresenterCallback = (RestoreCallback) receiver;
                int tag = RestorePresenter.TAG;
                restorePresenterCallback.invoke(obj);
                return;
            }


            case 15: {
                // Branches 15 to 20 forward to a RestoreVerifyCallback; onOtpCompleted uses 17, 18
                // and 19 for the subscribe, success and error callbacks.
                RestoreVerifyCallback restoreVerifyCallback = (RestoreVerifyCallback) receiver;
                int tag = RestoreVerifyPresenter.TAG;
                restoreVerifyCallback.invoke(obj);
                return;
            }
            case 16: {
                RestoreVerifyCallback restoreVerifyCallback = (RestoreVerifyCallback) receiver;
                int tag = RestoreVerifyPresenter.TAG;
                restoreVerifyCallback.invoke(obj);
                return;
            }
            case 17: {
                RestoreVerifyCallback restoreVerifyCallback = (RestoreVerifyCallback) receiver;
                int tag = RestoreVerifyPresenter.TAG;
                restoreVerifyCallback.invoke(obj);
                return;
            }
            case 18: {
                RestoreVerifyCallback restoreVerifyCallback = (RestoreVerifyCallback) receiver;
                int tag = RestoreVerifyPresenter.TAG;
                restoreVerifyCallback.invoke(obj);
                return;
            }
            case 19: {
                RestoreVerifyCallback restoreVerifyCallback = (RestoreVerifyCallback) receiver;
                int tag = RestoreVerifyPresenter.TAG;
                restoreVerifyCallback.invoke(obj);
                return;
            }
            case 20: {
                RestoreVerifyCallback restoreVerifyCallback = (RestoreVerifyCallback) receiver;
                int tag = RestoreVerifyPresenter.TAG;
                restoreVerifyCallback.invoke(obj);
                return;
            }


            case 21: {
                // Branches 21, 23 and 24 forward to a ScheduleCallback; branch 22 belongs to run.
                ScheduleCallback scheduleCallback = (ScheduleCallback) receiver;
                int tag = SchedulePresenter.TAG;
                scheduleCallback.invoke(obj);
                return;
            }
            case 23: {
                ScheduleCallback scheduleCallback = (ScheduleCallback) receiver;
                int tag = SchedulePresenter.TAG;
                scheduleCallback.invoke(obj);
                return;
            }
            case 24: {
                ScheduleCallback scheduleCallback = (ScheduleCallback) receiver;
                int tag = SchedulePresenter.TAG;
                scheduleCallback.invoke(obj);
                return;
            }

            case 25: {
                // Branches 25 and 26 accept any Function1, so any Kotlin lambda can be the target.
                Function1 searchLoadCallback = (Function1) receiver;
                int tag = SearchPresenter.TAG;
                searchLoadCallback.invoke(obj);
                return;
            }
            case 26: {
                Function1 searchLoadCallback = (Function1) receiver;
                int tag = SearchPresenter.TAG;
                searchLoadCallback.invoke(obj);
                return;
            }

            case 27: {
                // Branch 27 and every unlisted value forward to a SignInEmailResultHandler.
                SignInEmailResultHandler signInEmailResultHandler = (SignInEmailResultHandler) receiver;
                signInEmailResultHandler.invoke(obj);
                return;
            }
            default: {
                SignInEmailResultHandler signInEmailResultHandler = (SignInEmailResultHandler) receiver;
                signInEmailResultHandler.invoke(obj);
                return;
            }
        }
    }

    /**
     * Runs when the OTP view reports a completed code. It hides the keyboard, reads the code from
     * the fragment's codeOtp field and subscribes to the restoreVerify call with callbacks built
     * on the fragment's presenter.
     */
    @Override
    public void onOtpCompleted(String otp) {
        RestoreVerifyFragment restoreVerifyFragment = (RestoreVerifyFragment) this.target;
        int i = RestoreVerifyFragment.defaultIndex;
        // Hide the keyboard before sending the entered code
        Context context = restoreVerifyFragment.getContext();
        // Each step allows for absence: a detached fragment has no context, and a missing or
        // different service yields null, in which case the keyboard is left as it is.
        Object systemService = context != null ? context.getSystemService(Context.INPUT_METHOD_SERVICE) : null;
        InputMethodManager inputMethodManager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(restoreVerifyFragment.binding.root.getWindowToken(), 0);
        }
        // String.valueOf turns a null text into the string "null" instead of throwing.
        String code = String.valueOf(restoreVerifyFragment.binding.codeOtp.getText());
        RestoreVerifyPresenter restoreVerifyPresenter = restoreVerifyFragment.getPresenter();
        // The data, password and hash come from fields the fragment already holds and are sent
        // together with the code.
        String data = restoreVerifyFragment.dataValue;
        String password = restoreVerifyFragment.passwordValue;
        String hash = restoreVerifyFragment.hashValue;

        // The request runs on the io scheduler, and its results are delivered on the Android main
        // thread, where the view callbacks can touch the UI.
        Observable subscribedOn = restoreVerifyPresenter.authRepository.api.restoreVerify(data, password, hash, code)
                .subscribeOn(Schedulers.io());
        Observable observedOn = subscribedOn.observeOn(AndroidSchedulers.mainThread());

        final RestoreVerifyCallback subscribeCallback = new RestoreVerifyCallback(restoreVerifyPresenter, 0);

        // On subscribe, branch 17 hands the Disposable to the presenter's callback 0 before any
        // result arrives.
        PresenterCallbackDispatcher onSubscribe = new PresenterCallbackDispatcher(subscribeCallback, 17);

        // The dispose hook is the empty action, so disposing triggers nothing extra.
        ObservableDoOnLifecycle doOnLifecycle = new ObservableDoOnLifecycle(observedOn, onSubscribe, Functions.EMPTY_ACTION);
        final RestoreVerifyHideLoadingAction terminateAction = new RestoreVerifyHideLoadingAction(restoreVerifyPresenter, 0);
        Consumer consumer = Functions.emptyConsumer();
        Action action = Functions.EMPTY_ACTION;
        // The first three hooks do nothing; terminateAction runs after the stream ends in either
        // success or error, so the loading view is hidden on both paths.
        ObservableDoOnEach doOnEach = new ObservableDoOnEach(doOnLifecycle, consumer, consumer, action, terminateAction);

        final RestoreVerifyCallback successCallback = new RestoreVerifyCallback(restoreVerifyPresenter, 3);

        // Each emitted response reaches callback 3 through branch 18.
        PresenterCallbackDispatcher onNext = new PresenterCallbackDispatcher(successCallback, 18);

        final RestoreVerifyCallback errorCallback = new RestoreVerifyCallback(restoreVerifyPresenter, 4);

        // Errors reach callback 4 through branch 19; because an onError consumer is supplied,
        // failures do not go to RxJavaPlugins' global error handler.
        PresenterCallbackDispatcher onError = new PresenterCallbackDispatcher(errorCallback, 19);

        // Completion uses the empty action and the subscribe hook uses the empty consumer, because
        // the lifecycle hook above already reports the subscription.
        LambdaObserver lambdaObserver = new LambdaObserver(onNext, onError, action, Functions.emptyConsumer());
        // Subscribing starts the network request straight away.
        doOnEach.subscribe(lambdaObserver);
    }

    /**
     * Hides progress for the presenter that matches the branch: 11 means RestorePresenter, 22
     * means SchedulePresenter and any other value means SignInEmailPresenter. It serves as a
     * completion or terminate Action.
     */
    @Override
    public void run() {
        Object obj = target;
        switch (branch) {
            case 11: {
                int tag = RestorePresenter.TAG;
                ((RestorePresenter) obj).getViewState().onHideLoadingView();
                return;
            }
            case 22: {
                int tag = SchedulePresenter.TAG;
                ((SchedulePresenter) obj).getViewState().onHideProgressView();
                return;
            }
            default: {
                ((SignInEmailPresenter) obj).getViewState().onHideLoadingView();
                return;
            }
        }
    }
}
