package com.lanvolix.anixartd.network.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.lanvolix.anixartd.database.entity.profile.Badge
import com.lanvolix.anixartd.network.Response
import java.io.Serializable

/**
 * The achievement a code would grant, shown before it is claimed.
 */
class AchievementPreviewResponse : Response() {
    var achievement: Achievement? = null

    @JsonIgnoreProperties(ignoreUnknown = true)
    class Achievement : Serializable {
        var name: String? = null

        var badge: Badge? = null
    }
}
