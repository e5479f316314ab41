package com.lanvolix.anixartd.ui.controller.main.profile.state

import com.lanvolix.anixartd.database.entity.article.Article
import com.lanvolix.anixartd.database.entity.channel.Channel
import com.lanvolix.anixartd.database.entity.collection.Collection
import com.lanvolix.anixartd.database.entity.comment.Comment
import com.lanvolix.anixartd.database.entity.profile.Badge
import com.lanvolix.anixartd.database.entity.profile.Profile
import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.database.entity.release.video.ReleaseVideo

/**
 * What the profile screen shows: the profile, the viewer, the selected tab (0 statistics,
 * 1 ratings, 2 collections, 3 comments, 4 videos, 5 badges) with its content, the blog's articles,
 * and whether the showcased badges are being reordered. The rest is read from the profile.
 */
data class ProfileUiControllerState(
    val currentUserId: Long,
    val selectedTab: Int,
    val profile: Profile,
    val votedReleases: List<Release>,
    val lastViewReleases: List<Release>,
    val collections: List<Collection>,
    val badges: List<Badge>,
    val comments: List<Comment<*>>,
    val videos: List<ReleaseVideo>,
    val articles: List<Article>,
    val channel: Channel?,
    val isLoading: Boolean,
    val isEditMode: Boolean,
) {
    val watchDynamics get() = profile.watchDynamics
    val roles get() = profile.roles
    val totalRatings get() = profile.watchedEpisodeCount
    val badgeTotal get() = profile.badgeCount
    val aboutText get() = profile.status
    val hasFriendPreview get() = profile.friendsPreview.isNotEmpty()
    val isPrivateProfile get() = profile.isStatsHidden
}
