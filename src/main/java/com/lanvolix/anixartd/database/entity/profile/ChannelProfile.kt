package com.lanvolix.anixartd.database.entity.profile

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A profile as seen inside one channel: its permission there and whether the channel blocks it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class ChannelProfile : ProfileCompact() {
    @get:JsonProperty("channel_id")
    var channelId: Long = 0

    var permission: Int = 0

    /** A plain member: neither administrator (1) nor creator (2). */
    @get:JsonIgnore
    val isMember: Boolean
        get() = permission != 1 && permission != 2

    @get:JsonProperty("permission_creation_date")
    var permissionCreationDate: Long = 0

    @get:JsonProperty("is_blocked")
    var isBlocked: Boolean = false

    @get:JsonProperty("block_reason")
    var blockReason: String? = null

    @get:JsonProperty("block_expire_date")
    var blockExpireDate: Long? = null

    @get:JsonProperty("is_perm_blocked")
    var isPermBlocked: Boolean = false
}
