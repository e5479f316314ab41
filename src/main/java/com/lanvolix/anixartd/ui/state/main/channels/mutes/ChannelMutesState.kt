/*
 * Holds paging and loading flags for mutes, a channel list that starts empty and is never
 * reassigned.
 */
package com.lanvolix.anixartd.ui.state.main.channels.mutes

import com.lanvolix.anixartd.database.entity.channel.Channel
import com.lanvolix.anixartd.ui.state.BaseState

class ChannelMutesState : BaseState() {
    var page = 0
    var isEnd = false
    @JvmField var isRefreshing = false
    var isLoading = false
    var isInitialized = false
    var isLoaded = false
    val mutes = arrayListOf<Channel>()
}
