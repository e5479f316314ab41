package com.lanvolix.anixartd.ui.state.main.collection.list

import com.lanvolix.anixartd.database.entity.collection.Collection
import com.lanvolix.anixartd.ui.state.BaseState
import com.lanvolix.anixartd.ui.state.Pagination

class CollectionListState : BaseState() {
    var page: Int = 0
    var isEnd = false
    @JvmField var pagination = Pagination()
    var isInitialized = false
    var isError = false
    var isRefreshing = false
    @JvmField var isLoading = false
    /**
     * Must be assigned before any read; page and isEnd are tracked separately.
     */
    lateinit var collections: ArrayList<Collection>
    var sortType = 0
    var totalCount: Int = 0
}
