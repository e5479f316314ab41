/*
 * Holds one genre name with an integer percentage, readable from JSON that carries extra keys.
 */
package com.lanvolix.anixartd.database.entity.profile

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
class ProfileGenre : Serializable {
    var name: String = ""
    var percentage: Int = 0
}
