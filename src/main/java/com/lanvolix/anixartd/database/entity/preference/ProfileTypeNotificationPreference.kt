package com.lanvolix.anixartd.database.entity.preference

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.lanvolix.anixartd.database.entity.episode.type.Type
import java.io.Serializable

/**
 * A dubbing type whose new episodes the profile is notified about.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class ProfileTypeNotificationPreference : Serializable {
    var id: Long = 0

    lateinit var type: Type
}
