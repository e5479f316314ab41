/*
 * Declares the navigation and limit-notice calls that the channel search screen adds to
 * SearchView, each run once per call through Moxy's one-execution strategy.
 */
package com.lanvolix.anixartd.presentation.main.search.channel

import com.lanvolix.anixartd.presentation.main.search.SearchView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The type-level strategy is the default for all methods; each method annotation names the same
 * strategy explicitly.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface ChannelSearchView : SearchView {
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onProfile(profileId: Long)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onChannel(channelId: Long)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onSubscribeLimitReached()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onFriendLimitReached()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onTargetFriendLimitReached()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onTargetFriendRequestsDisallowed()
}
