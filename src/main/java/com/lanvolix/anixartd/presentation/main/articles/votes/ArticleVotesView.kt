/*
 * Callbacks the votes presenter sends to its screen: loading, refresh and empty indicators, a
 * post-sort refresh, and opening a profile. The interface-level annotation makes every method
 * one-execution.
 */
package com.lanvolix.anixartd.presentation.main.articles.votes

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = OneExecutionStateStrategy::class)
interface ArticleVotesView : MvpView {
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onShowEmptyView()

    fun onShowProgressView()

    fun onHideProgressView()

    fun onShowRefreshView()

    fun onHideRefreshView()

    fun onRefreshAfterSort()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun onProfile(profileId: Long)
}
