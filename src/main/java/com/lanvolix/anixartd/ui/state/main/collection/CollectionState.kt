package com.lanvolix.anixartd.ui.state.main.collection

import com.lanvolix.anixartd.database.entity.collection.Collection
import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.ui.state.BaseState

/**
 * One collection and the pages of its releases loaded so far.
 */
class CollectionState : BaseState() {
    @JvmField var collectionId: Long = 0
    @JvmField var collection: Collection? = null
    lateinit var releases: ArrayList<Release>
    var page: Int = 0
    @JvmField var isLoaded = false
    var sortOrder: Int = 0
    var filterId: Int = 0
    var yearFilter: String? = null
    var typeFilter: Long? = null
    var genreFilter: String? = null
    var statusFilter: Long? = null

    fun reset() {
        page = 0
        isLoaded = false
        releases.clear()
    }
}
