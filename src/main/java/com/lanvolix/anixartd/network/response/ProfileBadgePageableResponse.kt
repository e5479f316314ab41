/*
 * Carries one page of badges in content, which stays an empty list when the reply omits it.
 */
package com.lanvolix.anixartd.network.response

import com.lanvolix.anixartd.database.entity.profile.Badge
import com.lanvolix.anixartd.network.Response

class ProfileBadgePageableResponse : Response() {
    var content: List<Badge> = emptyList()
}
