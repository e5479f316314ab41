/*
 * Lists every callback the Telegram sign-up presenter can send to its screen. They cover a
 * confirmation step with code details, navigation, loading toggles, and one method for each
 * validation or server outcome. The class-level OneExecutionStateStrategy applies to all of them,
 * so each call is delivered at most once.
 */
package com.lanvolix.anixartd.presentation.auth.signup.telegram

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface SignUpWithTelegramView : MvpView {
    fun onConfirm(login: String, email: String, telegramIdToken: String, hash: String, codeTimestampExpires: Long, codeLength: Int)
    fun onMain()
    fun onInvalidRequest()
    fun onLoginInvalid()
    fun onEmailInvalid()
    fun onLoginAvailable()
    fun onLoginAlreadyTaken(suggestions: List<String>)
    fun onEmailAlreadyTaken()
    fun onEmailServiceDisallowed()
    fun onTooManyRegistrations()
    fun onCodeAlreadySent()
    fun onLoginEmpty()
    fun onEmailEmpty()
    fun onShowLoadingView()
    fun onHideLoadingView()
}
