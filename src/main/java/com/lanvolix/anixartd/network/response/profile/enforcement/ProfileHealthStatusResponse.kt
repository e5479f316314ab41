package com.lanvolix.anixartd.network.response.profile.enforcement

import com.fasterxml.jackson.annotation.JsonProperty
import com.lanvolix.anixartd.network.Response

/**
 * Every field defaults to 0, so a key missing from the reply reads as zero instead of failing.
 * Keys are bound on the getters.
 */
class ProfileHealthStatusResponse : Response() {
    // We use @JsonProperty to map the snake_case JSON key to the camelCase
    // variable name in our code.

    @get:JsonProperty("ban_count")
    var banCount: Long = 0

    @get:JsonProperty("ban_for_3_month_count")
    var banFor3MonthCount: Long = 0

    @get:JsonProperty("blog_mute_expires")
    var blogMuteExpires: Long = 0

    @get:JsonProperty("blog_suspension_expires")
    var blogSuspensionExpires: Long = 0

    @get:JsonProperty("last_ban_expires")
    var lastBanExpires: Long = 0

    @get:JsonProperty("last_ban_timestamp")
    var lastBanTimestamp: Long = 0
}
