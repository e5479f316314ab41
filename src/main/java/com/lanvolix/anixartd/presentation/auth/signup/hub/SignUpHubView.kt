/*
 * The hub screen receives a single call, onMain. The class-level strategy delivers each call once.
 */
package com.lanvolix.anixartd.presentation.auth.signup.hub

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface SignUpHubView : MvpView {
    fun onMain(skipSignIn: Boolean)
}
