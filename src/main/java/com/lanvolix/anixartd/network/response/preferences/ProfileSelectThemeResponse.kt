/*
 * Carries a theme and a profile together, each null when the reply leaves it out.
 */
package com.lanvolix.anixartd.network.response.preferences

import com.lanvolix.anixartd.database.entity.profile.Profile
import com.lanvolix.anixartd.database.entity.profile.Theme
import com.lanvolix.anixartd.network.Response

class ProfileSelectThemeResponse : Response() {
    var theme: Theme? = null

    var profile: Profile? = null
}
