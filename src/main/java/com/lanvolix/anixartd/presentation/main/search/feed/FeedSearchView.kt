/*
 * Declares the feed search screen's view contract, joining the search and article callbacks and
 * adding a call to open more channels or blogs.
 */
package com.lanvolix.anixartd.presentation.main.search.feed

import com.lanvolix.anixartd.presentation.main.common.ArticleDelegateContract
import com.lanvolix.anixartd.presentation.main.search.SearchView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The strategy set here applies to every method of this interface.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface FeedSearchView: SearchView, ArticleDelegateContract.View {
    fun onChannelsMore(isBlog: Boolean)
}
