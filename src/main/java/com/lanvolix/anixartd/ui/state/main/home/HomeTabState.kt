package com.lanvolix.anixartd.ui.state.main.home

import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.ui.state.BaseState

/**
 * The filters stay null until assigned; counters and lastUpdated start at zero.
 */
class HomeTabState: BaseState() {
    var tabPositionId: Long = 0
    var categoryId: Long? = null
    var status: Long? = null
    var country: String? = null
    var isInitialized: Boolean = false
    var isLoaded: Boolean = false
    var hasMore: Boolean = true
    @JvmField var position: Int = 0
    var count: Int = 0
    @JvmField var isSelected: Boolean = false
    var lastUpdated: Long = 0
    @JvmField var items = ArrayList<Release>()
}
