package com.lanvolix.anixartd.ui.state.main.home

import com.lanvolix.anixartd.database.entity.CustomFilter
import com.lanvolix.anixartd.ui.state.BaseState

/**
 * Counters start at zero, and the filter list and selection start null.
 */
class CustomFilterTabState : BaseState() {
    var tabIndex: Int = 0
    var customFilters: ArrayList<CustomFilter>? = null
    var count: Int = 0
    var isEditing: Boolean = false
    var selectedFilter: CustomFilter? = null
}
