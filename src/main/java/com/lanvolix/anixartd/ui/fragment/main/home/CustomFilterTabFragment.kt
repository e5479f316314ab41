/*
 * Lists the releases of the stored custom filter on the first home tab. The fragment is on the
 * event bus from onCreate to onDestroy, so filter events are handled even while its view is gone.
 * Every load from scratch goes through reload: pull-to-refresh, FilterResetEvent and
 * scrollToTopAndReload. reload resets the presenter state and then has
 * CustomFilterTabPresenter.refreshFilters fetch the first page, while scrolling adds later pages
 * through loadMore. The presenter reports progress through onLoading and onLoadingFinished.
 */
package com.lanvolix.anixartd.ui.fragment.main.home

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.databinding.FragmentCustomFilterTabBinding
import com.lanvolix.anixartd.presentation.main.home.CustomFilterTabPresenter
import com.lanvolix.anixartd.presentation.main.home.CustomFilterTabView
import com.lanvolix.anixartd.ui.EndlessRecyclerViewScrollListener
import com.lanvolix.anixartd.ui.fragment.main.filter.FilterFragment
import com.lanvolix.anixartd.ui.fragment.main.release.ReleaseFragment
import com.lanvolix.anixartd.utils.core.Common
import com.lanvolix.anixartd.utils.events.CustomFilterSavedEvent
import com.lanvolix.anixartd.utils.events.FilterResetEvent
import com.lanvolix.anixartd.utils.events.register
import com.lanvolix.anixartd.utils.events.unregister
import com.lanvolix.anixartd.utils.ui.hide
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The home tab of the user's own filter: the releases that the stored custom filter gives. Saving
 * or resetting the filter (FilterFragment opened from here) reloads it.
 */
@AndroidEntryPoint
class CustomFilterTabFragment :
    Hilt_CustomFilterTabFragment<CustomFilterTabPresenter, FragmentCustomFilterTabBinding>(FragmentCustomFilterTabBinding::class),
    CustomFilterTabView {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration is paired with unregister in onDestroy, which keeps the bus from holding
        // this fragment after it is destroyed.
        register(this)
    }

    override fun onDestroy() {
        // The fragment unregisters before super.onDestroy, so no event is delivered to it during
        // or after its destruction.
        unregister(this)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding!!
        val layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.setController(presenter.uiController)
        recyclerViews.add(binding.recyclerView)
        binding.recyclerView.addOnScrollListener(object : EndlessRecyclerViewScrollListener(layoutManager) {
            override fun onLoadMore() = presenter.loadMore()
        })
        binding.refresh.setOnRefreshListener { reload() }
        binding.customTab.button.setOnClickListener { onCustomTabSettings() }
        // An empty controller means nothing was loaded yet, so a full reload runs; otherwise
        // bindFilterData only binds the data the presenter kept again.
        if (presenter.uiController.isEmpty()) reload() else CustomFilterTabPresenter.bindFilterData(presenter)
    }

    /** Reads the stored filter again and loads its first page. */
    fun reload() {
        with(presenter.state) {
            // The state must be reset before refreshFilters. Without the cleared list and page 0,
            // the new first page would be appended after the old items.
            selectedFilter = presenter.homeRepository.loadFilter()
            customFilters.clear()
            page = 0
            hasMore = true
        }
        CustomFilterTabPresenter.refreshFilters(presenter)
    }

    /** A save is always followed by FilterResetEvent, which reloads once (two reloads would append the list twice). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFilterSaved(event: CustomFilterSavedEvent) = Unit

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFilterReset(event: FilterResetEvent) = reload()

    override fun onLoading(materialRefresh: Boolean) {
        // Presenter callbacks can arrive after the view is destroyed; the binding is then null and
        // nothing happens.
        val binding = binding ?: return
        // The value true shows the central progress bar, and false shows the swipe spinner.
        // onLoadingFinished turns both off, so either path ends cleanly.
        if (materialRefresh) binding.progressBar.visibility = View.VISIBLE else binding.refresh.isRefreshing = true
    }

    override fun onLoadingFinished() {
        val binding = binding ?: return
        binding.progressBar.hide()
        binding.refresh.isRefreshing = false
    }

    override fun onRelease(release: Release) {
        navigation?.showFragment(ReleaseFragment.newInstance(release.id, release))
    }

    override fun onImpMessageOpenLink(link: String) = Common.openLink(requireContext(), link)

    override fun onCustomTabSettings() {
        navigation?.showFragment(FilterFragment.newInstance())
    }

    /** Nothing could be loaded: the error layout shows. */
    override fun showEmptyState(message: String?) {
        binding?.error?.root?.visibility = View.VISIBLE
    }

    fun scrollToTopAndReload() {
        // The list jumps to its first position before the reload, so the new first page is seen
        // from the top.
        binding?.recyclerView?.scrollToPosition(0)
        reload()
    }
}
