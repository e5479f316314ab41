package com.lanvolix.anixartd.database.entity.profile

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.io.Serializable

/**
 * One entry of a profile's login history.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class LoginChange : Serializable {
    var login: String = ""

    var timestamp: Long = 0
}
