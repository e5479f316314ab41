package com.lanvolix.anixartd.ui.state.main.profile

import com.lanvolix.anixartd.database.entity.profile.Profile
import com.lanvolix.anixartd.ui.state.BaseState

/**
 * The list starts empty, and paging starts at page 0.
 */
class ProfileBlockListState : BaseState() {
    @JvmField var blockedProfiles: ArrayList<Profile> = ArrayList()
    var isStarted: Boolean = false
    var isLastPage: Boolean = false
    var isEmpty: Boolean = false
    @JvmField var isLoading: Boolean = false
    var isRefreshing: Boolean = false
    @JvmField var lastUpdateTime: Long = 0L
    var page: Int = 0
}
