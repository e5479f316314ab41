/*
 * Extends Response with a nullable list read from JSON "suggested_logins" and two named integer
 * constants, 2 and 3.
 */
package com.lanvolix.anixartd.network.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.lanvolix.anixartd.network.Response

class ChangeLoginResponse : Response() {

    @get:JsonProperty("suggested_logins")
    var suggestedLogins: List<String>? = null

    companion object {
        const val INVALID_LOGIN = 2
        const val LOGIN_ALREADY_TAKEN = 3
    }
}
