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

    var rarity: Int = 0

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
