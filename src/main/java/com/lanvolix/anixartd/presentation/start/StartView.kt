package com.lanvolix.anixartd.presentation.start

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Where the start screen goes next: the main screen (with a parsed deep link's type and id, if
 * any) or the sign-in screen.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface StartView : MvpView {
    fun onMain(deepLinkType: String?, deepLinkId: Long?)

    fun onAuth()
}
