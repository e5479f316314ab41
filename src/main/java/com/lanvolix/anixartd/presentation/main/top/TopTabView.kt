/*
 * Commands TopTabPresenter sends to a top chart screen, each delivered once.
 */
package com.lanvolix.anixartd.presentation.main.top

import com.lanvolix.anixartd.database.entity.release.Release
import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface TopTabView : MvpView {
    /**
     * Carries the whole Release found in the loaded list, not just its id.
     */
    fun onRelease(release: Release)
    fun onTopTab()
    fun onShowProgressView()
    fun onHideProgressView()
    fun onShowRefreshView()
    fun onHideRefreshView()
    fun onShowErrorView()
    fun onScrollToTop()
}
