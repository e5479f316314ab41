/*
 * Extends the compact profile with privacy and block flags, friendship, per-list counts, previews
 * of friends, collections, badges, comments and videos, and the theme values. Fields missing from
 * the JSON keep their defaults, so absent counts read 0 and absent theme values read null.
 * Identity ids let a profile that recurs, as in friendsPreview, be written once and referenced
 * afterwards. toThemeData gathers the theme fields into a separate Theme object.
 */
package com.lanvolix.anixartd.database.entity.profile

import com.fasterxml.jackson.annotation.JsonIdentityInfo
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.ObjectIdGenerators
import com.lanvolix.anixartd.database.entity.collection.Collection
import com.lanvolix.anixartd.database.entity.comment.release.ReleaseComment
import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.database.entity.release.video.ReleaseVideo

/**
 * A full profile, as the profile screen shows it.
 */
@JsonIdentityInfo(generator = ObjectIdGenerators.IntSequenceGenerator::class, property = "@id")
@JsonIgnoreProperties(ignoreUnknown = true)
class Profile : ProfileCompact() {

    /**
     * The friendship between the current profile (first) and this one (second).
     */
    enum class FriendStatus {
        /**
         * Jackson matches these constants by name, so the JSON must carry one of these three
         * strings.
         */
        FRIEND,
        /**
         * A request from the current profile to this one is waiting.
         */
        PENDING_FIRST_SECOND,
        /**
         * A request from this profile to the current one is waiting.
         */
        PENDING_SECOND_FIRST
    }

    /**
     * A plain string kept apart from friendStatus; empty when absent.
     */
    var status: String = ""

    /**
     * The full Badge object, unlike the flattened badge fields inherited from ProfileCompact; null
     * when none is given.
     */
    var badge: Badge? = null

    @get:JsonProperty("rating_score")
    var ratingScore: Int = 0

    /**
     * The page values default to empty strings, not null, when the JSON omits them.
     */
    @get:JsonProperty("vk_page")
    var vkPage: String = ""

    @get:JsonProperty("tg_page")
    var tgPage: String = ""

    @get:JsonProperty("inst_page")
    var instPage: String = ""

    @get:JsonProperty("tt_page")
    var ttPage: String = ""

    @get:JsonProperty("discord_page")
    var discordPage: String = ""

    /**
     * Dates here are plain Longs that default to 0 when missing.
     */
    @get:JsonProperty("register_date")
    var registerDate: Long = 0

    @get:JsonProperty("last_activity_time")
    var lastActivityTime: Long = 0

    @get:JsonProperty("is_online")
    var isOnline: Boolean = false

    /**
     * This flag adds to isBanned and banExpires, which are inherited from ProfileCompact.
     */
    @get:JsonProperty("is_perm_banned")
    var isPermBanned: Boolean = false

    @get:JsonProperty("is_deleted")
    var isDeleted: Boolean = false

    @get:JsonProperty("is_blocked")
    var isBlocked: Boolean = false

    @get:JsonProperty("is_me_blocked")
    var isMeBlocked: Boolean = false

    /**
     * Unlike the other dates, this one is null when the JSON doesn't give it.
     */
    @get:JsonProperty("block_list_added_date")
    var blockListAddedDate: Long? = null

    @get:JsonProperty("is_incognito")
    var isIncognito: Boolean = false

    @get:JsonProperty("is_stats_hidden")
    var isStatsHidden: Boolean = false

    @get:JsonProperty("is_counts_hidden")
    var isCountsHidden: Boolean = false

    @get:JsonProperty("is_social_hidden")
    var isSocialHidden: Boolean = false

    @get:JsonProperty("is_friend_requests_disallowed")
    var isFriendRequestsDisallowed: Boolean = false

    @get:JsonProperty("friend_status")
    var friendStatus: FriendStatus? = null

    @get:JsonProperty("is_deletion_requested")
    var isDeletionRequested: Boolean = false

    /**
     * Both deletion times default to 0 when the JSON omits them, so a missing value can't be told
     * from a real zero.
     */
    @get:JsonProperty("deletion_requested_at")
    var deletionRequestedAt: Long = 0

    @get:JsonProperty("deletion_delete_at")
    var deletionDeleteAt: Long = 0

    /**
     * Stays 0 when the JSON names no pinned section.
     */
    @get:JsonProperty("pinned_section_id")
    var pinnedSectionId: Int = 0

    @get:JsonProperty("comment_count")
    var commentCount: Int = 0

    @get:JsonProperty("collection_count")
    var collectionCount: Int = 0

    @get:JsonProperty("video_count")
    var videoCount: Int = 0

    @get:JsonProperty("friend_count")
    var friendCount: Int = 0

    /**
     * This count is a Long, while the other counts here are Ints.
     */
    @get:JsonProperty("badge_count")
    var badgeCount: Long = 0

    /**
     * Counts for the five lists (watching, plan, completed, hold-on and dropped), each 0 when
     * absent.
     */
    @get:JsonProperty("watching_count")
    var watchingCount: Int = 0

