/*
 * Declares the view contract for release-comment replies by narrowing the generic comment-replies
 * view to ReleaseComment, with one-shot command replay.
 */
package com.lanvolix.anixartd.presentation.main.comments.release.replies

import com.lanvolix.anixartd.database.entity.comment.release.ReleaseComment
import com.lanvolix.anixartd.presentation.main.comments.replies.CommentRepliesView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface ReleaseCommentRepliesView : CommentRepliesView<ReleaseComment>
