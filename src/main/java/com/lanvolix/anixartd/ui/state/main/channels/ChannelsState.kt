/*
 * Holds paging and loading flags, nullable isBlog and isSubscribed values, and a channel list;
 * channels is lateinit, so reading it before assignment throws.
 */
package com.lanvolix.anixartd.ui.state.main.channels

import com.lanvolix.anixartd.database.entity.channel.Channel
import com.lanvolix.anixartd.ui.state.BaseState

class ChannelsState : BaseState() {

    var page: Int = 0
    var isEnd = false
    lateinit var channels: ArrayList<Channel>
    @JvmField var isRefreshing = false
    var isBlog: Boolean? = null
    var isSubscribed: Boolean? = null
    var isLoading = false
    var permission: Int? = null
    var isInitialized = false
    var isLoaded = false
}
