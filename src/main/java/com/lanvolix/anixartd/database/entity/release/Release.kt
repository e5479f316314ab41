/*
 * Maps a release's JSON into one object that carries titles, metadata, the current profile's list
 * state and vote, audience counts, and nested lists of related releases, comments and collections.
 * As Commentable it supplies id and commentCount. Identity ids let a release that recurs, as in
 * relatedReleases or through a comment's release, be written once and then referenced by number.
 * lightCopy trims it to scalar values, and equality rests on id alone.
 */
package com.lanvolix.anixartd.database.entity.release

import com.fasterxml.jackson.annotation.JsonIdentityInfo
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.ObjectIdGenerators
import com.lanvolix.anixartd.database.entity.collection.Collection
import com.lanvolix.anixartd.database.entity.comment.Commentable
import com.lanvolix.anixartd.database.entity.comment.release.ReleaseComment
import com.lanvolix.anixartd.database.entity.episode.Episode
import com.lanvolix.anixartd.database.entity.episode.EpisodeUpdate
import com.lanvolix.anixartd.database.entity.release.video.ReleaseVideoBanner
import java.io.Serializable

@JsonIdentityInfo(generator = ObjectIdGenerators.IntSequenceGenerator::class, property = "@id")
@JsonIgnoreProperties(ignoreUnknown = true)
class Release : Commentable, Serializable {
    /**
     * Overrides Commentable's id and is the only key that equals and hashCode use.
     */
    override var id: Long = 0

    @get:JsonProperty("title_ru")
    var titleRu: String? = null

    @get:JsonProperty("title_original")
    var titleOriginal: String? = null

    @get:JsonProperty("title_alt")
    var titleAlt: String? = null

    var image: String? = null

    var description: String? = null

    /**
     * The year is a String, and genres is a single String rather than a list.
     */
    var year: String? = null

    var season: Int? = null

    var country: String? = null

    var genres: String? = null

    var studio: String? = null

    var source: String? = null

    /**
     * Status and Category are nested objects with an id and a name, and are null when absent.
     */
    var status: Status? = null

    var category: Category? = null

    /**
     * Nullable, so an absent grade gives null rather than 0.
     */
    var grade: Double? = null

    @get:JsonProperty("vote_count")
    var voteCount: Long = 0

    @get:JsonProperty("aired_on_date")
    var airedOnDate: Long = 0

    @get:JsonProperty("episodes_total")
    var episodesTotal: Int? = null

    @get:JsonProperty("episodes_released")
    var episodesReleased: Int? = null

    /**
     * The list (watching, plans, ...) the current profile keeps the release in; null when none.
     */
    @get:JsonProperty("profile_list_status")
    var profileListStatus: Int? = null

    @get:JsonProperty("is_favorite")
    var isFavorite: Boolean = false

    @get:JsonProperty("is_viewed")
    var isViewed: Boolean = false

    @get:JsonProperty("comment_count")
    override var commentCount: Long = 0

    /**
     * favoriteCount and the per-list counts are Longs that are 0 when absent, and lightCopy leaves
     * them out.
     */
    @get:JsonProperty("favorite_count")
    var favoriteCount: Long = 0

    /** How many profiles keep the release in each of the five lists. */
    @get:JsonProperty("watching_count")
    var watchingCount: Long = 0

    @get:JsonProperty("plan_count")
    var planCount: Long = 0

    @get:JsonProperty("completed_count")
    var completedCount: Long = 0

    @get:JsonProperty("hold_on_count")
    var holdOnCount: Long = 0

    @get:JsonProperty("dropped_count")
    var droppedCount: Long = 0

    @get:JsonProperty("collection_count")
    var collectionCount: Long = 0

    @get:JsonProperty("badge_count")
    var badgeCount: Long = 0

    /**
     * Null when the JSON carries no vote.
     */
    @get:JsonProperty("my_vote")
    var myVote: Int? = null

    @get:JsonProperty("voted_at")
    var votedAt: Long = 0

    /**
     * lightCopy doesn't carry lastViewEpisode, but it does carry episodeLastUpdate.
     */
    @get:JsonProperty("last_view_episode")
    var lastViewEpisode: Episode? = null

    @get:JsonProperty("episode_last_update")
    var episodeLastUpdate: EpisodeUpdate? = null

    @get:JsonProperty("last_view_timestamp")
    var lastViewTimestamp: Long = 0

    @get:JsonProperty("is_third_party_platforms_disabled")
    var isThirdPartyPlatformsDisabled: Boolean = false

    @get:JsonProperty("is_release_type_notifications_enabled")
    var isReleaseTypeNotificationsEnabled: Boolean = false

    @get:JsonProperty("profile_release_type_notification_preference_count")
    var profileReleaseTypeNotificationPreferenceCount: Int = 0

    var related: Related? = null

    /**
     * Nested Release lists; the identity ids let the same release appear in several of them yet be
     * written in full only once.
     */
    @get:JsonProperty("related_releases")
    var relatedReleases: List<Release> = emptyList()

    @get:JsonProperty("recommended_releases")
    var recommendedReleases: List<Release> = emptyList()

    @get:JsonProperty("screenshot_images")
    var screenshotImages: List<String> = emptyList()

    @get:JsonProperty("video_banners")
    var videoBanners: List<ReleaseVideoBanner> = emptyList()

    var comments: List<ReleaseComment> = emptyList()

    var collections: List<Collection> = emptyList()

    /**
     * A copy with the values a screen shows about a release and none of its lists, small enough
     * to travel in a Bundle.
     */
    fun lightCopy(): Release {
        // Builds a new Release and copies 22 values. Everything else keeps its default: country,
        // genres, studio, source, the favorite and per-list counts, lastViewEpisode, related, the
        // nested lists and duration, so the copy's duration reads 0.
        val copy = Release()
        copy.id = id
        copy.titleRu = titleRu
        copy.titleOriginal = titleOriginal
        copy.titleAlt = titleAlt
        copy.image = image
        copy.description = description
        copy.year = year
        copy.season = season
        // status, category and episodeLastUpdate are shared by reference, so changing their fields
        // also changes the original's.
        copy.status = status
        copy.category = category
        copy.grade = grade
        copy.voteCount = voteCount
        copy.airedOnDate = airedOnDate
        copy.episodesTotal = episodesTotal
        copy.episodesReleased = episodesReleased
        copy.profileListStatus = profileListStatus
        copy.isFavorite = isFavorite
        copy.isViewed = isViewed
        copy.commentCount = commentCount
        copy.myVote = myVote
        copy.votedAt = votedAt
        // A copy equals its source, since equals compares only id.
        copy.episodeLastUpdate = episodeLastUpdate
        return copy
    }

    /**
     * Both nested types keep only an id and a name, and unknown fields are skipped.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    class Status : Serializable {
        var id: Long = 0
        var name: String = ""
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    class Category : Serializable {
        var id: Long = 0
        var name: String = ""
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        // Two releases of the same class with the same id are equal, even if one is a lightCopy
        // and the other holds full lists.
        return id == (other as Release).id
    }

    override fun hashCode(): Int {
        // Uses the same folding as Long.hashCode, so id 42 gives 42.
        return (id xor (id ushr 32)).toInt()
    }

    /** Minutes per episode. */
    @get:JsonProperty("duration")
    var duration: Int = 0
}
