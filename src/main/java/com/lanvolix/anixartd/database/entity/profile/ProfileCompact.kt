/*
 * Open so that fuller profiles such as Profile and ChannelProfile can extend it; equality and
 * hashing rest on id alone.
 */
package com.lanvolix.anixartd.database.entity.profile

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * The profile as comments and lists carry it: who wrote it, with the badge flattened into
 * its four values.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
open class ProfileCompact : Serializable {
    var id: Long = 0

    var login: String = ""

    var avatar: String = ""

    @get:JsonProperty("privilege_level")
    var privilegeLevel: Long = 0

    @get:JsonProperty("is_verified")
    var isVerified: Boolean = false

    @get:JsonProperty("is_banned")
    var isBanned: Boolean = false

    @get:JsonProperty("ban_reason")
    var banReason: String? = null

    @get:JsonProperty("ban_expires")
    var banExpires: Long = 0

    @get:JsonProperty("badge_id")
    var badgeId: Long? = null

    @get:JsonProperty("badge_name")
    var badgeName: String? = null

    @get:JsonProperty("badge_type")
    var badgeType: Int? = null

    @get:JsonProperty("badge_url")
    var badgeUrl: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        // The class check means a Profile never equals a ProfileCompact with the same id; two
        // objects of one class with equal ids are equal whatever their logins or badges.
        return id == (other as ProfileCompact).id
    }

    override fun hashCode(): Int {
        // Folds the Long id into an Int as Long.hashCode does: id 5000000000 gives 705032704 xor 1
        // = 705032705.
        return (id xor (id ushr 32)).toInt()
    }
}
