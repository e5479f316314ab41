/*
 * Keeps its list key, loaded flag and filter in the presenter's state, which onCreate fills once
 * from the arguments. A one-column grid is driven by the presenter's controller. Reaching the end
 * asks for the next page, and pull-to-refresh or the filter sheet's answer reloads. The view
 * callbacks show progress, refresh and error states, or open a release or collection.
 */
package com.lanvolix.anixartd.ui.fragment.main.bookmarks

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.lanvolix.anixartd.database.entity.collection.Collection
import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.presentation.main.bookmarks.BookmarksTabPresenter
import com.lanvolix.anixartd.presentation.main.bookmarks.BookmarksTabView
import com.lanvolix.anixartd.ui.bottom.BaseBottomFragment
import com.lanvolix.anixartd.ui.bottom.BookmarkFilterBottomFragment
import com.lanvolix.anixartd.ui.fragment.main.collection.CollectionFragment
import com.lanvolix.anixartd.ui.fragment.main.release.ReleaseFragment
import com.lanvolix.anixartd.utils.ui.hide
import dagger.hilt.android.AndroidEntryPoint

/**
 * One list of the bookmarks screen, named by its SELECTED_INNER_TAB_VALUE key.
 */
@AndroidEntryPoint
class BookmarksTabFragment : Hilt_BookmarksTabFragment<BookmarksTabPresenter>(), BookmarksTabView,
    BaseBottomFragment.BaseBottomSheetListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val state = presenter.state
        // isInitialized guards the copy, so state the presenter already holds is never overwritten
        // by the arguments. A missing key reads as an empty string.
        if (!state.isInitialized) {
            state.selectedInnerTab = requireArguments().getString("SELECTED_INNER_TAB_VALUE", "")
            state.isInitialized = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = GridLayoutManager(context, 1)
        binding.recyclerView.setController(presenter.controller)
        binding.recyclerView.addOnScrollListener(object : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) returning false means the end is reached. pendingRequests
                // <= 0 and isLoaded hold back another page while a request runs or before the
                // first load.
                if (!recyclerView.canScrollVertically(1) && presenter.pendingRequests <= 0 && presenter.state.isLoaded) {
                    presenter.loadList(false)
                }
            }
        })
        // A state that is already loaded is only redrawn; a fresh one starts the first load.
        if (presenter.state.isLoaded) presenter.updateView(false) else presenter.loadList()
    }

    /**
     * Shows the list again and hides the error view left by onFailed before reloading.
     */
    override fun refresh() {
        binding.recyclerView.visibility = View.VISIBLE
        binding.errorBinding.root.visibility = View.GONE
        presenter.refresh()
    }

    /**
     * Only the sheet shown with FILTER_TAG is handled; returning false leaves other results to
     * other handlers. A missing value reads as filter 0, and the list then reloads.
     */
    override fun onResult(intent: Intent, tag: String?, key: String): Boolean {
        if (tag != "FILTER_TAG") return false
        presenter.state.filter = intent.getIntExtra("SELECTED_ANNOUNCE_VALUE", 0)
        presenter.refresh(false)
        return true
    }

    override fun onShowProgressView() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun onHideProgressView() = binding.progressBar.hide()

    override fun onShowRefreshView() {
        binding.refreshLayout.isRefreshing = true
    }

    override fun onHideRefreshView() {
        binding.refreshLayout.isRefreshing = false
    }

    override fun onFailed() {
        binding.recyclerView.hide()
        binding.errorBinding.root.visibility = View.VISIBLE
    }

    override fun onRelease(release: Release) {
        navigation.showFragment(ReleaseFragment.newInstance(release.id, release))
    }

    override fun onCollection(collection: Collection) {
        navigation.showFragment(CollectionFragment.newInstance(collection.id, collection))
    }

    /**
     * The current filter goes to the sheet under the same key that onResult reads back, and the
     * tag is the one onResult checks.
     */
    override fun onShowFilter(filter: Int) {
        BookmarkFilterBottomFragment().apply {
            arguments = Bundle().apply { putInt("SELECTED_ANNOUNCE_VALUE", filter) }
        }.show(childFragmentManager, "FILTER_TAG")
    }

    override fun onRefreshAfterSort() = presenter.refresh(false)

    companion object {
        fun newInstance(innerTab: String) = BookmarksTabFragment().apply {
            arguments = Bundle().apply { putString("SELECTED_INNER_TAB_VALUE", innerTab) }
        }
    }
}
