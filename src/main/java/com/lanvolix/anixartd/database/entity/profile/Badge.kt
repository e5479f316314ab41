package com.lanvolix.anixartd.database.entity.profile

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
class Badge : Serializable {
    var id: Long = 0

    var name: String = ""

    var description: String? = null

    var type: Int = 0

    /** A number (1 common .. 5 legendary) or a name, read as text; see BadgeRarityStyle. */
    var rarity: String? = null

    @get:JsonProperty("badge_url")
    var badgeUrl: String? = null

    @get:JsonProperty("small_badge_url")
    var smallBadgeUrl: String? = null

    @get:JsonProperty("medium_badge_url")
    var mediumBadgeUrl: String? = null

    @get:JsonProperty("ownership_percentage")
    var ownershipPercentage: Double = 0.0

    @get:JsonProperty("is_owned")
    var isOwned: Boolean = false

    @get:JsonProperty("is_showcased")
    var isShowcased: Boolean = false

    /** The profile's chosen badge (the one shown by its name). */
    @get:JsonProperty("is_selected")
    var isSelected: Boolean = false

    /** When the badge was obtained (seconds); 0 when not. */
    var timestamp: Long = 0

    /** False when the badge can no longer be obtained; null when the server doesn't say. */
    @get:JsonProperty("is_available")
    var isAvailable: Boolean? = null

    /** How the badge was (or is) obtained. */
    var award: Award? = null

    @JsonIgnoreProperties(ignoreUnknown = true)
    class Award : Serializable {
        /** EPISODE_WATCHED, PROFILE_LIST_STATUS, MANUAL or CLAIM_CODE. */
        var trigger: String? = null

        @get:JsonProperty("release_id")
        var releaseId: Long? = null

        @get:JsonProperty("release_title")
        var releaseTitle: String? = null

        @get:JsonProperty("release_image")
        var releaseImage: String? = null

        @get:JsonProperty("episode_name")
        var episodeName: String? = null

        /** The list (1 watching .. 5 dropped) for PROFILE_LIST_STATUS. */
        @get:JsonProperty("profile_list_status")
        var profileListStatus: Int? = null
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as Badge
        return id == that.id && isOwned == that.isOwned && isShowcased == that.isShowcased
    }

    override fun hashCode(): Int {
        return (id xor (id ushr 32)).toInt()
    }
}
