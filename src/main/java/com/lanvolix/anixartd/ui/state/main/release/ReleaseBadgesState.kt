package com.lanvolix.anixartd.ui.state.main.release

import com.lanvolix.anixartd.ui.state.BaseState

class ReleaseBadgesState : BaseState() {
    var isLoading = false
    var releaseId = 0L
    var isVisible = true
    /**
     * Starts at -1, below any valid list index, until one is set.
     */
    var position = -1
    var isRefreshing = false
    var hasMore = false
    var selectedId: Int? = null
    val badges = ArrayList<Any>()
    var profileId = 0L
}
