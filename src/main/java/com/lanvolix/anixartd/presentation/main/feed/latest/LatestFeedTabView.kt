/*
 * Declares the Moxy view contract for the latest-feed tab on top of FeedTabView. The
 * interface-level OneExecutionStateStrategy makes each command reach an attached view once, and a
 * command that has run is not replayed. It adds show and hide commands for an update-available
 * button, and routes the empty-view case through onFailed.
 */
package com.lanvolix.anixartd.presentation.main.feed.latest

import com.lanvolix.anixartd.presentation.main.feed.FeedTabView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface LatestFeedTabView: FeedTabView {

    /**
     * Paired with onHideUpdateAvailableButton; under the one-shot strategy neither is remembered
     * after it runs, so a view attached later gets no button state from them.
     */
    fun onShowUpdateAvailableButton()
    fun onHideUpdateAvailableButton()

    /** The empty screen of the older page callback: the failure view. */
    fun onShowEmptyView() = onFailed()

    // Inherited commands are redeclared so they fall under this interface's strategy
    override fun onArticleDeleted()
    override fun onArticle(articleId: Long)
    override fun onArticleComments(articleId: Long)
    override fun onChannel(channelId: Long)
    override fun onCommentVoteInsufficientAccountAge()
    override fun onEmbed(url: String, service: String, embed: String)
    override fun onFriendLimitReached()
    override fun onOwnProfileBlocked()
    override fun onProfile(profileId: Long)
    override fun onRepost(repostId: Long)
    override fun onShowNeedAuth()
    override fun onShowSimpleDialog(titleResId: Int, messageResId: Int)
    override fun onShowToastMessage(messageResId: Int)
    override fun onSubscribeLimitReached()
    override fun onTag(tag: String)
    override fun onTargetFriendLimitReached()
    override fun onTargetFriendRequestsDisallowed()
    override fun onVoteBanned()
    override fun onVoteInBlockList()
    override fun onVoteNegativeLimitReached()
}
