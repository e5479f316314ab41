/*
 * Carries a hash and code data. As a CodeInputResponse, its codeLength and timestamp feed
 * codeLengthOrDefault and localCodeTimestampExpires, which turn the server's values into a code
 * length and a device-clock expiry.
 */
package com.lanvolix.anixartd.network.response.auth

import com.fasterxml.jackson.annotation.JsonProperty
import com.lanvolix.anixartd.network.Response
import com.lanvolix.anixartd.network.response.auth.CodeInputResponse

class RestoreResponse : Response(), CodeInputResponse {
    var hash: String? = null

    @get:JsonProperty("code_timestamp_expires")
    var codeTimestampExpires: Long = 0

    @get:JsonProperty("code_length")
    override var codeLength: Int? = null

    /**
     * At 0 (absent), localCodeTimestampExpires leaves expiries unchanged.
     */
    override var timestamp: Long = 0
}
