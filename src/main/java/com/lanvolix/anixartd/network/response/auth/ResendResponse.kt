/*
 * Carries code length, expiry and server timestamp for the CodeInputResponse helpers. A null
 * codeLength becomes 4 through codeLengthOrDefault.
 */
package com.lanvolix.anixartd.network.response.auth

import com.fasterxml.jackson.annotation.JsonProperty
import com.lanvolix.anixartd.network.Response
import com.lanvolix.anixartd.network.response.auth.CodeInputResponse

class ResendResponse : Response(), CodeInputResponse {
    @get:JsonProperty("code_length")
    override var codeLength: Int? = null

    @get:JsonProperty("timestamp_expires")
    var timestampExpires: Long = 0

    /**
     * At its default of 0, expiries are kept as sent.
     */
    override var timestamp: Long = 0
}
