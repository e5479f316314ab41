package com.lanvolix.anixartd.ui.state.main.profile

import com.lanvolix.anixartd.ui.state.BaseState

/**
 * History is null until set; page and lastChangeTime start at zero.
 */
class ProfileChangeLoginHistoryState : BaseState() {
    var isLoading: Boolean = false
    var isRefreshing: Boolean = false
    var page: Int = 0
    var lastChangeTime: Long = 0L
    var history: ArrayList<Any>? = null
    var hasMore: Boolean = false
}
