/*
 * Joins the article delegate's view callbacks with the search view into one contract whose
 * commands default to Moxy's one-execution strategy.
 */
package com.lanvolix.anixartd.presentation.main.search.article

import com.lanvolix.anixartd.presentation.main.common.ArticleDelegateContract
import com.lanvolix.anixartd.presentation.main.search.SearchView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface ArticleSearchView : ArticleDelegateContract.View, SearchView
