/*
 * Adds channel blocking to the shared reply-thread logic for article comments. manageBlock sends
 * the block change, then marks the matching profiles on the loaded comments and redraws through
 * updateView.
 */
package com.lanvolix.anixartd.presentation.main.comments.article.replies

import com.lanvolix.anixartd.database.entity.comment.article.ArticleComment
import com.lanvolix.anixartd.database.entity.profile.ChannelProfile
import com.lanvolix.anixartd.presentation.main.comments.replies.CommentRepliesPresenter
import com.lanvolix.anixartd.repository.ChannelRepository
import com.lanvolix.anixartd.ui.state.main.comments.article.ArticleCommentRepliesState
import moxy.InjectViewState

/**
 * The reply thread of an article comment; a channel administrator can block or unblock a commenter.
 */
@InjectViewState
class ArticleCommentRepliesPresenter(
    val channelRepository: ChannelRepository,
) : CommentRepliesPresenter<ArticleCommentRepliesState, ArticleComment, ArticleCommentRepliesView>(
    ArticleCommentRepliesState()
) {
    /** Blocks (isBlocked) or unblocks the profile in the article's channel. */
    fun manageBlock(
        profile: ChannelProfile,
        isBlocked: Boolean,
        reason: String?,
        expireDate: Long?,
        isReasonShowingEnabled: Boolean,
        isPermBlocked: Boolean
    ) {
        // The loading view covers the request and is hidden in doFinally on success and on error
        // alike.
        channelRepository.manageBlock(profile.channelId, profile.id, isBlocked, reason, expireDate, isReasonShowingEnabled, isPermBlocked)
            .doOnSubscribe { viewState.onShowLoadingView() }
            .doFinally { viewState.onHideLoadingView() }
            .subscribe({
                if (it.isSuccess) {
                    // The parent comment is checked along with the replies, and every comment
                    // whose profile has the same channelId and id gets the new flag. Because plus
                    // builds a new list, only the profile objects change; state.replies itself
                    // does not.
                    state.replies.plus(listOfNotNull(state.parentComment))
                        .map { comment -> comment.profile }
                        .filter { p -> p.channelId == profile.channelId && p.id == profile.id }
                        .forEach { p -> p.isBlocked = isBlocked }
                    viewState.onBlockManaged(isBlocked)
                    updateView()
                }
            }, { it.printStackTrace() })
    }
}
