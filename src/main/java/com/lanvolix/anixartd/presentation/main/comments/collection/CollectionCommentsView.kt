/*
 * Binds the shared comment-list commands to CollectionComment; the annotation repeats the
 * one-execution strategy for Moxy on this interface.
 */
package com.lanvolix.anixartd.presentation.main.comments.collection

import com.lanvolix.anixartd.database.entity.comment.collection.CollectionComment
import com.lanvolix.anixartd.presentation.main.comments.CommentsView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface CollectionCommentsView : CommentsView<CollectionComment>
