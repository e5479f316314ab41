package com.lanvolix.anixartd.ui.state.main.top

import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.network.request.filter.FilterRequest
import com.lanvolix.anixartd.ui.state.BaseState

class TopTabState : BaseState() {

    @JvmField var releases = ArrayList<Release>()
    var isInitialized: Boolean = false
    var categoryId: Long? = null
    var statusId: Long? = null
    @JvmField var currentTab: Int = 0
    @JvmField var isEnabled: Boolean = false

    /**
     * For status 2 the episode range is limited to 1 through 48. Any other status, including null,
     * leaves the range unset.
     */
    fun createFilterRequest(sort: Int): FilterRequest =
        FilterRequest().apply {
            // The labels are needed because FilterRequest has its own categoryId and statusId,
            // which an unqualified name inside apply would resolve to.
            categoryId = this@TopTabState.categoryId
            statusId = this@TopTabState.statusId
            if (this@TopTabState.statusId == 2L) {
                episodesFrom = 1
                episodesTo = 48
            }
            this.sort = sort
        }
}
