/*
 * Loads the next page of comments when the endless-scroll base class asks for more, working
 * directly on the fragment's presenter and CommentsState.
 */
package com.lanvolix.anixartd.ui.fragment.main.comments

import androidx.recyclerview.widget.RecyclerView
import com.lanvolix.anixartd.ui.EndlessRecyclerViewScrollListener
import com.lanvolix.anixartd.ui.state.main.comments.CommentsState

class CommentsScrollListener constructor(
    private val fragment: CommentsFragment<*, *, *, *>,
    layoutManager: RecyclerView.LayoutManager
) : EndlessRecyclerViewScrollListener(layoutManager) {

    override fun onLoadMore() {
        fragment.apply {
            val presenter = presenter
            val state = (presenter.state as CommentsState)
            // Skipped at the end or while pendingRequests is above zero; otherwise page goes,
            // e.g., from 2 to 3.
            if (!state.isEnd && presenter.pendingRequests <= 0) {
                state.page = state.page + 1
                presenter.loadComments(false)
            }
        }
    }
}
