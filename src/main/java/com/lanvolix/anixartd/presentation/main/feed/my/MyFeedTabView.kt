/*
 * Declares the callbacks the personal feed tab's presenter can send to its screen. It extends
 * FeedTabView, redeclares many inherited callbacks and adds a continue-button pair. The
 * interface-level annotation makes Moxy's OneExecutionStateStrategy the default for methods
 * declared here.
 */
package com.lanvolix.anixartd.presentation.main.feed.my

import com.lanvolix.anixartd.presentation.main.feed.FeedTabView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = OneExecutionStateStrategy::class)
interface MyFeedTabView : FeedTabView {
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

    override fun onShowSimpleDialog(titleRes: Int, messageRes: Int)

    override fun onShowToastMessage(messageRes: Int)

    override fun onSubscribeLimitReached()

    override fun onTag(tag: String)

    override fun onTargetFriendLimitReached()

    override fun onTargetFriendRequestsDisallowed()

    override fun onVoteBanned()

    override fun onVoteInBlockList()

    override fun onVoteNegativeLimitReached()

    /**
     * This method and onHideContinueButton are one-shot commands, not kept state. After a view is
     * recreated, the button's visibility is replayed only if one of these calls was still pending
     * while no view was attached.
     */
    fun onShowContinueButton()

    fun onHideContinueButton()

    /** The empty screen of the older page callback: the failure view. */
    fun showEmpty() = onFailed()
}
