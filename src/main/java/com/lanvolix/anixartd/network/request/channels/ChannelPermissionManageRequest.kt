/*
 * Payload pairing a target profile id, sent as target_profile_id, with a nullable permission code.
 */
package com.lanvolix.anixartd.network.request.channels

import com.fasterxml.jackson.annotation.JsonProperty

class ChannelPermissionManageRequest(
    @get:JsonProperty("target_profile_id")
    val targetProfileId: Long,
    val permission: Int? = null
)
