package com.lanvolix.anixartd.ui.state.main.release

import com.lanvolix.anixartd.database.entity.collection.Collection
import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.ui.state.BaseState

class ReleaseCollectionsState : BaseState() {
    @JvmField var isLoading = false
    var isReleaseSet = false
    var isLoaded = false
    var isLastPage = false

    /**
     * Nullable, so the release itself may be absent while releaseId is already set.
     */
    var release: Release? = null
    var releaseId = 0L

    @JvmField var page = 0
    var sort = 0
    @JvmField var timestamp = 0L
    var total = 0

    lateinit var collections: ArrayList<Collection>
}
