/*
 * Immutable payload for changing a profile's block state in a channel; Jackson writes annotated
 * getters under snake_case keys, and targetProfileId falls back to 0 when omitted.
 */
package com.lanvolix.anixartd.network.request.channels

import com.fasterxml.jackson.annotation.JsonProperty

class ChannelBlockManageRequest(
        @get:JsonProperty("target_profile_id")
        val targetProfileId: Long = 0,

        @get:JsonProperty("is_blocked")
        val isBlocked: Boolean,

        val reason: String?,

        @get:JsonProperty("expire_date")
        val expireDate: Long?,
        @get:JsonProperty("is_reason_showing_enabled")
        val isReasonShowingEnabled: Boolean,
        @get:JsonProperty("is_perm_blocked")
        val isPermBlocked: Boolean
)
