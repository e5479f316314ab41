/*
 * Declares what the article reposts screen must do when a presenter drives it: show and hide
 * progress and refresh indicators, show messages and dialogs, report limit, ban and block
 * conditions, and open tags, profiles, channels, articles, reposts and embeds. The methods marked
 * override come from ArticleDelegateContract.View.
 */
package com.lanvolix.anixartd.presentation.main.articles.reposts

import com.lanvolix.anixartd.presentation.main.common.ArticleDelegateContract
import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Set on the whole interface, so each method runs once on the attached view, or waits until a view
 * attaches and is then dropped rather than replayed on later reattachments.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface ArticleRepostsView : MvpView, ArticleDelegateContract.View {

    // ========================================
    // Методы для управления состоянием UI
    // ========================================

    fun onShowProgressView()
    fun onHideProgressView()


    fun onShowRefreshView()
    fun onHideRefreshView()


    fun onRefreshAfterSort()


    override fun onShowNeedAuth()


    override fun onShowToastMessage(messageRes: Int)


    override fun onShowSimpleDialog(titleRes: Int, messageRes: Int)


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


    override fun onRepost(repostId: Long)


    /**
     * URL, service and embed are passed on unchanged.
     */
    override fun onEmbed(url: String, service: String, embed: String)


    override fun onVoteNegativeLimitReached()


    override fun onVoteBanned()
    override fun onVoteInBlockList()
    override fun onCommentVoteInsufficientAccountAge()


    fun onActionCompleted()
}
