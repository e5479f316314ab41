/*
 * Screen contract for the muted-channels list: paired show and hide calls for the progress,
 * refresh and loading indicators, plus navigation and retry callbacks. The interface sets
 * OneExecutionStateStrategy for all of its methods.
 */
package com.lanvolix.anixartd.presentation.main.channels.mutes

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface ChannelMutesView : MvpView {
    fun onShowProgressView()
    fun onHideProgressView()

    fun onShowRefreshView()
    fun onHideRefreshView()

    fun onShowLoadingView()
    fun onHideLoadingView()

    fun onRefreshAfterSort()
    fun onShowNeedAuth()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onProfile(profileId: Long)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onChannel(channelId: Long)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onRetry()
}
