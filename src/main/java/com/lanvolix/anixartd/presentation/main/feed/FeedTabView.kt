/*
 * Lists the commands a feed tab presenter sends to its screen: loading, progress and refresh
 * indicators, endless-scroll reset, the channel filter, creation screens and the article
 * delegate's messages and navigation. The interface-level OneExecutionStateStrategy covers every
 * method without its own annotation, so each command reaches an attached view once and is not
 * replayed when the view reattaches.
 */
package com.lanvolix.anixartd.presentation.main.feed

import com.lanvolix.anixartd.presentation.main.common.ArticleDelegateContract
import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * View interface for Feed tab.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface FeedTabView : MvpView, ArticleDelegateContract.View {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onShowLoadingView()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onHideLoadingView()

    /**
     * Takes the interface's one-execution strategy; a reload calls it when it shows the
     * full-screen progress, and publishState pairs it with onHideProgressView.
     */
    fun onShowProgressView()

    fun onHideProgressView()

    fun onShowRefreshView()

    fun onHideRefreshView()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun resetEndlessScrollState()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onFilterChannel()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onCreateArticle()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onCreateBlog()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onShowAll()

    // ArticleDelegateContract.View
    override fun onVoteInBlockList()
    override fun onVoteBanned()
    override fun onOwnProfileBlocked()
    override fun onFriendLimitReached()
    override fun onTargetFriendLimitReached()
    override fun onTargetFriendRequestsDisallowed()
    override fun onSubscribeLimitReached()
    override fun onVoteNegativeLimitReached()
    override fun onCommentVoteInsufficientAccountAge()
    override fun onShowToastMessage(messageRes: Int)
    override fun onShowSimpleDialog(titleRes: Int, messageRes: Int)
    /**
     * The feed listener calls this instead of sending a subscribe or unsubscribe request when
     * prefs.flag is set.
     */
    override fun onShowNeedAuth()
    override fun onArticleDeleted()
    override fun onArticle(id: Long)
    override fun onProfile(id: Long)
    override fun onChannel(id: Long)
    override fun onTag(tag: String)
    override fun onArticleComments(id: Long)
    override fun onRepost(id: Long)
    override fun onEmbed(url: String, service: String, embed: String)
}
