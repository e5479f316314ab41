/*
 * Carries a channel block: when it was added and when it expires, its reason, and flags for a
 * permanent block and for showing the reason. Jackson tags each serialized instance with an
 * integer @id.
 */
package com.lanvolix.anixartd.database.entity.channel

import com.fasterxml.jackson.annotation.JsonIdentityInfo
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.ObjectIdGenerators
import java.io.Serializable

@JsonIdentityInfo(generator = ObjectIdGenerators.IntSequenceGenerator::class, property = "@id")
class ChannelBlock : Serializable {
    @get:JsonProperty("expire_date")
    var expireDate: Long = 0

    @get:JsonProperty("added_date")
    var addedDate: Long = 0

    var reason: String? = null

    @get:JsonProperty("is_perm_blocked")
    var isPermBlocked: Boolean = false

    @get:JsonProperty("is_reason_showing_enabled")
    var isReasonShowingEnabled: Boolean = false
}
