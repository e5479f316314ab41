/*
 * Holds a profile, a profile token, a hash, suggested logins and confirmation-code data. As a
 * CodeInputResponse it is read by codeLengthOrDefault and localCodeTimestampExpires.
 */
package com.lanvolix.anixartd.network.response.auth

import com.fasterxml.jackson.annotation.JsonProperty
import com.lanvolix.anixartd.database.entity.profile.Profile
import com.lanvolix.anixartd.database.entity.profile.ProfileToken
import com.lanvolix.anixartd.network.Response
import com.lanvolix.anixartd.network.response.auth.CodeInputResponse

class GoogleResponse : Response(), CodeInputResponse {
    var profile: Profile? = null

    @get:JsonProperty("profile_token")
    var profileToken: ProfileToken? = null

    var hash: String? = null

    @get:JsonProperty("code_timestamp_expires")
    var codeTimestampExpires: Long = 0

    /**
     * Null when the key is absent, in which case codeLengthOrDefault yields 4.
     */
    @get:JsonProperty("code_length")
    override var codeLength: Int? = null

    @get:JsonProperty("suggested_logins")
    var suggestedLogins: List<String> = emptyList()

    /**
     * Left at 0, it makes localCodeTimestampExpires return any expiry unchanged.
     */
    override var timestamp: Long = 0
}
