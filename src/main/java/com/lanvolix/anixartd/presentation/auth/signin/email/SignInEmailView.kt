/*
 * Declares the calls the email sign-in presenter can make on its screen. The interface-level
 * OneExecutionStateStrategy has each call delivered once, queued while no view is attached.
 */
package com.lanvolix.anixartd.presentation.auth.signin.email

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface SignInEmailView : MvpView {
    fun onShowLoadingView()

    fun onHideLoadingView()

    fun onLoginEmpty()

    fun onPasswordIncorrect()

    fun onLoginInvalid()

    fun onPasswordInvalid()

    fun onMain()

    fun onUnknownError(localizedMessage: String)
}
