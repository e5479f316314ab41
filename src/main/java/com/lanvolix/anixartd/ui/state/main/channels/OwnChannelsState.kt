/*
 * Holds paging, sort, count and loading flags beside a channel list; channels is lateinit and
 * throws if read before assignment.
 */
package com.lanvolix.anixartd.ui.state.main.channels

import com.lanvolix.anixartd.database.entity.channel.Channel
import com.lanvolix.anixartd.ui.state.BaseState

class OwnChannelsState : BaseState() {
    lateinit var channels: ArrayList<Channel>
    var page: Int = 0
    var isEnd = false
    var totalCount = 0
    var isRefreshing = false
    @JvmField var isLoading = false
    var isInitialized = false
    var isLoaded = false
    var sort = 0
}
