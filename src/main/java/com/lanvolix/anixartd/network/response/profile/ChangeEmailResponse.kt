/*
 * Carries a hash and timestamp_expires, the same fields as ChangeEmailResendResponse. Their
 * defaults are null and 0.
 */
package com.lanvolix.anixartd.network.response.profile

import com.fasterxml.jackson.annotation.JsonProperty
import com.lanvolix.anixartd.network.Response

class ChangeEmailResponse : Response() {
    @get:JsonProperty("timestamp_expires")
    var timestampExpires: Long = 0

    var hash: String? = null
}
