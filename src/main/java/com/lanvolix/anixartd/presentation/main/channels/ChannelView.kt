/*
 * Declares the callbacks a channel screen receives through Moxy: the progress, refresh and loading
 * indicators, the loaded channel, mute state, navigation, dialogs and end-of-scroll reset. It also
 * inherits the article actions of ArticleDelegateContract.View. The interface-level
 * OneExecutionStateStrategy covers every method declared here, so a call made while no view is
 * attached waits in the queue and then reaches a view once.
 */
package com.lanvolix.anixartd.presentation.main.channels

import com.lanvolix.anixartd.database.entity.channel.Channel
import com.lanvolix.anixartd.presentation.main.common.ArticleDelegateContract
import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = OneExecutionStateStrategy::class)
interface ChannelView : MvpView, ArticleDelegateContract.View {

    fun onShowProgressView()

    fun onHideProgressView()

    fun onShowRefreshView()

    fun onHideRefreshView()

    fun onShowLoadingView()

    fun onHideLoadingView()

    fun onRefreshAfterSort()

    fun onReloadContent()

    /**
     * This method-level annotation names the same strategy as the interface, so these methods are
     * queued exactly like the unannotated ones above. Changing only one of the two annotations
     * would make the groups replay differently.
     */
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun onChannelLoaded(channel: Channel)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun onMutedOrUnmuted(isMuted: Boolean)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun onInvalidArticle()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun onChannelDeleted()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun onCreateArticle()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun onSuggestions(channelId: Long)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun onBack()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun onShowEmptyState()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun onEdit(channelId: Long)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun onMore()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun onSubscriberCountClick()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun onTitleOrDescriptionClick(title: String, description: String)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun resetEndlessScrollState()
}
