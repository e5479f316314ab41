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
        // The presenter advances the page once a page has loaded.
        if (!state.isLastPage && presenter.activeRequests <= 0) {
            presenter.loadRoles()
        }
    }
}
