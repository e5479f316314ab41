/*
 * A genre read from JSON as its id and name; unknown fields are skipped.
 */
package com.lanvolix.anixartd.database.entity.release

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
class Genre : Serializable {
    var id: Long = 0

    var name: String = ""
}
