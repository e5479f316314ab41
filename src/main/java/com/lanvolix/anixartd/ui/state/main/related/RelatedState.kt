package com.lanvolix.anixartd.ui.state.main.related

import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.ui.state.BaseState

class RelatedState : BaseState() {
    var isLoading = false
    var isLastPage = false
    var hasMore = false
    var page = 0
    var lastId = 0L
    var releaseId = 0L
    var title: String? = null
    var type: String? = null
    /**
     * Nullable, unlike releaseId and lastId, whose unset value is 0 instead of null.
     */
    var sourceId: Long? = null
    var sort: String? = null
    @JvmField var isLoaded = false
    @JvmField var totalCount = 0L
    lateinit var items: ArrayList<Release>
}
