/*
 * Presenter for the Google sign-up screen. Values pushed into loginChangedSubject run through one
 * chain, subscribed on the first view attach and disposed in onDestroy. The chain waits 500 ms of
 * quiet and drops repeats, then switches to the main thread. It switch-maps each value through an
 * AuthStepDispatcher around one SignUpLoginCheckFunction and passes the results to a second
 * dispatcher and check pair.
 */
package com.lanvolix.anixartd.presentation.auth.signup.google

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
import unnamed.SignUpLoginCheckFunction
import java.util.concurrent.TimeUnit

@InjectViewState
class SignUpWithGooglePresenter(
    @JvmField val authRepository: AuthRepository,
    @JvmField val prefs: Prefs
) : BasePresenter<NoOpState, SignUpWithGoogleView>(NoOpState()) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    @JvmField
    val loginChangedSubject: PublishSubject<Any?> = PublishSubject.create()
    @JvmField
    var subscription: LambdaObserver<Any?>? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        val unit = TimeUnit.MILLISECONDS
        // Debounced, distinct input values go through the login check
        val timed: Observable<Any?> = loginChangedSubject.debounce(500, unit)
        val observable: Observable<Any?> =
            timed.distinctUntilChanged().observeOn(AndroidSchedulers.mainThread())
        val loginCheck = SignUpLoginCheckFunction(this, 0)
        // switchMap cancels the check still running for an older value, so only the newest value's
        // result arrives.
        val checked: Observable<Any?> = observable.switchMap { AuthStepDispatcher(loginCheck, 12).apply(it) as ObservableSource<Any?> }
        val resultCheck = SignUpLoginCheckFunction(this, 1)
        val onNext = AuthStepDispatcher(resultCheck, 13)
        // Only onNext is given; an upstream error terminates the chain and goes to
        // RxJavaPlugins.onError.
        val observer = LambdaObserver<Any?>(onNext, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        checked.subscribe(observer)
        subscription = observer
    }

    override fun onDestroy() {
        val subscription = this.subscription
        if (subscription != null) {
            // Disposing first stops late debounce or check emissions from reaching the presenter
            // after destroy.
            DisposableHelper.dispose(subscription)
        }
        super.onDestroy()
    }
}
