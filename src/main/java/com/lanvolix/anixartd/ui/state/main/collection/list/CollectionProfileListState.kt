/*
 * Holds paging and loading flags for one profile id, a lateinit profiles list of untyped items,
 * and a separate collections list created empty.
 */
package com.lanvolix.anixartd.ui.state.main.collection.list

import com.lanvolix.anixartd.database.entity.collection.Collection
import com.lanvolix.anixartd.ui.state.BaseState

class CollectionProfileListState : BaseState() {
    var profileId: Long = 0
    var page: Int = 0
    var isEnd = false
    var isError = false
    var isRefreshing = false
    var isLoading = false
    lateinit var profiles: ArrayList<Any>
    var totalCount: Int = 0
    var isStarted = false
    var isLoaded = false
    var isEventOnlyRequired = false
    val collections = arrayListOf<Collection>()
}
