/*
 * A base response plus one friend status under "friend_status", which stays null when the reply
 * has no such key.
 */
package com.lanvolix.anixartd.network.response.profile

import com.fasterxml.jackson.annotation.JsonProperty
import com.lanvolix.anixartd.database.entity.profile.Profile
import com.lanvolix.anixartd.network.Response

class SendFriendRequestResponse : Response() {
    @get:JsonProperty("friend_status")
    var friendStatus: Profile.FriendStatus? = null
}
