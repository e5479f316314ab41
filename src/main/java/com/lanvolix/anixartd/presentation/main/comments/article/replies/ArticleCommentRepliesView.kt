/*
 * Defines the contract for the article comment replies screen: the generic replies methods typed
 * to ArticleComment, plus two block-related callbacks.
 */
package com.lanvolix.anixartd.presentation.main.comments.article.replies

import com.lanvolix.anixartd.database.entity.channel.ChannelBlock
import com.lanvolix.anixartd.database.entity.comment.article.ArticleComment
import com.lanvolix.anixartd.presentation.main.comments.replies.CommentRepliesView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The type-level annotation sets one-execution as the default strategy for methods in this
 * interface that have no annotation of their own.
 */
@StateStrategyType(value = OneExecutionStateStrategy::class)
interface ArticleCommentRepliesView : CommentRepliesView<ArticleComment> {

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun onBlock(targetProfileId: Long, channelBlock: ChannelBlock?)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun onBlockManaged(isBlocked: Boolean)
}
