/*
 * Declares the calls made on the reset-code screen; the OneExecutionStateStrategy annotation on
 * the interface makes each call a one-time command that is held only until a view receives it.
 */
package com.lanvolix.anixartd.presentation.auth.restore.verify

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The password-reset code screen: the code check, the resend and the result.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface RestoreVerifyView : MvpView {
    fun onMain()
    fun onCodeAttemptsExhausted(remainTime: Long)
    fun onCodeCannotSend()
    fun onCodeExpired(remainTime: Long)
    fun onCodeInvalid(attemptsLeft: Int?)
    /**
     * Negative when sent from the presenter's resend check.
     */
    fun onCodeStillActual(remainTime: Long)
    fun onCodeSuccessfullyResent(length: Int)
    fun onHashInvalid()
    fun onPasswordInvalid()
    fun onProfileNotFound()
    fun onUnknownError(message: String)
    fun onShowLoadingView()
    fun onHideLoadingView()
}
