/*
 * Commands the presenter sends to show or hide the progress and refresh indicators and to report a
 * failed load; each runs once and is not replayed to a reattached view.
 */
package com.lanvolix.anixartd.presentation.main.episodes.updates

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface EpisodesUpdatesView : MvpView {

    fun onShowProgressView()

    fun onHideProgressView()

    fun onShowRefreshView()

    fun onHideRefreshView()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showErrorMessage()

}
