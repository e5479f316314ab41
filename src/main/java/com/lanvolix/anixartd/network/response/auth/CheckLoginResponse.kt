/*
 * Answers whether a login is available and lists suggested logins from suggested_logins. These
 * default to false and to an empty list.
 */
package com.lanvolix.anixartd.network.response.auth

import com.fasterxml.jackson.annotation.JsonProperty
import com.lanvolix.anixartd.network.Response

class CheckLoginResponse : Response() {
    var available: Boolean = false

    @get:JsonProperty("suggested_logins")
    var suggestedLogins: List<String> = emptyList()
}
