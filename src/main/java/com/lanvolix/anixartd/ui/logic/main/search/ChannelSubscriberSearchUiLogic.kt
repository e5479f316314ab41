/*
 * Subscriber search for one channel, with optional type and online filters and a selected profile.
 * reset clears the base state and the subscribers list. upsertSubscriber keeps one entry per id
 * among the profiles it inserts.
 */
package com.lanvolix.anixartd.ui.logic.main.search

import com.lanvolix.anixartd.database.entity.profile.ChannelProfile
import com.lanvolix.anixartd.database.entity.channel.Channel

class ChannelSubscriberSearchUiLogic(query: String?) : SearchUiLogic(query) {
    var channel: Channel? = null
    var filterType: Int? = null
    var isOnlineFilter: Boolean? = null
    lateinit var subscribers: ArrayList<ChannelProfile>
    var selectedProfile: ChannelProfile? = null
    var subscribersLoaded: Boolean = false

    /**
     * The channel, the filters and selectedProfile all keep their values across reset.
     */
    override fun reset() {
        super.reset()
        subscribers.clear()
        subscribersLoaded = false
    }

    fun upsertSubscriber(channelProfile: ChannelProfile) {
        // Replaces the first entry with the same id in place, keeping its position, or appends
        // when none matches. For example, with ids [3, 8], id 8 replaces index 1, while id 9 grows
        // the list to three entries.
        val index = subscribers.indexOfFirst { it.id == channelProfile.id }
        if (index >= 0) {
            subscribers[index] = channelProfile
        } else {
            subscribers.add(channelProfile)
        }
    }
}
