package com.lanvolix.anixartd.ui.state.main.search

import com.lanvolix.anixartd.ui.state.BaseState

const val FILTER_FEED = "ACTION_RELEASES"

const val INNER_TAB_NONE = "INNER_TAB_NONE"

const val FILTER_NONE = ""
const val TAB_HOME = "TAB_HOME"

/**
 * query is nullable; subclasses built without a query pass null.
 */
abstract class SearchState(val query: String?) : BaseState() {
    var total = 0
    var page = 0
    var isRefreshing = false
    @JvmField var hasMore = false

    var tab = TAB_HOME
    var filter = FILTER_NONE
    var innerTab = INNER_TAB_NONE
    var sort = FILTER_NONE
    var releaseYear: Long? = null
    var maxYear: Long? = null

    val results = ArrayList<Any>()

    /**
     * Resets paging, filter and results; tab, innerTab, sort, query and the year bounds keep their
     * values.
     */
    open fun reset() {
        page = 0
        filter = FILTER_NONE
        results.clear()
        hasMore = false
        isRefreshing = false
    }
}
