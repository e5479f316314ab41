/*
 * Commands for the watching screen: open a release by id, toggle progress and refresh, and show an
 * error.
 */
package com.lanvolix.anixartd.presentation.main.watching

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface WatchingView : MvpView {
    fun onRelease(id: Long)
    fun onShowProgressView()
    fun onHideProgressView()
    fun onShowRefreshView()
    fun onHideRefreshView()
    fun onShowErrorView()
}
