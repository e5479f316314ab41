/*
 * The screen contract that the blocks presenter talks to through its Moxy view state. The
 * annotations choose one-time delivery for every method, either on the method itself or through
 * the interface default.
 */
package com.lanvolix.anixartd.presentation.main.channels.blocks

import com.lanvolix.anixartd.database.entity.channel.ChannelBlock

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface ChannelBlocksView : MvpView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onBlocks()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onBlockRemove()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onBlock(targetProfileId: Long, channelBlock: ChannelBlock)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onBlockAdd()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onProfile(profileId: Long)

    /**
     * The methods from here down carry no annotation of their own and inherit
     * OneExecutionStateStrategy from the interface.
     */
    fun onShowProgressView()

    fun onHideProgressView()

    fun onShowRefreshView()

    fun onHideRefreshView()

    fun onShowLoadingView()

    fun onHideLoadingView()
    fun showErrorView()
}
