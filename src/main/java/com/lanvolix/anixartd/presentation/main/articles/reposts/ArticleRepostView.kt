/*
 * Declares the commands a presenter sends to a repost screen: a channel choice, several refusals
 * of article creation, an empty state, success, and showing or hiding progress. The type-level
 * OneExecutionStateStrategy also covers the two progress methods, so every command is delivered
 * once and is queued while no view is attached.
 */
package com.lanvolix.anixartd.presentation.main.articles.reposts

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface ArticleRepostView : MvpView {
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onRepostChannelSelect(repostChannelId: Long?)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onBlogNotCreated()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onChannelCreatorBanned()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onChannelSuspended()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onInvalidRepostArticle()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showEmptyState()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onArticleCreate()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onArticleCreationOrEditingTemporarilyDisabled()

    fun onShowProgressView()

    fun onHideProgressView()
}
