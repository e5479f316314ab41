/*
 * Declares the screen's view callbacks beyond SearchView: showing and hiding the loader, opening a
 * subscriber, and applying a block result.
 */
package com.lanvolix.anixartd.presentation.main.search.channel.subscriber

import com.lanvolix.anixartd.database.entity.channel.ChannelBlock
import com.lanvolix.anixartd.database.entity.profile.ChannelProfile
import com.lanvolix.anixartd.presentation.main.search.SearchView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Methods declared here without their own annotation use one-execution delivery; the two annotated
 * methods name the same strategy.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface ChannelSubscriberSearchView : SearchView {
    fun onShowLoadingView()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onChannelSubscriber(channelSubscriber: ChannelProfile)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onBlock(targetProfileId: Long, channelBlock: ChannelBlock)

    fun onHideLoadingView()
}
