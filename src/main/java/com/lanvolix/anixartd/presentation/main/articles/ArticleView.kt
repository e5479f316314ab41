/*
 * Declares every callback a presenter can send to the article screen: show/hide pairs for
 * progress, refresh, comment-sending and loading indicators, article and comment results,
 * moderation and limit notices, and navigation requests. The generated state class delivers these
 * calls to the screen. It queues each call until a view is attached and then delivers it once.
 */
package com.lanvolix.anixartd.presentation.main.articles

import com.lanvolix.anixartd.database.entity.article.Article
import com.lanvolix.anixartd.database.entity.channel.ChannelBlock
import com.lanvolix.anixartd.database.entity.comment.article.ArticleComment
import com.lanvolix.anixartd.presentation.main.common.ArticleDelegateContract
import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Makes every method here one-shot. A call made while no view is attached waits in the queue, is
 * delivered on the next attach, and is then dropped, so a later re-attach does not see it again.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface ArticleView : MvpView,
    ArticleDelegateContract.View {

    fun onShowProgressView()
    fun onHideProgressView()
    fun onShowRefreshView()
    fun onHideRefreshView()
    fun onShowSendingCommentProgressView()
    fun onHideSendingCommentProgressView()
    fun onShowLoadingView()
    fun onHideLoadingView()
    fun onArticleLoaded(article: Article)
    fun onMutedOrUnmuted(isMuted: Boolean)
    fun onArticleDelete()
    fun onInvalidArticle()
    fun onComments()
    fun onCommentInBlockList()
    fun onComment(comment: ArticleComment)
    fun onReply(comment: ArticleComment)
    fun onReplies(comment: ArticleComment)
    fun onCommentSent()
    fun onCommentDeleted()
    fun onCommentLimitReached()
    fun onBanned()
    fun onBlock(targetProfileId: Long, channelBlock: ChannelBlock)
    fun onBlockManaged(isBlocked: Boolean)
    fun onShowArticleReportFragment(article: Article)
    fun onShowCommentReportFragment(comment: ArticleComment)
    fun onReportSent()
    /**
     * These overrides come from the shared article delegate contract and are re-declared here. The
     * state class builds their commands with the same one-shot strategy as the methods above.
     */
    override fun onShowNeedAuth()
    override fun onShowToastMessage(messageResId: Int)
    override fun onShowSimpleDialog(titleResId: Int, messageResId: Int)
    override fun onSubscribeLimitReached()
    override fun onFriendLimitReached()
    override fun onOwnProfileBlocked()
    override fun onTargetFriendLimitReached()
    override fun onTargetFriendRequestsDisallowed()
    override fun onTag(tag: String)
    override fun onProfile(profileId: Long)
    override fun onChannel(channelId: Long)
    override fun onArticle(articleId: Long)
    override fun onArticleComments(articleId: Long)
    override fun onRepost(articleId: Long)
    override fun onEmbed(url: String, service: String, embed: String)
    override fun onVoteNegativeLimitReached()
    override fun onVoteBanned()
    override fun onVoteInBlockList()
    override fun onCommentVoteInsufficientAccountAge()
    override fun onStateRefreshed()
}
