/*
 * Presenter for the sign-up code check screen. resendCode compares the current time in seconds
 * with codeExpires and, while the code is still valid, only passes the negative gap to the view.
 * Otherwise it sends a resend request on the io scheduler and handles the result on the main
 * thread.
 */
package com.lanvolix.anixartd.presentation.auth.signup.verify

import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.repository.AuthRepository
import com.lanvolix.anixartd.ui.state.BaseState
import com.lanvolix.anixartd.ui.state.NoOpState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState
import unnamed.CallbackDispatcher2
import unnamed.VerifyCodeFunction
import unnamed.VerifyHideLoadingAction

@InjectViewState
class VerifyPresenter(state: NoOpState) : BasePresenter<NoOpState, VerifyView>(state) {
    companion object {
        const val DEFAULT_ZERO = 0
    }


    /**
     * Must be set before resendCode runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var authRepository: AuthRepository

    /**
     * Epoch seconds at which the current code ends; at 0 any real clock passes the check, so the
     * first call sends a request.
     */
    @JvmField
    var codeExpires = 0L

    @JvmField
    var attemptCount = 0

    fun resendCode(
        login: String?,
        email: String?,
        password: String?,
        vkAccessToken: String?,
        googleIdToken: String?,
        telegramIdToken: String?,
        yandexAccessToken: String?,
        hash: String
    ) {
        // Both values are in seconds. While codeExpires is ahead of now the difference is
        // negative: now 1000 and codeExpires 1060 give -60, which goes to the view and no
        // request is sent.
        val userTime: Long = System.currentTimeMillis() / 1000 - codeExpires
        if (userTime < 0) {
            viewState.onCodeStillActual(userTime)
            return
        }
        // Arguments go as email, login, password, hash, then null, VK, Google and null; the
        // Telegram and Yandex tokens are not sent. The doOnSubscribe handler runs as the request
        // starts, and the hide action runs after success or error alike.
        authRepository.api.resend(email, login, password, hash, null, vkAccessToken, googleIdToken, null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(CallbackDispatcher2(VerifyCodeFunction(this, 5), 23))
            .doAfterTerminate(VerifyHideLoadingAction(this, 1))
            .subscribe(
                CallbackDispatcher2(VerifyCodeFunction(this, 1), 18),
                CallbackDispatcher2(VerifyCodeFunction(this, 2), 19)
            )
    }
}
