/*
 * Holds the full channel record that Jackson maps to and from snake_case JSON keys, and Java
 * serialization can also write it. Most members are plain mutable properties. Three read-only
 * getters derive an effective id and role flags from isBlog, blogProfileId and permission.
 * loadBlog puts a profile's login and avatar over a blog's title and avatar. copyChannel refreshes
 * the displayed state from another instance and keeps id and the remaining fields. The companion
 * constants name period codes, sort codes and article counts.
 */
package com.lanvolix.anixartd.database.entity.channel

import com.fasterxml.jackson.annotation.JsonIdentityInfo
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.ObjectIdGenerators
import com.lanvolix.anixartd.database.entity.profile.ProfileCompact
import java.io.Serializable

@JsonIdentityInfo(generator = ObjectIdGenerators.IntSequenceGenerator::class, property = "@id")
@JsonIgnoreProperties(ignoreUnknown = true)
class Channel : Serializable {
    /**
     * Title and description start empty but stay nullable, so a JSON null or an explicit
     * assignment can still clear them.
     */
    var title: String? = ""
    var description: String? = ""
    var id: Long = 0
    var cover: String? = null
    var avatar: String? = null
    var permission: Int = 0

    @get:JsonProperty("is_verified")
    var isVerified: Boolean = false
    @get:JsonProperty("is_blocked")
    var isBlocked: Boolean = false

    @get:JsonProperty("block_expire_date")
    var blockExpireDate: Long? = null

    @get:JsonProperty("block_reason")
    var blockReason: String? = null

    @get:JsonProperty("creation_date")
    var creationDate: Long = 0

    @get:JsonProperty("is_subscribed")
    var isSubscribed: Boolean = false

    @get:JsonProperty("subscriber_count")
    var subscriberCount: Int = 0

    @get:JsonProperty("is_muted")
    var isMuted: Boolean = false

    @get:JsonProperty("is_commenting_enabled")
    var isCommentingEnabled: Boolean = false

    @get:JsonProperty("channel_badge_id")
    var badgeId: Long? = null

    @get:JsonProperty("channel_badge_name")
    var badgeName: String? = null

    @get:JsonProperty("channel_badge_type")
    var badgeType: Int? = null

    @get:JsonProperty("channel_badge_url")
    var badgeUrl: String? = null

    @get:JsonProperty("is_perm_blocked")
    var isPermBlocked: Boolean = false

    @get:JsonProperty("is_deleted")
    var isDeleted:Boolean = false

    @get:JsonProperty("last_update_date")
    var lastUpdateDate: Long = 0

    @get:JsonProperty("is_blog")
    var isBlog: Boolean = false

    @get:JsonProperty("is_article_suggestion_enabled")
    var isArticleSuggestionEnabled: Boolean  = false

    @get:JsonProperty("blog_profile_id")
    var blogProfileId: Long? = null

    @get:JsonProperty("is_linked_to_type")
    var isLinkedToType: Boolean = false

    @get:JsonProperty("last_article_date")
    var lastArticleDate: Long = 0

    /**
     * The widget defaults are enabled, sort 0 (SORT_CHRONOLOGY), four articles (MAX_ARTICLE_COUNT)
     * and period 2 (PERIOD_7DAYS).
     */
    @get:JsonProperty("is_episode_channel_widget_enabled")
    var isEpisodeChannelWidgetEnabled = true

    @get:JsonProperty("episode_channel_widget_sort")
    var episodeChannelWidgetSort: Int = 0

    @get:JsonProperty("episode_channel_widget_article_count")
    var episodeChannelWidgetArticleCount = 4

    @get:JsonProperty("episode_channel_widget_popularity_period")
    var episodeChannelWidgetPopularityPeriod: Int = 2

    @get:JsonProperty("recent_article_count")
    var recentArticleCount: Int = 0

    @get:JsonProperty("article_count")
    var articleCount: Int = 0

    /**
     * A blog with blogProfileId 42 and id 7 gives 42; a blog with a null blogProfileId, or any
     * non-blog, gives 7.
     */
    val blogOrChannelId get() = if (isBlog && blogProfileId != null) blogProfileId!! else id
    /**
     * Both role flags derive from permission, so they cannot be set apart from it: 2 makes both
     * true, 1 makes only the administrator flag true, and 0 makes both false.
     */
    @get:JsonProperty("is_creator")
    val isCreator get() = permission == 2
    @get:JsonProperty("is_administrator_or_higher")
    val isAdministratorOrHigher get() = permission >= 1
    /** A blog shows its owner's login and avatar; without a profile the channel stays as it is. */
    fun loadBlog(profile: ProfileCompact?) {
        if (profile == null) return
        // Description and cover keep their channel values.
        title = profile.login
        avatar = profile.avatar
    }

    /** Takes the shown values of a freshly loaded copy of this channel. */
    fun copyChannel(other: Channel) {
        // Ten fields are copied. Id, badges, verification, block expiry and reason, blog fields
        // and dates keep this instance's values.
        title = other.title
        description = other.description
        cover = other.cover
        avatar = other.avatar
        permission = other.permission
        isSubscribed = other.isSubscribed
        subscriberCount = other.subscriberCount
        isMuted = other.isMuted
        isBlocked = other.isBlocked
        articleCount = other.articleCount
    }

    companion object {
        const val PERIOD_24H = 0

        const val PERIOD_3DAYS = 1

        const val PERIOD_7DAYS = 2

        const val SORT_CHRONOLOGY = 0

        const val SORT_POPULARITY = 1

        const val AUTO_HIDE_THRESHOLD = 3

        const val MIN_ARTICLE_COUNT = 2

        const val MAX_ARTICLE_COUNT = 4
    }
}
