package com.lanvolix.anixartd.ui.state.main.watching

import com.lanvolix.anixartd.ui.state.BaseState

class WatchingState : BaseState() {

    var profileId: Long = 0L
    var isRefreshing: Boolean = false
    /**
     * This list must be assigned before its first read, or access throws.
     */
    lateinit var releases: ArrayList<Any>
    var statusFilter: Int = 0
    var sortType: Int = 0
}
