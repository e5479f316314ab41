package com.lanvolix.anixartd.ui.state.main.profile.friends

import com.lanvolix.anixartd.database.entity.profile.Profile
import com.lanvolix.anixartd.network.response.PageableResponse
import com.lanvolix.anixartd.ui.state.BaseState

/**
 * Paging state for friend requests; starts on page zero with nothing loaded.
 */
class ProfileFriendRequestsState : BaseState() {
    @JvmField val requests = arrayListOf<Profile>()
    @JvmField var page: Int = 0
    var lastRequestTimestamp: Long = 0
    var isLastPage: Boolean = false
    @JvmField var totalCount: Long = 0
    var requestsType: Int = 0
    var isInitialized: Boolean = false
    @JvmField var isLoaded: Boolean = false
    var isError: Boolean = false
    var isRefreshing: Boolean = false
    var isLoading: Boolean = false

    /** A page of requests: the first replaces the list, later ones are appended. */
    fun applyPage(response: PageableResponse<Profile>) {
        if (response.isFirst) requests.clear()
        requests.addAll(response.content)
        totalCount = response.totalCount ?: requests.size.toLong()
        isLastPage = response.isLastPage
        isError = false
        isLoaded = true
    }
}
