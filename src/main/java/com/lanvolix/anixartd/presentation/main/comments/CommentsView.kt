/*
 * Commands shared by every comment list screen. They are generic over the comment type, so
 * onComment, onReply, onReplies and the report call receive the concrete comment class. The
 * one-execution strategy means Moxy delivers each command once.
 */
package com.lanvolix.anixartd.presentation.main.comments

import com.lanvolix.anixartd.database.entity.comment.Comment
import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * A list of comments under one commentable (release, collection or article).
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface CommentsView<T : Comment<*>> : MvpView {
    fun onShowProgressView()
    fun onHideProgressView()
    fun onShowRefreshView()
    fun onHideRefreshView()
    /**
     * In the presenters, this pair brackets an addComment request.
     */
    fun onShowSendingCommentProgressView()
    fun onHideSendingCommentProgressView()
    fun onShowLoadingView()
    fun onHideLoadingView()
    fun onShowNeedAuth()
    fun onRefreshAfterSort()
    fun onProfile(profileId: Long)
    fun onComment(comment: T)
    fun onReply(comment: T)
    fun onReplies(comment: T)
    fun onShowCommentReportFragment(comment: T)
    fun onReportSent()
    fun onCommentSent()
    fun onCommentDeleted()
    fun onEmbeddableNotFound()
    fun onCommentLimitReached()
    fun onCommentNegativeVoteLimitReached()
    fun onCommentVoteBanned()
    fun onCommentVoteInsufficientAccountAge()
    fun onInBlockList()
    fun onBanned()
    fun onShowEmptyView()
}
