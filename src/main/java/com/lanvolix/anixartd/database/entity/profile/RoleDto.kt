/*
 * A role entry with a numeric id, a name and a color string, all mutable and defaulted for
 * Jackson.
 */
package com.lanvolix.anixartd.database.entity.profile

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
class RoleDto : Serializable {
    var id: Long = 0
    var name: String = ""
    var color: String = ""

}
