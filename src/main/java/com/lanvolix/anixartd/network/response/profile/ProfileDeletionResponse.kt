/*
 * Carries the requested_at and delete_at times as Long values, each 0 when its key is absent.
 */
package com.lanvolix.anixartd.network.response.profile

import com.fasterxml.jackson.annotation.JsonProperty
import com.lanvolix.anixartd.network.Response

class ProfileDeletionResponse : Response() {
    @get:JsonProperty("requested_at")
    var requestedAt: Long = 0

    @get:JsonProperty("delete_at")
    var deleteAt: Long = 0
}
