/*
 * Commands the channels presenter sends to its screen: progress and refresh indicators, navigation
 * to a channel or profile, and prompts for sign-in and limits. With OneExecutionStateStrategy,
 * each command is applied once and then dropped from the view state, so it is not replayed when
 * the view is recreated.
 */
package com.lanvolix.anixartd.presentation.main.channels

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface ChannelsView : MvpView {

    // UI
    fun onShowProgressView()
    fun onHideProgressView()
    fun onShowRefreshView()
    fun onHideRefreshView()
    fun onRefreshAfterSort()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onRefreshChannels()


    // Router
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onChannel(channelId: Long)
    /**
     * Receives the blogOrChannelId of a blog item; plain channels go to onChannel instead.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onProfile(profileId: Long)
    /**
     * Sent instead of any follow or unfollow request while prefs.flag is true.
     */
    fun onShowNeedAuth()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onFriendLimitReached()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onSubscribeLimitReached()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onTargetFriendLimitReached()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onTargetFriendRequestsDisallowed()
    fun onRemoveFriendFailed()
}
