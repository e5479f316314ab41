/*
 * Presenter for signing up with a VK account. signUp reports each empty field, then sends the
 * request off the main thread with loading shown around it. After the first view attach, login
 * input pushed into inputSubject waits 500 ms, skips repeats and switches to a fresh check, so a
 * newer value drops the pending one. The observer is kept in subscription until onDestroy.
 */
package com.lanvolix.anixartd.presentation.auth.signup.vk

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
import io.reactivex.schedulers.Schedulers
import unnamed.ActionDispatcher4
import java.util.concurrent.TimeUnit
import unnamed.AuthStepDispatcher
import unnamed.SignUpLoginCheck

@InjectViewState
class SignUpWithVkPresenter(
    @JvmField val authRepository: AuthRepository,
    @JvmField val prefs: Prefs
) : BasePresenter<NoOpState, SignUpWithVkView>(NoOpState()) {

    companion object {
        const val DEFAULT_ZERO = 0
    }

    /**
     * Nothing here emits into it; values pushed before onFirstViewAttach reach no subscriber and
     * are lost.
     */
    val inputSubject = PublishSubject.create<String>()
    var subscription: LambdaObserver<*>? = null

    /**
     * Sends the sign-up with the VK account's token; the reply (a code sent, or what is wrong with
     * the login or e-mail) goes to the view through ActionDispatcher4.
     */
    fun signUp(login: String, email: String, vkAccessToken: String) {
        // Both checks run before the return, so with both fields empty the view gets both
        // messages.
        if (login.isEmpty()) viewState.onLoginEmpty()
        if (email.isEmpty()) viewState.onEmailEmpty()
        if (login.isEmpty() || email.isEmpty()) return
        authRepository.api.signUpWithVk(login, email, vkAccessToken)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState.onShowLoadingView() }
            .doAfterTerminate { viewState.onHideLoadingView() }
            .subscribe({ ActionDispatcher4(this, login, email, vkAccessToken, 12).invoke(it) }, { viewState.onInvalidRequest() })
    }

    override fun onDestroy() {
        // Still null if onFirstViewAttach never ran, so only super.onDestroy is called then.
        subscription?.let { DisposableHelper.dispose(it) }
        super.onDestroy()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Debounce the input (timeout in milliseconds) and skip repeated values
        val observable = inputSubject.debounce(500, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .switchMap { AuthStepDispatcher(SignUpLoginCheck(this, 0), 28).apply(it) as ObservableSource<Any?> }
        // Stream errors go to Functions.ON_ERROR_MISSING, which in RxJava sends an
        // OnErrorNotImplementedException to the global error handler.
        val observer = LambdaObserver(
            AuthStepDispatcher(SignUpLoginCheck(this, 1), 29),
            Functions.ON_ERROR_MISSING,
            Functions.EMPTY_ACTION,
            Functions.emptyConsumer()
        )
        observable.subscribe(observer)
        subscription = observer
    }
}
