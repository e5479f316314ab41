/*
 * Gathers badge data in one reply: grouped sections, showcased and recent badge lists, a profile,
 * and a total count.
 */
package com.lanvolix.anixartd.network.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.lanvolix.anixartd.database.entity.profile.Badge
import com.lanvolix.anixartd.database.entity.profile.BadgeSection
import com.lanvolix.anixartd.database.entity.profile.Profile
import com.lanvolix.anixartd.network.Response

class ProfileBadgeSectionsResponse : Response() {
    var sections: List<BadgeSection> = emptyList()

    var showcased: List<Badge> = emptyList()

    var recent: List<Badge> = emptyList()

    var profile: Profile? = null

    /**
     * Bound to the JSON key total_count, and stays 0 when the key is absent.
     */
    @get:JsonProperty("total_count")
    var totalCount: Long = 0
}
