/*
 * Builds the Epoxy model list for a user's profile screen from a ProfileUiControllerState plus one
 * listener that receives every click. setData stores the state and listener, then Epoxy calls
 * buildModels. buildModels adds, in this order: the top header group with role badges, the middle
 * group wrapping the selected tab's models, watch dynamics and release history unless stats are
 * hidden, the article-create row for the owner, article previews, and a loading row. When the
 * controller attaches to a RecyclerView, it recomputes the badge column count from the context and
 * rebuilds from the stored state if that count changed. A top-level builder turns one comment into
 * a row, and the comments tab uses it.
 */
package com.lanvolix.anixartd.ui.controller.main.profile

import android.view.Gravity
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.Typed2EpoxyController
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.comment.Comment
import com.lanvolix.anixartd.database.entity.comment.article.ArticleComment
import com.lanvolix.anixartd.database.entity.comment.collection.CollectionComment
import com.lanvolix.anixartd.database.entity.comment.release.ReleaseComment
import com.lanvolix.anixartd.database.entity.profile.Profile
import com.lanvolix.anixartd.database.entity.profile.ProfileWatchDynamics
import com.lanvolix.anixartd.database.entity.profile.RoleDto
import com.lanvolix.anixartd.database.entity.profile.Theme
import com.lanvolix.anixartd.ui.controller.main.profile.state.ProfileUiControllerState
import com.lanvolix.anixartd.ui.model.common.LoadingModel_
import com.lanvolix.anixartd.ui.model.common.NoDataModel_
import com.lanvolix.anixartd.ui.model.common.SectionHeaderModel
import com.lanvolix.anixartd.ui.model.main.articles.ArticleCreateModel
import com.lanvolix.anixartd.ui.model.main.articles.ArticleCreateModel_
import com.lanvolix.anixartd.ui.model.main.articles.ArticleSeparatorModel_
import com.lanvolix.anixartd.ui.model.main.collections.CollectionCompactModel
import com.lanvolix.anixartd.ui.model.main.collections.CollectionCompactModel_
import com.lanvolix.anixartd.ui.model.main.profile.ProfileBadgeMoreModel_
import com.lanvolix.anixartd.ui.model.main.profile.ProfileBadgeShowcaseModelGroup_
import com.lanvolix.anixartd.ui.model.main.profile.ProfileBadgeShowcaseModel_
import com.lanvolix.anixartd.ui.model.main.profile.ProfileHeaderMiddleCollectionsPreviewModelGroup
import com.lanvolix.anixartd.ui.model.main.profile.ProfileHeaderMiddleModelGroup_
import com.lanvolix.anixartd.ui.model.main.profile.ProfileHeaderReleaseHistoryModel_
import com.lanvolix.anixartd.ui.model.main.profile.ProfileHeaderTopModelGroup_
import com.lanvolix.anixartd.ui.model.main.profile.ProfileHeaderWatchDynamicsModelGroup_
import com.lanvolix.anixartd.ui.model.main.profile.ProfileRoleBadgeModel_
import com.lanvolix.anixartd.ui.model.main.profile.ProfileStatisticsModel_
import com.lanvolix.anixartd.ui.model.main.profile.ReleaseHistoryCompactModel_
import com.lanvolix.anixartd.ui.model.main.profile.ReleaseVoteCompactModel_
import com.lanvolix.anixartd.ui.model.main.profile.WatchDynamicsModel_
import com.lanvolix.anixartd.ui.model.main.profile.comments.ProfileCommentModel
import com.lanvolix.anixartd.ui.model.main.profile.comments.ProfileCommentModel_
import com.lanvolix.anixartd.ui.model.main.release.VideoListItemModel
import com.lanvolix.anixartd.ui.model.main.release.VideoListItemModel_
import com.lanvolix.anixartd.utils.recyclerview.ArticlePreviewListener
import com.lanvolix.anixartd.utils.recyclerview.GridHelper
import com.lanvolix.anixartd.utils.recyclerview.addArticlePreviewWithDefaults

/**
 * Epoxy runs buildModels with the state and listener passed to setData. Models are shown in the
 * order they are added. With duplicate filtering on, models whose id repeats are dropped.
 */
