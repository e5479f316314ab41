package com.lanvolix.anixartd.ui.state.main.profile.friends

import com.lanvolix.anixartd.ui.state.BaseState

/**
 * Paging state for friend requests; starts on page zero with nothing loaded.
 */
class ProfileFriendRequestsState : BaseState() {
    val requests = arrayListOf<Any>()
    var page: Int = 0
    var lastRequestTimestamp: Long = 0
    var isLastPage: Boolean = false
    var totalCount: Int = 0
    var isRefreshing: Boolean = false
    var isLoading: Boolean = false
}
