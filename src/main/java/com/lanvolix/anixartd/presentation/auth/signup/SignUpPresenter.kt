/*
 * Presenter for the sign-up screen. It turns values pushed into loginSubject into a single
 * subscription, started on the first view attach and disposed on destroy. Values are debounced,
 * deduplicated and moved to the main thread. Each value is then switch-mapped through an
 * AuthStepDispatcher that wraps one SignUpLoginHandler, and the results go to a second dispatcher
 * and handler pair.
 */
package com.lanvolix.anixartd.presentation.auth.signup

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.repository.AuthRepository
import com.lanvolix.anixartd.ui.state.NoOpState
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.disposables.DisposableHelper
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.internal.operators.observable.ObservableDebounceTimed
import io.reactivex.internal.operators.observable.ObservableDistinctUntilChanged
import io.reactivex.subjects.PublishSubject
import moxy.InjectViewState
import unnamed.AuthStepDispatcher
import unnamed.SignUpLoginHandler
import java.util.concurrent.TimeUnit

@InjectViewState
class SignUpPresenter(
    @JvmField val authRepository: AuthRepository,
    @JvmField val prefs: Prefs
) : BasePresenter<NoOpState, SignUpView>(NoOpState()) {

    companion object {
        const val initFlag = 0
        const val DEFAULT_INDEX = 0
    }

    @JvmField
    val loginSubject: PublishSubject<Any?> = PublishSubject.create()
    @JvmField
    var subscription: LambdaObserver<Any?>? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        val unit = TimeUnit.MILLISECONDS
        // Debounced, distinct input values go through the login handler
        val timed: Observable<Any?> = loginSubject.debounce(500, unit)
        val observable: Observable<Any?> =
            timed.distinctUntilChanged().observeOn(AndroidSchedulers.mainThread())
        val loginHandler = SignUpLoginHandler(this, 1)
        // switchMap disposes the previous value's inner source when a new value arrives, so only
        // the latest value's results reach onNext.
        val handled: Observable<Any?> = observable.switchMap { AuthStepDispatcher(loginHandler, 2).apply(it) as ObservableSource<Any?> }
        val resultHandler = SignUpLoginHandler(this, 2)
        val onNext = AuthStepDispatcher(resultHandler, 3)
        // Only onNext does work here; an upstream error ends the subscription and is reported
        // through RxJavaPlugins.onError.
        val observer = LambdaObserver<Any?>(onNext, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        handled.subscribe(observer)
        subscription = observer
    }

    override fun onDestroy() {
        val subscription = this.subscription
        if (subscription != null) {
            // Disposing before super.onDestroy stops pending timers and inner sources from calling
            // back into a destroyed presenter.
            DisposableHelper.dispose(subscription)
        }
        super.onDestroy()
    }
}
