/*
 * Declares every request the profile presenter can make of its screen. These cover progress,
 * refresh and loading indicators, the loaded profile, avatar and cover edits, and opening
 * comments, collections, videos, friends and releases. They also cover theme and badge dialogs and
 * block, friend and vote failure notices. ProfileViewState implements the same interface so that
 * calls made while no view is attached are queued.
 */
package com.lanvolix.anixartd.presentation.main.profile

import com.lanvolix.anixartd.database.entity.channel.Channel
import com.lanvolix.anixartd.database.entity.collection.Collection
import com.lanvolix.anixartd.database.entity.profile.AvailableTheme
import com.lanvolix.anixartd.database.entity.profile.Badge
import com.lanvolix.anixartd.database.entity.profile.Profile
import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.presentation.main.common.ArticleDelegateContract.View
import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Applies OneExecutionStateStrategy to the methods declared here: a call made while detached waits
 * in the queue, runs once on the next attached view, and is then dropped.
 */
@StateStrategyType(value = OneExecutionStateStrategy::class)
interface ProfileView : MvpView, View {
    fun onShowProgressView()

    fun onHideProgressView()

    fun onShowRefreshView()

    fun onHideRefreshView()

    fun onShowLoadingView()

    fun onHideLoadingView()

    fun onProfile(profile: Profile, isOwnProfile: Boolean)

    fun onShowRatingScore()

    fun onAvatarEdit()

    fun onAvatarDelete()

    fun onCoverEdit()

    fun onCoverDelete()

    fun onAvatarActionFailed()

    fun onCoverActionFailed()

    fun onReleaseComment(releaseId: Long, commentId: Long, parentCommentId: Long)

    fun onCollectionComment(
        collectionId: Long,
        commentId: Long,
        parentCommentId: Long
    )

    fun onArticleComment(
        channel: Channel,
        articleId: Long,
        commentId: Long,
        parentCommentId: Long
    )

    fun onComments()

    fun onCollection(collection: Collection)

    fun onCollections()

    fun onVideo(playerUrl: String)

    fun onVideos()

    fun onFriends()

    fun onShowStatisticsHelp()

    fun onEdit()

    fun onProfileHealth()

    fun onStatusEdit()

    fun onLoginChange()

    fun onMore()

    fun onCreateArticle()

    fun onCreateBlog()

    fun onStatsShowAll()

    fun onShowcaseThemeDialog(themes: List<AvailableTheme>, selectedThemeId: Long)

    fun onShowcasePinnedSectionDialog(pinnedSectionId: Int)

    fun onAddSocial()

    /**
     * The badge arrives with two independent flags, and the view receives both unchanged.
     */
    fun onShowBadge(badge: Badge, isSelected: Boolean, isShowcase: Boolean)

    fun onBadgesShowAll()

    fun onRole(id: Long)

    fun onFriendFailed()

    fun onBlock()

    fun onUnblock()

    fun onBlockFailed()

    fun onArticleVoteNegativeLimitReached()

    fun onArticleVoteInBlockList()

    fun onArticleVoteBanned()

    fun onDeletionRequestedDetails()

    fun onVotesShowAll()

    fun onRelease(release: Release)

    fun onBlogMutedOrUnmuted(isMuted: Boolean)

    fun onUpdate()

    /** The profile could not be had (deleted or unknown): the error view shows. */
    fun showUnavailable()

    /** Loading failed: the error view shows. */
    fun onShowErrorView()
}
