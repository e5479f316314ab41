/*
 * Holds one dated watch count.
 */
package com.lanvolix.anixartd.database.entity.profile

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.lanvolix.anixartd.utils.time.Time
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
class ProfileWatchDynamics : Serializable {
    var id: Long = 0
    var timestamp: Long = 0
    var count: Int = 0
    var day: Int = 0

    /**
     * Renders the day and month of timestamp, then the count; a timestamp on 5 March with count 3
     * gives "05.03 => 3".
     */
    override fun toString(): String {
        val format = Time.formatWithPattern(timestamp, "dd.MM")
        return "$format => $count"
    }
}
