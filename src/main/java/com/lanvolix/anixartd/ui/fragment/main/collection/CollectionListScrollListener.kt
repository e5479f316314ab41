/*
 * Loads the next page from the endless-scroll callback, using the same pagination state that the
 * fragment's refresh methods reset.
 */
package com.lanvolix.anixartd.ui.fragment.main.collection

import androidx.recyclerview.widget.RecyclerView
import com.lanvolix.anixartd.ui.EndlessRecyclerViewScrollListener

class CollectionListScrollListener(
    val fragment: CollectionListFragment,
    manager: RecyclerView.LayoutManager
) : EndlessRecyclerViewScrollListener(manager) {
    override fun onLoadMore() {
        fragment.presenter.state.apply {
            // Skips paging during a refresh or while presenter.requestCount is above zero.
            if (!isRefreshing && fragment.presenter.requestCount <= 0) {
                pagination.advance()
                fragment.presenter.loadPage()
            }
        }
    }
}
