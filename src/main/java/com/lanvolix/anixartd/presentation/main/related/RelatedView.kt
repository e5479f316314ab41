package com.lanvolix.anixartd.presentation.main.related

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The franchise screen as RelatedPresenter drives it; each command runs once on the attached view.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface RelatedView : MvpView {
    fun onShowProgressView()
    fun onHideProgressView()
    fun onShowRefreshView()
    fun onHideRefreshView()
    fun onLoadFailed()
    fun onRelease(releaseId: Long)
}
