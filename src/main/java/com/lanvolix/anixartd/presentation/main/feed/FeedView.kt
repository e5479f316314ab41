/*
 * Declares the two loading-indicator commands a plain feed screen takes; each runs once on an
 * attached view and is not replayed after it reattaches.
 */
package com.lanvolix.anixartd.presentation.main.feed

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface FeedView : MvpView {
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onShowLoadingView()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onHideLoadingView()
}
