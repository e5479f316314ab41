/*
 * Holds one profile's login-change history with paging, loading, refresh and error flags and an
 * end-of-list marker.
 */
package com.lanvolix.anixartd.ui.state.main.profile

import com.lanvolix.anixartd.database.entity.profile.LoginChange
import com.lanvolix.anixartd.ui.state.BaseState

/**
 * History starts empty; page and lastChangeTime start at zero.
 */
class ProfileChangeLoginHistoryState : BaseState() {
    var isLoading: Boolean = false
    var isRefreshing: Boolean = false
    var page: Int = 0
    var lastChangeTime: Long = 0L
    /**
     * The reference is final, so entries are only added or cleared in place.
     */
    val history = arrayListOf<LoginChange>()
    var isInitialized: Boolean = false
    var isLoaded: Boolean = false
    var isError: Boolean = false
    var isEndReached: Boolean = false
    var profileId: Long = 0L
    var hasMore: Boolean = false
}
