/*
 * Loads the next page of votes when the endless scroll base class calls onLoadMore, through the
 * fragment's presenter.
 */
package com.lanvolix.anixartd.ui.fragment.main.comments

import androidx.recyclerview.widget.RecyclerView
import com.lanvolix.anixartd.ui.EndlessRecyclerViewScrollListener

class CommentVotesScrollListener(val fragment: CommentVotesFragment<*>, layoutManager: RecyclerView.LayoutManager?) :
    EndlessRecyclerViewScrollListener(layoutManager) {
    override fun onLoadMore() {
        // Paging is skipped while a load runs or requests are pending, so a single scroll cannot
        // advance the page twice.
        if (!fragment.presenter.state.isLoading && fragment.presenter.pendingRequests <= 0) {
            fragment.presenter.state.page++
            fragment.presenter.loadVotes()
        }
    }
}
