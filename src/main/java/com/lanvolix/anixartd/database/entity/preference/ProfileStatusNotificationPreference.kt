package com.lanvolix.anixartd.database.entity.preference

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.io.Serializable

/**
 * A list status (watching, plans, ...) whose releases the profile is notified about.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class ProfileStatusNotificationPreference : Serializable {
    var id: Long = 0

    lateinit var status: Status

    @JsonIgnoreProperties(ignoreUnknown = true)
    class Status : Serializable {
        var value: Int = 0
    }
}
