/*
 * Holds one ProfileEnforcement on top of the base Response; it stays null until it is assigned.
 */
package com.lanvolix.anixartd.network.response.profile.enforcement

import com.lanvolix.anixartd.database.entity.profile.enforcement.ProfileEnforcement
import com.lanvolix.anixartd.network.Response

class ProfileEnforcementResponse : Response() {
    var enforcement: ProfileEnforcement? = null
}