    @get:JsonProperty("plan_count")
    var planCount: Int = 0

    @get:JsonProperty("completed_count")
    var completedCount: Int = 0

    @get:JsonProperty("hold_on_count")
    var holdOnCount: Int = 0

    @get:JsonProperty("dropped_count")
    var droppedCount: Int = 0

    @get:JsonProperty("watched_episode_count")
    var watchedEpisodeCount: Long = 0

    @get:JsonProperty("watched_time")
    var watchedTime: Long = 0

    @get:JsonProperty("preferred_genres")
    var preferredGenres: List<ProfileGenre> = emptyList()

    @get:JsonProperty("preferred_audiences")
    var preferredAudiences: List<ProfileGenre> = emptyList()

    @get:JsonProperty("preferred_themes")
    var preferredThemes: List<ProfileGenre> = emptyList()

    /**
     * Mutable, unlike the other lists, so callers can change it in place.
     */
    @get:JsonProperty("watch_dynamics")
    var watchDynamics: MutableList<ProfileWatchDynamics> = mutableListOf()

    var roles: List<RoleDto> = emptyList()

    var votes: List<Release> = emptyList()

    /** The vote this profile gave, in a list of voters. */
    @JvmField var vote: Int = 0

    var history: List<Release> = emptyList()

    /**
     * Holds full Profile objects, so the type nests itself; the identity ids keep a profile met
     * again during writing from being written twice.
     */
    @get:JsonProperty("friends_preview")
    var friendsPreview: List<Profile> = emptyList()

    @get:JsonProperty("collections_preview")
    var collectionsPreview: List<Collection> = emptyList()

    @get:JsonProperty("badges_preview")
    var badgesPreview: List<Badge> = emptyList()

    @get:JsonProperty("comments_preview")
    var commentsPreview: List<ReleaseComment> = emptyList()

    @get:JsonProperty("release_videos_preview")
    var releaseVideosPreview: List<ReleaseVideo> = emptyList()

    /**
     * themeEnabled and themeAnimationEnabled default to false, and every other theme value
     * defaults to null, when the JSON omits them.
     */
    @get:JsonProperty("theme_enabled")
    var themeEnabled: Boolean = false

    @get:JsonProperty("theme_gradient_start_color")
    var themeGradientStartColor: String? = null

    @get:JsonProperty("theme_gradient_end_color")
    var themeGradientEndColor: String? = null

    /**
     * Angle, density, size and speed arrive as strings, not numbers.
     */
    @get:JsonProperty("theme_gradient_angle")
    var themeGradientAngle: String? = null

    @get:JsonProperty("theme_icon_res_name")
    var themeIconResName: String? = null

    @get:JsonProperty("theme_icon_url")
    var themeIconUrl: String? = null

    @get:JsonProperty("theme_icon_color")
    var themeIconColor: String? = null

    /**
     * Alpha values are nullable Floats, and null means the JSON gave none.
     */
    @get:JsonProperty("theme_icon_alpha")
    var themeIconAlpha: Float? = null

    @get:JsonProperty("theme_icon_density")
    var themeIconDensity: String? = null

    @get:JsonProperty("theme_icon_size")
    var themeIconSize: String? = null

    @get:JsonProperty("theme_animation_enabled")
    var themeAnimationEnabled: Boolean = false

    @get:JsonProperty("theme_animation_speed")
    var themeAnimationSpeed: String? = null

    @get:JsonProperty("theme_background_url")
    var themeBackgroundUrl: String? = null

    @get:JsonProperty("theme_background_mode")
    var themeBackgroundMode: String? = null

    @get:JsonProperty("theme_background_alpha")
    var themeBackgroundAlpha: Float? = null

    /**
     * The profile's theme values as one Theme, as the header draws it.
     */
    fun toThemeData(): Theme {
        // Each call builds a new Theme, so changes to it don't reach this profile. The values it
        // carries are immutable strings, Floats and Booleans.
        val theme = Theme()
        // All fifteen theme values are copied; a theme field added to Profile stays unset in the
        // Theme until it gets a line here.
        theme.themeEnabled = themeEnabled
        theme.themeGradientStartColor = themeGradientStartColor
        theme.themeGradientEndColor = themeGradientEndColor
        theme.themeGradientAngle = themeGradientAngle
        theme.themeIconResName = themeIconResName
        theme.themeIconUrl = themeIconUrl
        theme.themeIconColor = themeIconColor
        theme.themeIconAlpha = themeIconAlpha
        theme.themeIconDensity = themeIconDensity
        theme.themeIconSize = themeIconSize
        theme.themeAnimationEnabled = themeAnimationEnabled
        theme.themeAnimationSpeed = themeAnimationSpeed
        theme.themeBackgroundUrl = themeBackgroundUrl
        theme.themeBackgroundMode = themeBackgroundMode
        theme.themeBackgroundAlpha = themeBackgroundAlpha
        return theme
    }
}
