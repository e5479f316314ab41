/*
 * Each call reaches the attached view once through its view state, or waits until a view attaches.
 */
package com.lanvolix.anixartd.presentation.auth.restore

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The password-reset request: field errors and the code request.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface RestoreView : MvpView {
    fun onProfileNotFound()
    fun onDataEmpty()
    fun onPasswordIncorrect()
    fun onPasswordRepeatIncorrect()
    fun onPasswordNotMatch()
    /**
     * The hash may be null. The four other values arrive exactly as the caller passed them.
     */
    fun onRestoreVerify(dataValue: String, passwordValue: String, hashValue: String?, codeExpiresAt: Long, codeLength: Int)
    fun onCodeAlreadySent()
    fun onCodeCannotSend()
    fun onUnknownError(message: String)
    fun onShowLoadingView()
    fun onHideLoadingView()
}
