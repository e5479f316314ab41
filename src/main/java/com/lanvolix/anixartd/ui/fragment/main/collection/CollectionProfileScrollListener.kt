/*
 * Fetches the next page when the endless-scroll base class calls onLoadMore, advancing the page in
 * the fragment's presenter state.
 */
package com.lanvolix.anixartd.ui.fragment.main.collection

import androidx.recyclerview.widget.RecyclerView

import com.lanvolix.anixartd.presentation.main.collection.list.CollectionProfileListPresenter
import com.lanvolix.anixartd.ui.EndlessRecyclerViewScrollListener

class CollectionProfileScrollListener(
    private val fragment: CollectionProfileListFragment,
    layoutManager: RecyclerView.LayoutManager
) : EndlessRecyclerViewScrollListener(layoutManager) {
    override fun onLoadMore() {
        val presenter = fragment.presenter
        val state = presenter.state
        // Skips when the list has ended or a request is still active, so page 2 becomes 3 only
        // once.
        if (!state.isEnd && presenter.activeRequests <= 0) {
            state.page++
            presenter.fetchCollections()
        }
    }
}
