package com.lanvolix.anixartd.network.request.profile

import com.fasterxml.jackson.annotation.JsonProperty
import com.lanvolix.anixartd.network.Request

/**
 * A moderator's ban or unban of a profile.
 */
class ProfileProcessRequest(
    @get:JsonProperty("ban_reason")
    val banReason: String?,
    @get:JsonProperty("ban_expires")
    val banExpires: Long,
    @get:JsonProperty("is_banned")
    val isBanned: Boolean
) : Request()
