/*
 * Base state shared by the search subclasses: the query, paging cursors, loading and end flags,
 * tab names, sort and action strings, and a common items list. Each subclass overrides reset and
 * calls super first, so the base fields are cleared before its own lists.
 */
package com.lanvolix.anixartd.ui.logic.main.search

import com.lanvolix.anixartd.ui.logic.BaseUiLogic

abstract class SearchUiLogic(val query: String?) : BaseUiLogic() {
    var page = 0
    var fromId: Long? = null
    var toId: Long? = null

    var offset = 0
    var isLoading: Boolean = false
    var isLastPage: Boolean = false

    var tab: String = "TAB_HOME"
    var innerTab: String = "INNER_TAB_NONE"
    var sort: String = ""
    var action: String = ""

    /**
     * This list is created eagerly, unlike the subclasses' lateinit lists, so reset can always
     * clear it.
     */
    val items = ArrayList<Any>()

    /**
     * page, fromId, toId, tab, innerTab and sort are left unchanged here; only offset, action,
     * items and the two flags go back to their start values.
     */
    open fun reset() {
        offset = 0
        action = ""
        items.clear()
        isLoading = false
        isLastPage = false
    }
}
