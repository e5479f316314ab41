/*
 * Every method runs under the one-execution strategy set on the interface. Its view state delivers
 * each call once, keeping it only until a view attaches.
 */
package com.lanvolix.anixartd.presentation.auth

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The sign-in host: loading, the social sign-in results, the sign-up screens they lead to, and
 * the update prompts.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface AuthView : MvpView {
    fun onShowLoadingView()
    fun onHideLoadingView()
    fun onMain()
    fun onInvalidRequest()
    fun onGoogleLoginFailed()
    fun onSignUpWithGoogle(email: String, googleIdToken: String)
    fun onVkLoginFailed()
    /**
     * Takes a mutable HashMap, and the view state hands that same object on.
     */
    fun onSignUpWithVk(authData: HashMap<String, String>)
    fun onYandexLoginFailed()
    fun onSignUpWithYandex(email: String, yandexAccessToken: String)
    fun onTelegramLoginFailed()
    fun onSignUpWithTelegram(idToken: String)
    fun onUpdateStateChanged()
    fun onCheckForInAppUpdates()
    /**
     * Only the two message strings may be null.
     */
    fun onImmediateUpdate(isUpdateCheckingAllowed: Boolean, skippedUpdateCode: Int, softUpdateAvailableVersionCode: Int, message: String?, messageToSkip: String?)
}
