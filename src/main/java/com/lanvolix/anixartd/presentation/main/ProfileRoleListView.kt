/*
 * Lists the screen callbacks the presenter drives: the progress and refresh indicators, opening a
 * role or a profile by id, and the empty-state placeholder, each delivered once per call.
 */
package com.lanvolix.anixartd.presentation.main

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface ProfileRoleListView : MvpView {
    fun onShowProgressView()
    fun onHideProgressView()
    fun onShowRefreshView()
    fun onHideRefreshView()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onRole(id: Long)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onProfile(id: Long)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onShowEmptyState()
}
