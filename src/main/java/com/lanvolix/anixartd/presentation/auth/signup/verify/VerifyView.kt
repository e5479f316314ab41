/*
 * Declares what the presenter can tell the sign-up code screen. Under the class-level
 * OneExecutionStateStrategy, each call reaches the screen once, even if it is issued while the
 * screen is detached.
 */
package com.lanvolix.anixartd.presentation.auth.signup.verify

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The sign-up code screen: the code check, the resend and the result.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface VerifyView : MvpView {
    fun onUnknownError(err: String?)
    fun onCodeCannotSend()
    fun onCodeExpired()
    fun onCodeInvalid()
    fun onCodeRejected()
    fun onCodeStillActual(timestampExpiresIn: Long)
    fun onCodeSuccessfullyResent(length: Int)
    fun onEmailAlreadyTaken()
    fun onEmailInvalid()
    fun onEmailServiceDisallowed()
    fun onHashInvalid()
    fun onHideLoadingView()
    /**
     * Carries no login suggestions, unlike the Google and VK sign-up views.
     */
    fun onLoginAlreadyTaken()
    fun onLoginInvalid()
    fun onMain()
    fun onPasswordInvalid()
    fun onShowLoadingView()
    fun onTooManyRegistrations()
}
