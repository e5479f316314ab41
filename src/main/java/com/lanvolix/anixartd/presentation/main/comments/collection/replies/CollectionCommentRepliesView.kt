/*
 * Declares the view contract for replies to a collection comment by fixing CommentRepliesView's
 * type parameter to CollectionComment, and marks it with Moxy's one-execution state strategy.
 */
package com.lanvolix.anixartd.presentation.main.comments.collection.replies

import com.lanvolix.anixartd.database.entity.comment.collection.CollectionComment
import com.lanvolix.anixartd.presentation.main.comments.replies.CommentRepliesView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface CollectionCommentRepliesView : CommentRepliesView<CollectionComment>
