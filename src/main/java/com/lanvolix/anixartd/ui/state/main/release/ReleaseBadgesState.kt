/*
 * Holds a release's badge list and the selected badge; badgeId simply reads selectedId, so both
 * are null when nothing is selected.
 */
package com.lanvolix.anixartd.ui.state.main.release

import com.lanvolix.anixartd.database.entity.profile.Badge
import com.lanvolix.anixartd.ui.state.BaseState

class ReleaseBadgesState : BaseState() {
    @JvmField var isLoading = false
    var releaseId = 0L
    @JvmField var isVisible = true
    /**
     * Starts at -1, outside any list index.
     */
    @JvmField var position = -1
    @JvmField var isRefreshing = false
    var isInitialized = false
    var hasMore = false
    /** Set before loadMoreBadges when the list is to be loaded again. */
    var isLoadable = false
    @JvmField var selectedId: Int? = null
    /**
     * Computed on each read, never stored.
     */
    val badgeId: Int? get() = selectedId
    @JvmField val badges = ArrayList<Badge>()
    @JvmField var profileId = 0L
}
