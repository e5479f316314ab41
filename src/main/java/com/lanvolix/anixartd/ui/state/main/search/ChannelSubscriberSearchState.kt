/*
 * Searches a channel's subscribers, with the channel, a selected profile and opening filters;
 * reset clears the base fields, subscribers and isLoaded.
 */
package com.lanvolix.anixartd.ui.state.main.search

import com.lanvolix.anixartd.database.entity.channel.Channel
import com.lanvolix.anixartd.database.entity.profile.ChannelProfile

class ChannelSubscriberSearchState(query: String?) : SearchState(query) {
    var isRefreshing2: Boolean? = null
    var page2: Int? = null
    lateinit var subscribers: ArrayList<ChannelProfile>
    var isLoaded = false
    var channel: Channel? = null
    var profile: ChannelProfile? = null
    /** Filters the screen was opened with: a permission level, blocked subscribers only. */
    var permission: Int? = null
    var isBlocked: Boolean? = null

    override fun reset() {
        super.reset()
        subscribers.clear()
        isLoaded = false
    }

    /**
     * Replaces the first subscriber with the same id in place, keeping its position, or appends
     * the profile at the end when no id matches.
     */
    fun upsertSubscriber(profile: ChannelProfile) {
        val index = subscribers.indexOfFirst { it.id == profile.id }
        if (index >= 0) {
            subscribers[index] = profile
        } else {
            subscribers.add(profile)
        }
    }
}
