/*
 * Lists the callbacks the Yandex sign-up screen gets from its presenter: login and email check
 * results, a confirmation with the entered data and code details, request errors, loading toggles
 * and onMain.
 */
package com.lanvolix.anixartd.presentation.auth.signup.yandex

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The interface-level OneExecutionStateStrategy covers every method, so each call is replayed to a
 * view once and then dropped.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface SignUpWithYandexView : MvpView {
    fun onLoginEmpty()
    fun onLoginInvalid()
    fun onLoginAvailable()
    fun onLoginAlreadyTaken(suggestions: List<String>)
    fun onEmailEmpty()
    fun onEmailInvalid()
    fun onEmailAlreadyTaken()
    fun onEmailServiceDisallowed()
    /**
     * The only callback with several arguments; SignUpWithYandexView$$State stores all six for
     * replay.
     */
    fun onConfirm(login: String, email: String, yandexAccessToken: String, hash: String, codeTimestampExpires: Long, codeLength: Int)
    fun onTooManyRegistrations()
    fun onCodeAlreadySent()
    fun onInvalidRequest()
    fun onShowLoadingView()
    fun onHideLoadingView()
    fun onMain()
}
