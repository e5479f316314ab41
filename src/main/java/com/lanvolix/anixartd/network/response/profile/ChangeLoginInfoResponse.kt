/*
 * Reports the login and avatar, whether a change is available, and Long times of the last and next
 * change.
 */
package com.lanvolix.anixartd.network.response.profile

import com.fasterxml.jackson.annotation.JsonProperty
import com.lanvolix.anixartd.network.Response

class ChangeLoginInfoResponse : Response() {
    /**
     * Non-null, defaulting to an empty string.
     */
    var login: String = ""

    var avatar: String = ""

    @get:JsonProperty("is_change_available")
    var isChangeAvailable: Boolean = false

    @get:JsonProperty("last_change_at")
    var lastChangeAt: Long = 0

    @get:JsonProperty("next_change_available_at")
    var nextChangeAvailableAt: Long = 0
}
