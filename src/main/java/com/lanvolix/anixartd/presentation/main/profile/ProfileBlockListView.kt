/*
 * Lists what the block list screen can be told; with only the interface-level strategy, every call
 * runs once rather than being kept for replay.
 */
package com.lanvolix.anixartd.presentation.main.profile

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface ProfileBlockListView : MvpView {
    fun onShowEmptyView()

    fun onHideProgressView()

    fun onUnblockFailed()

    fun onShowRefreshView()

    fun onHideRefreshView()

    fun onProfile(id: Long)

    fun onShowProgressView()
}
