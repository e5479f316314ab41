/*
 * Reports a profile's channel id, privilege level, rating, sponsorship and permanent-ban flag. A
 * helper compares the inherited code to PERM_BANNED.
 */
package com.lanvolix.anixartd.network.response.profile

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.lanvolix.anixartd.network.Response

class ProfileInfoResponse : Response() {
    /**
     * Nullable, so a missing channel reads as null rather than 0.
     */
    @get:JsonProperty("channel_id")
    var channelId: Long? = null

    @get:JsonProperty("privilege_level")
    var privilegeLevel: Long = 0

    @get:JsonProperty("rating_score")
    var ratingScore: Int = 0

    @get:JsonProperty("sponsorship_expires")
    var sponsorshipExpires: Long = 0

    @get:JsonProperty("is_sponsor")
    var isSponsor: Boolean = false

    @get:JsonProperty("is_perm_banned")
    var isPermBanned: Boolean = false

    /**
     * The reply's code says the profile is banned for good.
     */
    @JsonIgnore
    fun isPermBannedCode(): Boolean = code == PERM_BANNED

    companion object {
        /**
         * isPermBannedCode tests code against this value, 402.
         */
        const val PERM_BANNED = 402
    }
}