class ProfileUiController :
    Typed2EpoxyController<ProfileUiControllerState, ProfileUiController.Listener>() {

    /**
     * Combines the listener interfaces of every child model, so the screen can hand one object to
     * every model built here.
     */
    interface Listener : CollectionCompactModel.Listener,
        ProfileCommentModel.Listener,
        VideoListItemModel.Listener,
        ArticleCreateModel.Listener,
        ArticlePreviewListener,
        SectionHeaderModel.Listener {
        /** A showcased badge was double-tapped. */
        fun onAwardClicked(badgeId: Long)
        fun onReleaseClick(id: Long)
        fun onRatingClick()
        fun onChangeStatusClick()
        fun onChangeNicknameClick()
        fun onEditProfileClick()
        fun onOwnerMenuClick()
        fun onAboutClick()
        fun onSocialsClick(view: android.view.View)
        fun onUnblockClick()
        fun onFriendsClick()
        fun onAddFriendClick()
        fun onCancelFriendRequestClick()
        fun onRemoveFriendClick()
        fun onFriendRequestsDisabledClick()
        fun onCancelDeletionClick()
        fun onChangeAvatarClick(hasRealAvatar: Boolean)
        fun onCoverClick(context: android.content.Context, hasRealCover: Boolean, x: Int, y: Int, edgeMargin: Int)
        fun onBadgeClick(badge: com.lanvolix.anixartd.database.entity.profile.Badge)
        /** The owner's avatar menu: change the avatar, or delete it. */
        fun onEditAvatarClick()
        fun onDeleteAvatarClick()
    }

    /**
     * Stays null until the first setData call. onAttachedToRecyclerView needs both this and
     * currentState to rebuild.
     */
    private var currentListener: Listener? = null

    private var currentState: ProfileUiControllerState? = null

    /**
     * Holds 4 until the controller is attached, then holds the span count from GridHelper. Tab 5
     * uses it for the grid width, for the "more" placement and for the group id.
     */
    private var badgeColumns: Int = 4

    /**
     * True only when the viewer owns the profile and at least two badges are showcased. For
     * example, two showcased badges give true and one gives false, since a single badge has
     * nothing to swap with.
     */
    private fun canReorderBadges(state: ProfileUiControllerState): Boolean =
        state.profile.id == state.currentUserId && state.badges.count { it.isShowcased } > 1

    /**
     * Returns one badge model per role, keyed by the role id, or a single centred placeholder when
     * there are no roles. The placeholder is built on every call but returned only in the empty
     * case.
     */
    private fun composeRoleModels(
        roles: Collection<RoleDto>,
        listener: Listener,
    ): List<EpoxyModel<*>> {
        val noDataModel = NoDataModel_().apply {
            id("rolesNoData")

            paddingTop(0f)

            gravity(Gravity.CENTER_HORIZONTAL)
        }
        return if (roles.isNotEmpty()) {
            roles.map { role ->
                ProfileRoleBadgeModel_(R.layout.item_profile_role_badge).apply {
                    id(role.id)

                    name(role.name)

                    color(role.color)

                    listener(listener)
                }
            }
        } else listOf(noDataModel)
    }

    /**
     * Picks the content for state.selectedTab, where 0 to 5 are handled. Any other value adds
     * nothing and falls through to the placeholder, so the returned list is never empty.
     */
    private fun composeTabModels(
        state: ProfileUiControllerState,
        listener: Listener,
    ): List<EpoxyModel<*>> {
        val profile = state.profile
        val models = mutableListOf<EpoxyModel<*>>()
        when (state.selectedTab) {
            0 -> {
                // The statistics tab always adds exactly one model, so tab 0 never shows the
                // placeholder.
                models += ProfileStatisticsModel_(
                    R.layout.item_profile_content_tab_statistics,
                ).apply {
                    id("statistics")

                    watchingCount(profile.watchingCount)

                    planCount(profile.planCount)

                    completedCount(profile.completedCount)

                    holdOnCount(profile.holdOnCount)

                    droppedCount(profile.droppedCount)

                    totalRatings(state.totalRatings)


                    watchedTime(profile.watchedTime)

                    preferredGenres(profile.preferredGenres)

                    preferredAudiences(profile.preferredAudiences)

                    preferredThemes(profile.preferredThemes)
                }
            }

            1 -> {
                // Adds one row per voted release. An empty list leaves models empty, so the
                // placeholder appears.
                models += state.votedReleases.map { release ->
                    ReleaseVoteCompactModel_(R.layout.item_release_vote_compact).apply {
                        id(release.id)

                        title(release.titleRu)

                        myVote(release.myVote)

                        votedAt(release.votedAt)

                        imageUrl(release.image)

                        listener(listener)
                    }
                }
            }

            2 -> {
                val collections = state.collections
                // The collection rows are not added directly. They are wrapped in one preview
                // group, and only when at least one exists.
                val previewModels = buildList {
                    addAll(collections.map { collection ->
                        CollectionCompactModel_().apply {
                            id(collection.id)

                            title(collection.title)

                            imageUrl(collection.image)

                            itemCount(collection.commentCount)

                            likeCount(collection.favoriteCount)

                            showIcon(collection.isPrivate)

                            isFavorite(collection.isFavorite)

                            listener(listener)
                        }
                    })
                }
                if (previewModels.isNotEmpty()) {
                    models += ProfileHeaderMiddleCollectionsPreviewModelGroup(
                        R.layout.item_profile_header_middle_collections_preview,
                        previewModels,
                    ).apply { id("collectionsPreview") }
                }
            }

            3 -> {
                // Uses the same row builder as the top-level profileCommentModel, so rows look the
                // same here and anywhere else that function is used.
                models += state.comments.map { comment -> profileCommentModel(comment, listener) }
            }

            4 -> {
                models += state.videos.map { video ->
                    VideoListItemModel_().apply {
                        id(video.id)

                        // The video id serves as both the Epoxy model id and the key passed back
                        // to the listener.
                        videoKey(video.id)

                        title(video.title.orEmpty())

                        authorName(video.category?.name)

                        subtitle(video.profile?.login)

                        timestamp(video.timestamp)

                        description(video.release?.titleRu)

                        imageUrl(video.image)

                        thumbnailUrl(video.hosting?.icon)

                        listener(listener)
                    }
                }
            }

            5 -> {
                // Showcase order is kept as the state gives it. reorderable is computed once and
                // reused for every badge and for the group.
                val (showcaseBadges, reorderable) = state.badges to canReorderBadges(state)
                // Taking the maximum keeps totalBadges at or above the list size, even when
                // badgeTotal is reported lower. As a result, the remaining count computed below is
                // never negative.
                val totalBadges = maxOf(state.badgeTotal, showcaseBadges.size.toLong())
                // Clamped to at least 1, so the modulo on the next lines never divides by zero.
                val columns = maxOf(badgeColumns, 1)
                val hasMoreBadges = totalBadges > showcaseBadges.size
                // The "more" tile needs a cell. When the badges exactly fill whole rows, the last
                // one is dropped, unless it is showcased. Example: with 4 columns, 8 badges and
                // badgeTotal 12, a non-showcased last badge leaves 7 shown, and the "more" tile
                // takes the eighth cell. With 6 badges, 6 % 4 = 2, so all 6 stay.
                val displayBadges = if (hasMoreBadges && showcaseBadges.size % columns == 0) {
                    if (showcaseBadges.lastOrNull()?.isShowcased ?: false) {
                        showcaseBadges
                    } else {
                        // Make room for the "more" item
                        showcaseBadges.dropLast(1)
                    }
                } else {
                    showcaseBadges
                }

                val badgeModels = buildList<EpoxyModel<*>> {
                    addAll(displayBadges.map { badge ->
                        ProfileBadgeShowcaseModel_(R.layout.item_profile_badge_showcase).apply {
                            id(badge.id)

                            badgeId(badge.id)

                            viewType(badge.type)

                            contentDescription(badge.name)

                            imageUrl(badge.mediumBadgeUrl)

                            rarity(badge.rarity)

                            isSpoilerVisible(badge.isShowcased)

                            // A badge jiggles only when three things hold: the owner may reorder,
                            // edit mode is on, and this badge is showcased.
                            isJiggling(reorderable && state.isEditMode && badge.isShowcased)

                            listener(listener)
                        }
                    })

                    // Added only while the total exceeds what the state holds, so a fully loaded
                    // list gets no "more" tile.
                    if (hasMoreBadges) {
                        add(
                            ProfileBadgeMoreModel_().apply {
                                id("badgeShowcaseMore")

                                // At this point the list holds only the badge models, so the count
                                // is totalBadges minus the badges shown. Example: 12 − 7 = 5. It
                                // includes any badge dropped above to make room.
                                remainingCount(totalBadges - this@buildList.size)

                                spanSize(0)

                                listener(listener)
                            },
                        )
                    }
                }
                if (badgeModels.isNotEmpty()) {
                    models += ProfileBadgeShowcaseModelGroup_(badgeModels).apply {
                        // A changed column count gives the group a new id. Epoxy then treats it as
                        // a new item rather than a changed one.
                        id("badgesPreview_$columns")  // Includes the column count

                        spanCount(columns)

                        isReorderable(reorderable)

                        listener(listener)
                    }
                }
            }
        }
        // Reached when the tab produced nothing, including an unhandled tab index. buildModels
        // detects this case later by checking for a single NoDataModel_.
        if (models.isEmpty()) {
            val emptyModel = NoDataModel_().apply {
                id("tabNoData")

                paddingTop(24f)

                gravity(Gravity.CENTER)
            }
            models += emptyModel
        }
        return models
    }

    /**
     * Returns one bar model per entry, or a centred placeholder when the collection is empty.
     */
    private fun composeWatchDynamicsModels(watchDynamics: Collection<ProfileWatchDynamics>): List<EpoxyModel<*>> {
        // The empty check is needed because maxOf throws on an empty collection. Every bar gets
        // the same maximum, so bars scale against the largest one. For example, counts 3 and 6
        // give maxCount 6, and the first bar is half as tall.
        val maxCount = if (watchDynamics.isEmpty()) 0 else watchDynamics.maxOf { it.count }
        val noDataModel = NoDataModel_().apply {
            id("watchDynamicsNoData")

            paddingTop(0f)

            gravity(Gravity.CENTER_HORIZONTAL)
        }
        return if (watchDynamics.isNotEmpty()) watchDynamics.map { watchDynamic ->
            WatchDynamicsModel_(R.layout.item_watch_dynamics).apply {
                id(watchDynamic.id)

                count(watchDynamic.count)

                maxCount(maxCount)

                timestamp(watchDynamic.timestamp)
            }
        } else listOf(noDataModel)
    }

    /**
     * Copies the profile's theme fields into a new Theme, turning null flags for theme and
     * animation into false. The result's hashCode becomes part of the middle group's id.
     */
    private fun Profile.toThemeData(): Theme {
        val theme = Theme()
        theme.themeEnabled = themeEnabled ?: false
        theme.themeGradientStartColor = themeGradientStartColor
        theme.themeGradientEndColor = themeGradientEndColor
        theme.themeGradientAngle = themeGradientAngle
        theme.themeIconResName = themeIconResName
        theme.themeIconUrl = themeIconUrl
        theme.themeIconColor = themeIconColor
        theme.themeIconAlpha = themeIconAlpha
        theme.themeIconDensity = themeIconDensity
        theme.themeIconSize = themeIconSize
        theme.themeAnimationEnabled = themeAnimationEnabled ?: false
        theme.themeAnimationSpeed = themeAnimationSpeed
        theme.themeBackgroundUrl = themeBackgroundUrl
        theme.themeBackgroundMode = themeBackgroundMode
        theme.themeBackgroundAlpha = themeBackgroundAlpha
        return theme
    }

    /**
     * Each model is appended with add, so the order of the blocks below is the on-screen order.
     */
    override fun buildModels(state: ProfileUiControllerState, listener: Listener) {
        val articles = state.articles
        val lastViewReleases = state.lastViewReleases
        val watchDynamics = state.watchDynamics
        val hasFriendPreview = state.hasFriendPreview
        val roles = state.roles
        val currentId = state.currentUserId
        val profile = state.profile
        // For a deleted profile, nothing is added at all, so isEmpty reports true once the build
        // has run.
        if (!profile.isDeleted) {
            // True only when the viewer is the profile's owner. It controls the middle group's
            // edit mode and the article-create row.
            val isEditable = profile.id == currentId

            // The role models are built first because the top header group takes them as its
            // children.
            val rolesModels = composeRoleModels(roles, listener)

            ProfileHeaderTopModelGroup_(R.layout.item_profile_header_top, rolesModels).apply {
                id("top")

                currentUserId(currentId)

                ownerId(profile.id)

                coverUrl(state.channel?.cover) // Use channel cover if available

                nickname(profile.login)

                avatarUrl(profile.avatar)

                status(profile.status)

                telegramLink(profile.tgPage)

                vkLink(profile.vkPage)

                discordLink(profile.discordPage)

                twitchLink(profile.ttPage)

                rating(profile.ratingScore)

                bannedUntil(profile.banExpires)

                banReason(profile.banReason)

                notificationCount(profile.commentCount)

                followerCount(profile.collectionCount)

                profileLevel(profile.videoCount)

                friendCount(profile.friendCount)

                lastOnlineTime(profile.lastActivityTime)

                registrationDate(profile.registerDate)

                hasAchievement(profile.isStatsHidden)

                isRestricted(profile.isCountsHidden)

                isPrivate(profile.isSocialHidden)

                isFollowing(profile.isFriendRequestsDisallowed)

                badge(profile.badge)

                isTempBanned(profile.isBanned)

                isPermBanned(profile.isPermBanned)

                friendStatus(profile.friendStatus)

                isIgnored(profile.isBlocked)

                isBanned(profile.isMeBlocked)

                isOnline(profile.isOnline)

                isVerified(profile.isVerified)

                status(state.aboutText)

                isAvatarRefreshed(hasFriendPreview)

                hasAchievement(state.isPrivateProfile)

                isEditable(profile.isIncognito)

                showExtraLabel(roles.isEmpty())

                isDeletionRequested(profile.isDeletionRequested)

                deletionRequestDate(profile.deletionRequestedAt)

                deletionDate(profile.deletionDeleteAt)

                // Each friend preview becomes a pair of login and avatar URL.
                friendsPreview(profile.friendsPreview.map { friend ->
                    friend.login to friend.avatar
                })

                listener(listener)
            }.also(::add)

            // Built before the middle group, because the group takes these as its children and
            // inspects them for the placeholder.
            val tabModels = composeTabModels(state, listener)

            val theme = profile.toThemeData()

            ProfileHeaderMiddleModelGroup_(tabModels).apply {
                // The id includes the pinned section and the theme hash. Changing either one
                // produces a different id, so Epoxy treats the group as a new item.
                id("middle_${profile.pinnedSectionId}_${theme.hashCode()}")

                selectedTab(state.selectedTab)

                showFirstRow(profile.isStatsHidden)

                isSecondRowHidden(profile.isCountsHidden)

                isEditMode(isEditable)

                // False only for the single no-data placeholder added by composeTabModels: a section
                // with content offers its full list.
                isExpandable(!(tabModels.size == 1 && tabModels.first() is NoDataModel_))

                theme(theme)

                primaryIndex(profile.pinnedSectionId)

                isCollapsed(state.isEditMode)

                listener(listener)
            }.also(::add)

            // Built even when stats are hidden, although the result is then unused.
            val watchDynamicsModels = composeWatchDynamicsModels(watchDynamics)
            // Hidden stats remove the whole watch dynamics block and the release history block,
            // including their placeholders.
            if (!profile.isStatsHidden) {
                ProfileHeaderWatchDynamicsModelGroup_(
                    R.layout.item_profile_header_watch_dynamics,
                    watchDynamicsModels,
                ).apply {
                    id("watchDynamics")

                    // Receives the raw entry count, which is 0 when the group holds only the
                    // placeholder.
                    size(watchDynamics.size)
                }.also(::add)

                ProfileHeaderReleaseHistoryModel_().id("releaseHistory").also(::add)

                if (lastViewReleases.isNotEmpty()) {
                    lastViewReleases.forEach { release ->
                        val episode = release.lastViewEpisode
                        // Every release in the view history must carry a last viewed episode. If
                        // one does not, the build throws IllegalArgumentException.
                        require(episode != null)
                        ReleaseHistoryCompactModel_(R.layout.item_release_history_compact).apply {
                            id(release.id)

                            title(release.titleRu)

                            episodeName(episode.name)

                            lastViewTimestamp(release.lastViewTimestamp)

                            imageUrl(release.image)

                            listener(listener)
                        }.also(::add)
                    }
                } else {
                    NoDataModel_()
                        .id("releaseHistoryNoData")
                        .paddingTop(0f)
                        .gravity(Gravity.CENTER_HORIZONTAL)
                        .also(::add)
                }
            }
            // Only the owner gets the row for creating an article, and it shows their own avatar.
            if (isEditable) {
                ArticleCreateModel_()
                    .id("articleCreate")
                    .imageUrl(profile.avatar)
                    .textResId(R.string.channel_create_article)
                    .imageRounded(hasFriendPreview)
                    .listener(listener)
                    .also(::add)
            }
            if (articles.isNotEmpty()) {
                // The separator is added only for other viewers. For the owner, the create row
                // already sits above the articles.
                if (!isEditable)
                    ArticleSeparatorModel_()
                        .id("articleSeparator")
                        .also(::add)

                // Each preview is rounded according to the same hasFriendPreview flag as the
                // create row's image.
                articles.forEach { article ->
                    addArticlePreviewWithDefaults(
                        model = article,
                        listener = listener,
                        isRounded = state.hasFriendPreview,
                    )
                }
            }
            // Added last, so the loading indicator follows all the content.
            if (state.isLoading) {
                LoadingModel_()
                    .id("loading")
                    .also(::add)
            }
        }
    }

    /**
     * Reads the adapter, so it reflects the models from the last completed build, not the current
     * state.
     */
    fun isEmpty(): Boolean = adapter.itemCount == 0

    /**
     * The column count depends on the context the RecyclerView provides, so it can only be known
     * once attached. A rebuild happens only when the count changes.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        // The span count comes from GridHelper for this context and replaces the default of 4.
        val newColumns = GridHelper(2).getSpanCount(recyclerView.context)

        // The rebuild calls super.setData directly, so the stored state and listener stay as they
        // are. It runs only if setData was called earlier, so attaching first simply waits for
        // that data.
        if (badgeColumns != newColumns) {
            badgeColumns = newColumns
            // Force rebuild with stored state and listener
            currentState?.let { state ->
                currentListener?.let { listener ->
                    super.setData(state, listener)
                }
            }
        }
    }

    /**
     * Keeps the latest state and listener before building, so a later column change can rebuild
     * with them.
     */
    override fun setData(state: ProfileUiControllerState, listener: Listener) {
        currentState = state
        currentListener = listener
        super.setData(state, listener)
    }

    companion object {

        private const val SHOW_ALL_BADGES_ACTION = 0
    }

    /**
     * Duplicate filtering drops any repeated model ids, for example two roles or videos sharing an
     * id. Debug logging is turned off.
     */
    init {
        setDebugLoggingEnabled(false)

        setFilterDuplicates(true)
    }
}

