package com.lanvolix.anixartd.ui.state.main.home

import com.lanvolix.anixartd.ui.state.BaseState

/**
 * Ids, title and items stay null until assigned; counters and lastUpdated start at zero.
 */
class HomeTabState: BaseState() {
    var tabId: Long? = null
    var filterId: Long? = null
    var title: String? = null
    var position: Int = 0
    var count: Int = 0
    var isSelected: Boolean = false
    var lastUpdated: Long = 0
    var items: ArrayList<Any>? = null
}
