/*
 * Declares what the presenter can tell the Google sign-up screen. The class-level
 * OneExecutionStateStrategy shows each call once, either at once or on the next attach, and never
 * replays it.
 */
package com.lanvolix.anixartd.presentation.auth.signup.google

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Sign-up after a Google sign-in: login check, field errors and the code request.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface SignUpWithGoogleView : MvpView {
    fun onEmailAlreadyTaken()
    fun onEmailEmpty()
    fun onEmailInvalid()
    fun onEmailServiceDisallowed()
    fun onLoginAlreadyTaken(loginSuggestions: List<String>)
    fun onLoginAvailable()
    fun onLoginEmpty()
    fun onLoginInvalid()
    fun onTooManyRegistrations()
    /**
     * The id token and the three text fields may each be null. The view gets them in this order.
     */
    fun onConfirm(email: String?, login: String?, password: String?, googleIdToken: String?, codeAge: Long, codeLength: Int)
    fun onCodeAlreadySent()
    fun onInvalidRequest()
    fun onShowLoadingView()
    fun onHideLoadingView()
    fun onMain()
}
