/*
 * Holds a channel, a paged list of profiles, a count, loading flags and a nullable permission
 * value for the permissions screen.
 */
package com.lanvolix.anixartd.ui.state.main.channels.permissions

import com.lanvolix.anixartd.database.entity.channel.Channel
import com.lanvolix.anixartd.database.entity.profile.ChannelProfile
import com.lanvolix.anixartd.ui.state.BaseState

class ChannelPermissionsState : BaseState() {
    var channel: Channel? = null
    lateinit var profiles: ArrayList<ChannelProfile>
    var page: Int = 0
    var isEnd = false
    var totalCount: Int = 0
    var isRefreshing = false
    var isLoading = false
    var isInitialized = false
    var isLoaded = false
    var permission: Int? = null

    fun upsertProfile(profile: ChannelProfile) {
        // Replaces the first profile with the same id in place, keeping its position, otherwise
        // appends at the end; throws if profiles was never assigned.
        val index = profiles.indexOfFirst { profile.id == it.id }
        if (index >= 0) {
            profiles[index] = profile
        } else {
            profiles.add(profile)
        }
    }
}
