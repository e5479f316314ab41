/*
 * Declares the commands sent to a comment thread screen, with T fixing the comment type carried by
 * onParentCommentLoaded, onComment, onReply and onShowCommentReportFragment.
 * OneExecutionStateStrategy on the interface makes each command run once on an attached view, and
 * a command sent while no view is attached waits in Moxy's queue until one attaches. No method has
 * a default body, so an implementation must handle every command.
 */
package com.lanvolix.anixartd.presentation.main.comments.replies

import com.lanvolix.anixartd.database.entity.comment.Comment
import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The thread of one comment: the parent comment and its replies.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface CommentRepliesView<T : Comment<*>> : MvpView {
    fun onShowProgressView()
    fun onHideProgressView()
    fun onShowRefreshView()
    fun onHideRefreshView()
    fun onShowBottomRefreshView()
    fun onHideBottomRefreshView()
    fun onShowSendingCommentProgressView()
    fun onHideSendingCommentProgressView()
    fun onShowLoadingView()
    fun onHideLoadingView()
    fun onShowNeedAuth()
    fun onParentCommentLoaded(comment: T)
    fun onParentCommentRemoved()
    fun onEmbeddable(embeddableId: Long)
    fun onRefreshAfterSort()
    fun onProfile(profileId: Long)
    fun onComment(comment: T)
    fun onReply(comment: T)
    fun onCommentSent()
    fun onCommentDeleted()
    fun onEmbeddableNotFound()
    fun onCommentLimitReached()
    fun onCommentNegativeVoteLimitReached()
    fun onCommentVoteInsufficientAccountAge()
    fun onCommentVoteBanned()
    fun onInBlockList()
    fun onBanned()
    fun onShowCommentReportFragment(comment: T)
    fun onReportSent()
    fun onShowEmptyView()
}
