package com.lanvolix.anixartd.ui.controller.main.search.state

import com.lanvolix.anixartd.database.entity.Search
import com.lanvolix.anixartd.ui.controller.main.search.SearchUiController

/**
 * What SearchUiController draws: the search history rows (the Search items among items), then the
 * rows each search screen builds in buildModels. action is "ACTION_SEARCHES" while the history is
 * shown.
 */
abstract class SearchUiControllerState(
    val type: Int,
    val action: String?,
    items: List<*>?,
    val title: String?,
    val subtitle: String?,
    val loading: Boolean
) {
    val searches: List<Search> = items?.filterIsInstance<Search>() ?: emptyList()

    val isSearching: Boolean
        get() = action == "ACTION_SEARCHES"

    /**
     * While the history shows: whether there are stored queries. For a query: whether it found
     * nothing (isEmpty of the screen's state), which makes the controller show the empty row.
     */
    val hasResults: Boolean
        get() = if (isSearching) searches.isNotEmpty() else isEmpty

    open val isEmpty: Boolean
        get() = false

    open val hasMore: Boolean
        get() = false

    abstract fun buildModels(controller: SearchUiController)

    fun buildHeader(controller: SearchUiController) = buildModels(controller)
}
