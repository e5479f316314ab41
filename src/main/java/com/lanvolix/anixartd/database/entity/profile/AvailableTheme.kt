/*
 * A theme's id and name, read from JSON; any other fields there are skipped.
 */
package com.lanvolix.anixartd.database.entity.profile

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
class AvailableTheme : Serializable {
    var id: Long = 0

    var name: String = ""
}
