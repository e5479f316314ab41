package com.lanvolix.anixartd.database.entity.notification.friend

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.lanvolix.anixartd.database.entity.notification.ProfileNotification
import com.lanvolix.anixartd.database.entity.profile.ProfileSlim

/**
 * A friend request sent to the current profile, or one it sent that was accepted.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class ProfileFriendNotification : ProfileNotification() {

    enum class Status {
        REQUEST,
        ACCEPT
    }

    @get:JsonProperty("by_profile")
    lateinit var byProfile: ProfileSlim

    var status: Status? = null
}
