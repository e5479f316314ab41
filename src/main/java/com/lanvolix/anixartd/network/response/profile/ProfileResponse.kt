package com.lanvolix.anixartd.network.response.profile

import com.lanvolix.anixartd.database.entity.profile.Profile
import com.lanvolix.anixartd.network.Response

class ProfileResponse : Response() {
    var profile: Profile? = null
}
