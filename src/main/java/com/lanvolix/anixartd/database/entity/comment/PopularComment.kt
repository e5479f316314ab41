/*
 * Carries a brief comment view for JSON, skipping unknown fields. It has no equals override, so
 * two instances are equal only when they are the same object.
 */
package com.lanvolix.anixartd.database.entity.comment

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.lanvolix.anixartd.database.entity.profile.ProfileSlim
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
class PopularComment : Serializable {
    var id: Long = 0

    lateinit var profile: ProfileSlim

    lateinit var message: String

    @JsonProperty("vote_count")
    var voteCount: Int = 0

    var timestamp: Long = 0
}
