/*
 * Shows one inner tab of a profile's release lists as an endless grid, with the presenter holding
 * the tab's state and the fragment acting as its view. onCreate fills the presenter state from the
 * arguments and the stored sort, then starts the first load, unless the state was already set up
 * and loaded. onViewCreated wires the layout manager, the paging listener and the span update. The
 * filter sheet, the event bus and refresh all funnel back into presenter reloads through that
 * shared state.
 */
package com.lanvolix.anixartd.ui.fragment.main.profile.lists

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.presentation.main.profile.lists.ProfileListsTabPresenter
import com.lanvolix.anixartd.presentation.main.profile.lists.ProfileListsTabView
import com.lanvolix.anixartd.ui.EndlessRecyclerViewScrollListener
import com.lanvolix.anixartd.ui.FlexibleLayoutManager
import com.lanvolix.anixartd.ui.bottom.BaseBottomFragment
import com.lanvolix.anixartd.ui.bottom.BookmarkFilterBottomFragment
import com.lanvolix.anixartd.ui.fragment.main.profile.ProfileFragment
import com.lanvolix.anixartd.ui.fragment.main.release.ReleaseFragment
import com.lanvolix.anixartd.utils.events.RecyclerScrollEvent
import com.lanvolix.anixartd.utils.events.RefreshEvent
import com.lanvolix.anixartd.utils.events.SortEvent
import com.lanvolix.anixartd.utils.events.post
import com.lanvolix.anixartd.utils.events.register
import com.lanvolix.anixartd.utils.events.unregister
import com.lanvolix.anixartd.utils.recyclerview.GridHelper
import com.lanvolix.anixartd.utils.ui.hide
import protection.strings.decoder.StringDecoder
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ProfileListsTabFragment : Hilt_ProfileListsTabFragment<ProfileListsTabPresenter>(),
    ProfileListsTabView, BaseBottomFragment.BaseBottomSheetListener {

    override fun onShowLoadingView() {
        with(binding) {
            refreshLayout.isEnabled = false
            recyclerView.hide()
            errorBinding.root.visibility = View.VISIBLE
        }
    }

    /**
     * Only results from the sheet shown under the same tag in onShowFilter are handled; the chosen
     * sort defaults to 0 if absent, and true marks the result as consumed.
     */
    override fun onResult(intent: Intent, tag: String?, result: String): Boolean {
        if (tag == "FILTER_TAG") {
            val sort = intent.getIntExtra("SELECTED_ANNOUNCE_VALUE", 0)
            presenter.state.sort = sort
            refresh()
            return true
        }
        return false
    }

    /**
     * Both values come from the fragment arguments in onCreate and are copied into presenter state
     * only on first setup.
     */
    private var profileId: Long = 0
    private var selectedInnerTab: String = ""
    /**
     * Built in onViewCreated; refresh and onRefreshAfterSort read it, so calling them before the
     * view exists throws because the property is still uninitialized.
     */
    private lateinit var scrollListener: EndlessRecyclerViewScrollListener

    companion object {
        const val INITIAL_PAGE = 0
    }

    /**
     * Both subscribers run on the main thread and are only delivered while registered, between
     * onCreate and onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: RefreshEvent) {
        presenter.refreshFirstPage()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSortEvent(event: SortEvent) {
        presenter.refreshList()
    }

    /**
     * Resetting the scroll listener lets paging start again from the top, so the next list load is
     * not treated as a later page.
     */
    override fun refresh() {
        binding.recyclerView.visibility = View.VISIBLE
        binding.recyclerView.smoothScrollToPosition(0)
        scrollListener.reset()
        presenter.refreshList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with unregister in onDestroy so the bus holds no reference to a destroyed
        // fragment.
        register(this)
        arguments?.let {
            profileId = it.getLong("PROFILE_ID")
            selectedInnerTab = it.getString("SELECTED_INNER_TAB_VALUE", "")
        }

        val presenter = presenter
        val state = presenter.state
        // Already set up and loaded: only restore the view
        if (state.isInitialized && state.isLoaded) {
            presenter.restoreState(false)
            return
        }
        state.profileId = profileId
        state.selectedInnerTab = selectedInnerTab
        state.isInitialized = true
        val prefs = presenter.prefs
        // Each known tab reads its own stored sort with default 1; an empty or unknown tab also
        // gets 1.
        state.selectedSort = when (selectedInnerTab) {
            "INNER_TAB_PROFILE_LIST_COMPLETED" -> prefs.preferences.getInt(StringDecoder.decode(-44948940449334L), 1)
            "INNER_TAB_PROFILE_LIST_HOLD_ON" -> prefs.preferences.getInt(StringDecoder.decode(-45163688814134L), 1)
            "INNER_TAB_PROFILE_LIST_WATCHING" -> prefs.preferences.getInt(StringDecoder.decode(-44562393392694L), 1)
            "INNER_TAB_PROFILE_LIST_DROPPED" -> prefs.preferences.getInt(StringDecoder.decode(-45361257309750L), 1)
            "INNER_TAB_PROFILE_LIST_PLANS" -> prefs.preferences.getInt(StringDecoder.decode(-44768551822902L), 1)
            else -> 1
        }
        // Runs only on first setup, after the state fields above are filled, so the load sees the
        // right profile, tab and sort.
        ProfileListsTabPresenter.loadList(presenter, 3)
    }

    override fun onDestroy() {
        super.onDestroy()
        unregister(this)
    }

    override fun onHideProgressView() {
        binding.progressBar.hide()
    }

    override fun onHideRefreshView() {
        binding.refreshLayout.isRefreshing = false
    }

    override fun onProfile(id: Long) {
        navigation.showFragment(ProfileFragment.newInstance(id))
    }

    override fun onRandom(profileId: Long, tabValue: String?) {
        // Maps the tab to a number for the release screen, e.g. the plans tab gives 2; null or an
        // unknown tab gives 0.
        val filter = when (tabValue) {
            "INNER_TAB_PROFILE_LIST_WATCHING" -> 1
            "INNER_TAB_PROFILE_LIST_PLANS" -> 2
            "INNER_TAB_PROFILE_LIST_COMPLETED" -> 3
            "INNER_TAB_PROFILE_LIST_HOLD_ON" -> 4
            "INNER_TAB_PROFILE_LIST_DROPPED" -> 5
            else -> 0
        }
        navigation.showFragment(
            ReleaseFragment.newInstance(
                2,
                profileId,
                filter,
                null
            )
        )
    }

    /**
     * Clears paging progress before reloading the first page, so page counting starts over after a
     * sort change.
     */
    override fun onRefreshAfterSort() {
        scrollListener.reset()
        presenter.refreshFirstPage()
    }

    override fun onRelease(release: Release) {
        navigation.showFragment(ReleaseFragment.newInstance(release.id, release))
    }

    /**
     * Sort 0 is also the value onResult falls back to when the sheet returns none.
     */
    override fun onResetFilter() {
        presenter.state.sort = 0
        refresh()
    }

    /**
     * The current sort is passed in so the sheet opens with it preselected; the tag is what
     * onResult checks.
     */
    override fun onShowFilter() {
        val sort = presenter.state.sort
        val bottomSheetFragment = BookmarkFilterBottomFragment()
        val bundle = Bundle()
        bundle.putInt("SELECTED_ANNOUNCE_VALUE", sort)
        bottomSheetFragment.arguments = bundle
        bottomSheetFragment.show(childFragmentManager, "FILTER_TAG")
    }

    override fun onShowProgressView() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun onShowRefreshView() {
        binding.refreshLayout.isRefreshing = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // 12 is passed as given, alongside the counter from prefs.
        post(RecyclerScrollEvent(binding.recyclerView, presenter.prefs.counter, 12))

        binding.recyclerView.layoutManager = FlexibleLayoutManager.createLayoutManager(
            requireContext(),
            presenter.controller,
            presenter.prefs.counter,
            8
        )
        // The layout manager must be assigned above first, or the non-null assertion here throws.
        scrollListener = object : EndlessRecyclerViewScrollListener(binding.recyclerView.layoutManager!!) {
            override fun onLoadMore() {
                val presenter = presenter
                // The page is bumped before loading, so each load-more asks for the next page;
                // e.g. 0 becomes 1 on the first call.
                presenter.state.currentPage++
                ProfileListsTabPresenter.loadList(presenter, 2)
            }
        }

        // If the grid already has a settled layout, the card height is read now; otherwise it
        // waits for the first layout pass.
        if (binding.recyclerView.isLaidOut && !binding.recyclerView.isLayoutRequested) {
            var cardHeight = GridHelper(0).getCardHeight(requireContext())
            // The span count is updated only when the card height differs from the one stored in
            // state.page, avoiding needless relayouts.
            if (cardHeight != presenter.state.page) {
                presenter.state.page = cardHeight
                presenter.updateSpanCount()
            }

        } else {
            binding.recyclerView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removing itself first makes this a one-shot check on the first layout
                    // change.
                    v.removeOnLayoutChangeListener(this)

                    var cardHeight = GridHelper(0).getCardHeight(requireContext())
                    if (cardHeight != presenter.state.page) {
                        presenter.state.page = cardHeight
                        presenter.updateSpanCount()
                    }
                }
            })

        }

        // Added after the layout manager and span setup so paging reads the final grid.
        binding.recyclerView.addOnScrollListener(scrollListener)

        binding.recyclerView.setController(presenter.controller)
    }
}
