/*
 * Declares what the presenter can tell the VK sign-up screen. With OneExecutionStateStrategy on
 * the interface, each call is delivered once and then forgotten, including calls made while the
 * screen is detached.
 */
package com.lanvolix.anixartd.presentation.auth.signup.vk

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Sign-up after a VK sign-in: login check, field errors and the code request.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface SignUpWithVkView : MvpView {
    fun onLoginEmpty()
    fun onLoginInvalid()
    fun onLoginAvailable()
    fun onLoginAlreadyTaken(suggestions: List<String>)
    fun onEmailEmpty()
    fun onEmailInvalid()
    fun onEmailServiceDisallowed()
    fun onEmailAlreadyTaken()
    /**
     * Login, email and code are non-null here; only the password may be null.
     */
    fun onConfirm(login: String, email: String, password: String?, code: String, timeout: Long, verificationAttempts: Int)
    fun onCodeAlreadySent()
    fun onInvalidRequest()
    fun onTooManyRegistrations()
    fun onShowLoadingView()
    fun onHideLoadingView()
    fun onMain()
}
