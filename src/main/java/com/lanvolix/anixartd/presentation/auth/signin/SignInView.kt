package com.lanvolix.anixartd.presentation.auth.signin

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The sign-in root: where to go once the saved session is known.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface SignInView : MvpView {
    fun onMain(withAnimation: Boolean)
}
