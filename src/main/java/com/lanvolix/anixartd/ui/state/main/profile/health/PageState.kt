/*
 * Pages raw items keyed by keySelector and keeps a derived UI list built by transform from all raw
 * items.
 */
package com.lanvolix.anixartd.ui.state.main.profile.health

class PageState<RawItem: Any, UiItem: Any>(
    private val keySelector: (RawItem) -> Any,
    private val transform: (List<RawItem>) -> Collection<UiItem>
) {
    var isLoading: Boolean = false
    var page: Int = 0
    var hasMore: Boolean = true
    var isLoaded: Boolean = false
    var isError: Boolean = false
    private val rawItems = arrayListOf<RawItem>()
    val items: MutableList<RawItem> get() = rawItems
    val uiItems = arrayListOf<UiItem>()

    /**
     * Clearing and then merging collapses repeated keys within newItems. With 25 items hasMore is
     * true, and with 24 it is false.
     */
    fun replaceItems(newItems: List<RawItem>) {
        rawItems.clear()
        mergeItems(newItems)
        rebuildUiItems()
        page = 0
        isLoaded = true
        // A full page means more items may follow
        hasMore = newItems.size >= 25
        isLoading = false
    }

    /**
     * A matching key replaces the item in place and keeps its position; a new key appends. The
     * search is linear per item, and uiItems stay stale until rebuildUiItems runs.
     */
    fun mergeItems(items: List<RawItem>) {
        items.forEach { item ->
            val existingIndex = rawItems.indexOfFirst { keySelector(it) == keySelector(item) }
            if (existingIndex >= 0) {
                rawItems[existingIndex] = item
            } else {
                rawItems += item
            }
        }
    }

    fun rebuildUiItems() {
        uiItems.clear()
        uiItems += transform(rawItems)
    }
}
