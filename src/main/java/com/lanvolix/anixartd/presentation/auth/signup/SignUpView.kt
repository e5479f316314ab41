/*
 * Declares the callbacks of the e-mail sign-up form; the OneExecutionStateStrategy annotation on
 * the interface makes each call a one-shot command that SignUpView$$State holds only until a view
 * receives it.
 */
package com.lanvolix.anixartd.presentation.auth.signup

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The e-mail sign-up form: login check, field errors, the code request and its result.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface SignUpView : MvpView {
    fun onShowLoadingView()
    fun onHideLoadingView()
    fun onUnknownError(message: String)
    fun onLoginAlreadyTaken(suggestions: List<String>)
    fun onLoginAvailable()
    fun onLoginEmpty()
    fun onLoginInvalid()
    fun onEmailEmpty()
    fun onEmailInvalid()
    fun onEmailAlreadyTaken()
    fun onEmailServiceDisallowed()
    fun onCodeAlreadySent()
    fun onTooManyRegistrations()
    fun onCodeCannotSend()
    fun onPasswordIncorrect()
    fun onPasswordRepeatIncorrect()
    fun onPasswordNotMatch()
    fun onPasswordInvalid()
    /**
     * Passes the entered values and code timing together, so one call carries all six to the next
     * step.
     */
    fun onConfirm(login: String, email: String, password: String, token: String, codeExpires: Long, codeResendDelay: Int)
}
