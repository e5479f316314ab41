package com.lanvolix.anixartd.ui.state.main.home

import com.lanvolix.anixartd.database.entity.CustomFilter
import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.ui.state.BaseState

/**
 * Counters start at zero, the release list empty and the selection null.
 */
class CustomFilterTabState : BaseState() {
    var tabIndex: Int = 0
    @JvmField var customFilters = ArrayList<Release>()
    var page: Int = 0
    var hasMore: Boolean = true
    var clear: Boolean = false
    var originalCount: Int = 0
    var count: Int = 0
    @JvmField var isEditing: Boolean = false
    var selectedFilter: CustomFilter? = null
}
