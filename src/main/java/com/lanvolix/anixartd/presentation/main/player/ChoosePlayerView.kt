/*
 * Declares the three results ChoosePlayerPresenter reports to its screen. Each one uses the
 * one-execution strategy, so it is delivered to a view once and then forgotten.
 */
package com.lanvolix.anixartd.presentation.main.player

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface ChoosePlayerView : MvpView {
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onAnixPlayerDownloadUnavailable()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onAnixPlayerDownloadUrlResolved(downloadUrl: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onPlayerSelected(player: Int, askAlways: Boolean)
}
