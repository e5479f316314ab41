/*
 * Declares the article-comment view contract on top of the generic comments view, adding block,
 * block-management and error callbacks, each delivered once per call.
 */
package com.lanvolix.anixartd.presentation.main.comments.article

import com.lanvolix.anixartd.database.entity.channel.ChannelBlock
import com.lanvolix.anixartd.database.entity.comment.article.ArticleComment
import com.lanvolix.anixartd.presentation.main.comments.CommentsView

import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The state class next to this interface hard-codes OneExecutionStateStrategy in each command.
 * Changing a strategy here does not change its behaviour unless the matching command there is
 * changed too.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface ArticleCommentsView : CommentsView<ArticleComment> {
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onBlock(targetProfileId: Long, channelBlock: ChannelBlock?)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onBlockManaged(isBlocked: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onError()
}
