/*
 * Checks the login typed on the Yandex sign-up screen from the first view attach until the
 * presenter is destroyed. Text pushed into loginSubject is held back until typing pauses, repeats
 * are dropped, and the chain moves to the main thread. Each login is then switched into its own
 * inner stream, whose results go to a second callback. The observer is kept in subscription so
 * onDestroy can dispose it.
 */
package com.lanvolix.anixartd.presentation.auth.signup.yandex

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.repository.AuthRepository
import com.lanvolix.anixartd.ui.state.NoOpState
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.disposables.DisposableHelper
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.subjects.PublishSubject
import moxy.InjectViewState
import unnamed.DispatchListener
import unnamed.SignUpYandexCallback
import java.util.concurrent.TimeUnit

@InjectViewState
class SignUpWithYandexPresenter(
    @JvmField val authRepository: AuthRepository,
    @JvmField val prefs: Prefs
) : BasePresenter<NoOpState, SignUpWithYandexView>(NoOpState()) {
    companion object {
        const val defaultIndex = 0
    }

    /**
     * PublishSubject keeps no history, so logins pushed before onFirstViewAttach subscribes are
     * lost.
     */
    val loginSubject: PublishSubject<String> = PublishSubject.create()
    var subscription: LambdaObserver<*>? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Login input is debounced and deduplicated on its way to the callbacks
        val observable = loginSubject
            .debounce(500, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .switchMap { DispatchListener(SignUpYandexCallback(this, 1), 8).apply(it) as ObservableSource<Any?> }
        val observer = LambdaObserver<Any?>(
            DispatchListener(SignUpYandexCallback(this, 2), 9),
            Functions.ON_ERROR_MISSING,
            Functions.EMPTY_ACTION,
            Functions.emptyConsumer()
        )
        observable.subscribe(observer)
        // Stored only after subscribe so onDestroy has a handle to dispose; it stays null if the
        // view never attached.
        subscription = observer
    }

    override fun onDestroy() {
        // Disposing before super stops late results from reaching a presenter that is being torn
        // down.
        subscription?.let { DisposableHelper.dispose(it) }
        super.onDestroy()
    }
}
