package com.lanvolix.anixartd.ui.fragment.main.profile

import androidx.recyclerview.widget.RecyclerView
import com.lanvolix.anixartd.ui.EndlessRecyclerViewScrollListener

/**
 * This listener asks the presenter for the next page as the list nears its end.
 */
class RoleListScrollListener(
    val fragmentRef: ProfileRoleListFragment,
    linearLayoutManager: RecyclerView.LayoutManager?
) : EndlessRecyclerViewScrollListener(linearLayoutManager) {

    override fun onLoadMore() {
        val presenter = fragmentRef.presenter
        val state = presenter.state
        // Next page only when more pages exist and no request is running
        if (!state.isLastPage && presenter.pendingRequests <= 0) {
            // The page number is advanced before loading, so page 0 becomes 1 for the next
            // request.
            state.page++
            presenter.loadRoles()
        }
    }
}