/** A comment row of a profile's comments, as the profile screen and its comments tabs show it. */
fun profileCommentModel(comment: Comment<*>, listener: ProfileCommentModel.Listener): ProfileCommentModel_ =
    ProfileCommentModel_().apply {
        // The comment id serves as the row's Epoxy id, so the same comment keeps its row across
        // rebuilds.
        id(comment.id)

        parentId(comment.profile.id)

        // For a reply, this passes its parent comment's id. For a top-level comment, it passes its
        // own id.
        replyTotal(comment.parentCommentId ?: comment.id)

        // The id and title come from the item the comment is attached to, not from the comment
        // itself.
        commentId(comment.embeddableId)

        content(comment.embeddableTitle)
        // The label depends on the comment's subtype. Article comments are split by whether the
        // article's channel is a blog: a blog channel gives the blog label, any other channel
        // gives the channel label. Any subtype not listed falls back to the release label.
        roleResId(
            when (comment) {
                is ReleaseComment -> R.string.profile_comments_to_release
                is CollectionComment -> R.string.profile_comments_to_collection
                is ArticleComment -> if (comment.article.channel.isBlog) {
                    R.string.profile_comments_to_article_blog
                } else {
                    R.string.profile_comments_to_article_channel
                }

                else -> R.string.profile_comments_to_release
            },
        )

        replyToId(comment.id)
        body(comment.message)
        isSpoiler(comment.isSpoiler)
        voteScore(comment.voteCount)
        creationTime(comment.timestamp)
        isAuthorLiked(comment.isEdited)
        isDeleted(comment.isDeleted)

        // All fields from here on describe the comment's author profile, not the comment itself.
        avatarUrl(comment.profile.avatar)
        username(comment.profile.login)
        stickerId(comment.profile.badgeId)
        displayName(comment.profile.badgeName)
        stickerType(comment.profile.badgeType)
        stickerUrl(comment.profile.badgeUrl)
        isEdited(comment.profile.isVerified)

        // The same listener handles the row's clicks, whether it is passed the screen listener or
        // a comments tab's listener.
        listener(listener)
    }
