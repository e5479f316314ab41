/*
 * Runs the login check for Telegram sign-up as an Rx pipeline. Text pushed into loginSubject is
 * debounced, deduplicated and moved to the main thread, then handed to a dispatcher. A second
 * dispatcher receives each result. The pipeline is built once in onFirstViewAttach, and its one
 * subscription is kept in loginCheckObserver so onDestroy can dispose of it.
 */
package com.lanvolix.anixartd.presentation.auth.signup.telegram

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
import java.util.concurrent.TimeUnit
import moxy.InjectViewState
import unnamed.AuthStepDispatcher
import unnamed.SignUpTelegramCallback

@InjectViewState
class SignUpWithTelegramPresenter(
    @JvmField val authRepository: AuthRepository,
    @JvmField val prefs: Prefs
) : BasePresenter<NoOpState, SignUpWithTelegramView>(NoOpState()) {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * A PublishSubject does not replay, so logins pushed before onFirstViewAttach subscribes are
     * never checked.
     */
    val loginSubject = PublishSubject.create<String>()
    /**
     * Set only in onFirstViewAttach, so it is still null if the presenter is destroyed before any
     * view attached.
     */
    var loginCheckObserver: LambdaObserver<*>? = null

    override fun onDestroy() {
        val observer = loginCheckObserver
        if (observer != null) {
            // Disposing stops any pending debounce timer and any check still in flight, so no
            // later result is delivered.
            DisposableHelper.dispose(observer)
        }
        super.onDestroy()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        val unit = TimeUnit.MILLISECONDS
        // Input is debounced and deduplicated before it is checked
        val timed: Observable<String> = loginSubject.debounce(500, unit)
        val observable: Observable<String> =
            timed.distinctUntilChanged().observeOn(AndroidSchedulers.mainThread())
        val checkCallback = SignUpTelegramCallback(this, 1)
        // switchMap disposes of the previous inner source when a newer login arrives, so only the
        // latest check can produce a result.
        val checked: Observable<*> = observable.switchMap { AuthStepDispatcher(checkCallback, 22).apply(it) as ObservableSource<Any?> }
        val resultCallback = SignUpTelegramCallback(this, 2)
        val onNext = AuthStepDispatcher(resultCallback, 23)
        val observer = LambdaObserver<Any?>(onNext, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        checked.subscribe(observer)
        loginCheckObserver = observer
    }

}
