/*
 * Contract for the push categories screen. Its progress display is replayed to views that attach
 * later, and the results for loaded preferences and for failure are one-shot.
 */
package com.lanvolix.anixartd.presentation.main.notifications

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface NotificationsPreferenceView : MvpView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun onShowProgressView()
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun onHideProgressView()
    fun onPreferenceLoaded()
    fun onFailed()
}
