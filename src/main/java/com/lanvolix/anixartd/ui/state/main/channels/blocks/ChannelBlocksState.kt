/*
 * Holds a channel, a profile and a paged list of blocked profiles with loading flags.
 * upsertProfile updates entries by id, so a profile already in the list keeps its position.
 */
package com.lanvolix.anixartd.ui.state.main.channels.blocks

import com.lanvolix.anixartd.database.entity.channel.Channel
import com.lanvolix.anixartd.database.entity.profile.ChannelProfile
import com.lanvolix.anixartd.ui.state.BaseState

class ChannelBlocksState : BaseState() {
    var channel: Channel? = null
    @JvmField var profile: ChannelProfile? = null
    lateinit var blockedProfiles: ArrayList<ChannelProfile>
    var page: Int = 0
    @JvmField var isRefreshing = false
    @JvmField var isLoading = false
    @JvmField var isEnd = false
    /** Set once the screen asked for the first page. */
    @JvmField var isLoaded = false

    fun upsertProfile(profile: ChannelProfile) {
        // Replaces the first entry with the same id in place, otherwise appends; throws if
        // blockedProfiles was never assigned.
        val index = blockedProfiles.indexOfFirst { profile.id == it.id }
        if (index >= 0) {
            blockedProfiles[index] = profile
        } else {
            blockedProfiles.add(profile)
        }
    }
}
