/*
 * Implements every CommentsView method once, as a command wrapped by OneExecutionViewState, so a
 * concrete comment screen's state only has to extend this class with its comment and view types.
 * Each method passes its tag and a lambda that replays the same call on a view. When no view is
 * attached, OneExecutionViewState keeps the command queued and returns, so the call reaches the
 * next view to attach and is then dropped.
 */
package com.lanvolix.anixartd.presentation.main.comments

import com.lanvolix.anixartd.database.entity.comment.Comment

/**
 * The view state of every CommentsView: each call becomes a one-time command.
 */
abstract class CommentsViewState<T : Comment<*>, V : CommentsView<T>> : OneExecutionViewState<V>(), CommentsView<T> {
    /**
     * A method added to CommentsView needs a line here as well; otherwise every concrete state
     * class, such as the release and collection ones, fails to compile because that method is
     * missing.
     */
    override fun onShowProgressView() = command("onShowProgressView") { it.onShowProgressView() }
    override fun onHideProgressView() = command("onHideProgressView") { it.onHideProgressView() }
    override fun onShowRefreshView() = command("onShowRefreshView") { it.onShowRefreshView() }
    override fun onHideRefreshView() = command("onHideRefreshView") { it.onHideRefreshView() }
    override fun onShowSendingCommentProgressView() = command("onShowSendingCommentProgressView") { it.onShowSendingCommentProgressView() }
    override fun onHideSendingCommentProgressView() = command("onHideSendingCommentProgressView") { it.onHideSendingCommentProgressView() }
    override fun onShowLoadingView() = command("onShowLoadingView") { it.onShowLoadingView() }
    override fun onHideLoadingView() = command("onHideLoadingView") { it.onHideLoadingView() }
    override fun onShowNeedAuth() = command("onShowNeedAuth") { it.onShowNeedAuth() }
    override fun onRefreshAfterSort() = command("onRefreshAfterSort") { it.onRefreshAfterSort() }
    override fun onProfile(profileId: Long) = command("onProfile") { it.onProfile(profileId) }
    /**
     * The comment argument is captured by the lambda, so a queued command later delivers the same
     * object, with any changes made to it since.
     */
    override fun onComment(comment: T) = command("onComment") { it.onComment(comment) }
    override fun onReply(comment: T) = command("onReply") { it.onReply(comment) }
    override fun onReplies(comment: T) = command("onReplies") { it.onReplies(comment) }
    override fun onShowCommentReportFragment(comment: T) = command("onShowCommentReportFragment") { it.onShowCommentReportFragment(comment) }
    override fun onReportSent() = command("onReportSent") { it.onReportSent() }
    override fun onCommentSent() = command("onCommentSent") { it.onCommentSent() }
    override fun onCommentDeleted() = command("onCommentDeleted") { it.onCommentDeleted() }
    override fun onEmbeddableNotFound() = command("onEmbeddableNotFound") { it.onEmbeddableNotFound() }
    override fun onCommentLimitReached() = command("onCommentLimitReached") { it.onCommentLimitReached() }
    override fun onCommentNegativeVoteLimitReached() = command("onCommentNegativeVoteLimitReached") { it.onCommentNegativeVoteLimitReached() }
    override fun onCommentVoteBanned() = command("onCommentVoteBanned") { it.onCommentVoteBanned() }
    override fun onCommentVoteInsufficientAccountAge() = command("onCommentVoteInsufficientAccountAge") { it.onCommentVoteInsufficientAccountAge() }
    override fun onInBlockList() = command("onInBlockList") { it.onInBlockList() }
    override fun onBanned() = command("onBanned") { it.onBanned() }
    override fun onShowEmptyView() = command("onShowEmptyView") { it.onShowEmptyView() }
}
