/*
 * A titled group of badges; totalCount is read from its own JSON field rather than derived from
 * badges.size, and stays 0 when absent.
 */
package com.lanvolix.anixartd.database.entity.profile

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
class BadgeSection : Serializable {
    var id: Long = 0

    var title: String = ""

    var badges: List<Badge> = emptyList()

    @get:JsonProperty("total_count")
    var totalCount: Int = 0
}
