package com.lanvolix.anixartd.ui.state.main.bookmarks

import com.lanvolix.anixartd.database.entity.collection.Collection
import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.ui.state.BaseState

/**
 * One bookmarks list (an INNER_TAB_BOOKMARKS_* key): the releases, or the collections of the
 * collections tab, loaded page by page.
 */
class BookmarksTabState : BaseState() {
    var selectedInnerTab: String = ""
    var isInitialized = false
    @JvmField var isLoaded = false
    @JvmField var page: Int = 0
    var selectedSort: Int = 0
    var filter: Int = 0
    @JvmField var totalCount: Long = 0
    @JvmField val bookmarks = arrayListOf<Release>()
    val collections = arrayListOf<Collection>()

    fun addItems(items: List<Any>) {
        items.forEach { if (it is Collection) collections.add(it) else bookmarks.add(it as Release) }
    }

    fun reset() {
        page = 0
        isLoaded = false
        totalCount = 0
        bookmarks.clear()
        collections.clear()
    }
}
