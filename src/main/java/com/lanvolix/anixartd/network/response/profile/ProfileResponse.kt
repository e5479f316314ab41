package com.lanvolix.anixartd.network.response.profile

import com.fasterxml.jackson.annotation.JsonIgnore
import com.lanvolix.anixartd.database.entity.profile.Profile
import com.lanvolix.anixartd.network.Response

class ProfileResponse : Response() {
    var profile: Profile? = null

    /** The profile is hidden from this viewer (its owner blocked them), so no profile came with the reply. */
    @get:JsonIgnore
    val isPrivacyHide: Boolean
        get() = code == PRIVACY_HIDE

    companion object {
        const val PRIVACY_HIDE = 3
    }
}
