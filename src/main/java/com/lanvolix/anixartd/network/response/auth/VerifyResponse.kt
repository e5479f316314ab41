/*
 * Carries a profile and a profile token from profile_token, each null when absent. It does not
 * implement CodeInputResponse.
 */
package com.lanvolix.anixartd.network.response.auth

import com.fasterxml.jackson.annotation.JsonProperty
import com.lanvolix.anixartd.database.entity.profile.Profile
import com.lanvolix.anixartd.database.entity.profile.ProfileToken
import com.lanvolix.anixartd.network.Response

class VerifyResponse : Response() {
    var profile: Profile? = null

    @get:JsonProperty("profile_token")
    var profileToken: ProfileToken? = null
}
