package com.lanvolix.anixartd.ui.state.main.profile

import com.lanvolix.anixartd.ui.state.BaseState

/**
 * The list is null until set, and paging starts at page 0.
 */
class ProfileBlockListState : BaseState() {
    var blockedProfiles: ArrayList<Any>? = null
    var isEmpty: Boolean = false
    var isLoading: Boolean = false
    var isRefreshing: Boolean = false
    var lastUpdateTime: Long = 0L
    var page: Int = 0
}
