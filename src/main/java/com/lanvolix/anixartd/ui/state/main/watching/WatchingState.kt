package com.lanvolix.anixartd.ui.state.main.watching

import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.ui.state.BaseState

class WatchingState : BaseState() {

    @JvmField var profileId: Long = 0L
    @JvmField var isRefreshing: Boolean = false
    /**
     * This list must be assigned before its first read, or access throws.
     */
    @JvmField var releases = ArrayList<Release>()
    var isInitialized: Boolean = false
    var isEnabled: Boolean = false
    var statusFilter: Int = 0
    var sortType: Int = 0
}
