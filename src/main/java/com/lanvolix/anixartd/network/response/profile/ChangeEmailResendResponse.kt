package com.lanvolix.anixartd.network.response.profile

import com.fasterxml.jackson.annotation.JsonProperty
import com.lanvolix.anixartd.network.Response

class ChangeEmailResendResponse : Response() {
    @get:JsonProperty("timestamp_expires")
    var timestampExpires: Long = 0

    /** Names the change request whose code changeEmailVerify checks. */
    var hash: String? = null
}
