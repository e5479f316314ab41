/*
 * Requests the next page of login history each time the endless-scroll base listener calls
 * onLoadMore.
 */
package com.lanvolix.anixartd.ui.fragment.main.profile

import androidx.recyclerview.widget.RecyclerView
import com.lanvolix.anixartd.ui.EndlessRecyclerViewScrollListener

class LoginHistoryScrollListener(private val fragment: ProfileChangeLoginHistoryFragment,
                                 layoutManager: RecyclerView.LayoutManager
) : EndlessRecyclerViewScrollListener(layoutManager) {
    override fun onLoadMore() {
        val presenter = fragment.presenter
        val state = presenter.state
        // A page is requested only while more remain and no request is pending, so fast scrolling
        // cannot load a page twice. The page is bumped before loadHistory runs.
        if (!state.isEndReached && presenter.pendingRequests <= 0) {
            state.page++
            presenter.loadHistory()
        }
    }
}
