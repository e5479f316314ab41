/*
 * Declares the commands the presenter sends to the screen: progress and refresh indicators, the
 * empty flag after rendering, refresh after a filter change, the subscribe-limit notice, clearing,
 * and navigation to channel creation or to a channel. Every method uses OneExecutionStateStrategy.
 * A command sent while no view is attached is therefore delivered once on attach and is not
 * replayed again later.
 */
package com.lanvolix.anixartd.presentation.main.channels

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface OwnChannelsView : MvpView {
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onShowProgressView()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onHideProgressView()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onShowRefreshView()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onHideRefreshView()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onChannelsRendered(isEmpty: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onRefreshAfterFilter()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onSubscribeLimitReached()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onClearChannels()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onCreateChannel()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onChannel(channelId: Long)
}
