/*
 * Channel search with optional archived, subscribed and year filters; reset empties channels and
 * the base fields but keeps isLoaded and the filters.
 */
package com.lanvolix.anixartd.ui.state.main.search

import com.lanvolix.anixartd.database.entity.channel.Channel

class ChannelSearchState(query: String? = null) : SearchState(query) {
    var channels = ArrayList<Channel>()
    var isArchived: Boolean? = null
    var isSubscribed: Boolean? = null
    var year: Int? = null
    var isLoading = false
    var isLoaded = false

    override fun reset() {
        super.reset()
        channels.clear()
        isLoading = false
    }
}
