/*
 * Displays one tab of releases, filtered by tab position, category, status and country, in a paged
 * RecyclerView that a presenter drives. newInstance packs the filters into arguments; onCreate
 * reads them back and subscribes to the event bus. onViewCreated builds the layout manager,
 * endless scrolling and the card-height sync. It then either re-renders data the presenter state
 * already holds or copies the filters into that state and starts the first load. Bus events patch
 * or reload that shared state, and the HomeTabView callbacks switch the progress, refresh and
 * error views.
 */
package com.lanvolix.anixartd.ui.fragment.main.home

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.databinding.FragmentTabBinding
import com.lanvolix.anixartd.presentation.main.home.HomeTabPresenter
import com.lanvolix.anixartd.presentation.main.home.HomeTabView
import com.lanvolix.anixartd.ui.EndlessRecyclerViewScrollListener
import com.lanvolix.anixartd.ui.FlexibleLayoutManager
import com.lanvolix.anixartd.ui.fragment.BaseFragment
import com.lanvolix.anixartd.ui.fragment.main.release.ReleaseFragment
import com.lanvolix.anixartd.ui.state.main.home.HomeTabState
import com.lanvolix.anixartd.utils.core.Common
import com.lanvolix.anixartd.utils.events.RecyclerScrollEvent
import com.lanvolix.anixartd.utils.events.OnUpdateRelease
import com.lanvolix.anixartd.utils.events.SignalEventI
import com.lanvolix.anixartd.utils.events.post
import com.lanvolix.anixartd.utils.events.register
import com.lanvolix.anixartd.utils.events.unregister
import com.lanvolix.anixartd.utils.recyclerview.GridHelper
import com.lanvolix.anixartd.utils.ui.hide
import dagger.hilt.android.AndroidEntryPoint
import io.appmetrica.analytics.AppMetrica
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class HomeTabFragment : Hilt_HomeTabFragment<HomeTabPresenter>(), HomeTabView {

    companion object {
        /**
         * Scroll target used by refresh to return the list to its first item.
         */
        const val defaultPosition = 0
        private const val TAB_POSITION_ID_VALUE = "TAB_POSITION_ID_VALUE"
        private const val CATEGORY_ID_VALUE = "CATEGORY_ID_VALUE"
        private const val STATUS_VALUE = "STATUS_VALUE"
        private const val COUNTRY_VALUE = "COUNTRY_VALUE"

        /**
         * Optional values are put into the Bundle only when non-null, so onCreate can tell an
         * absent filter from a present one through containsKey. For example, newInstance(3) stores
         * only the tab key, and categoryId stays null.
         */
        fun newInstance(
            tabPositionId: Long,
            categoryId: Long? = null,
            status: Long? = null,
            country: String? = null
        ): HomeTabFragment {
            val fragment = HomeTabFragment()
            val args = Bundle()

            args.putLong(TAB_POSITION_ID_VALUE, tabPositionId)
            categoryId?.let { args.putLong(CATEGORY_ID_VALUE, it) }
            status?.let { args.putLong(STATUS_VALUE, it) }
            country?.let { args.putString(COUNTRY_VALUE, it) }

            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Remains 0 when arguments are missing, because getLong returns 0 for an absent key.
     */
    private var tabPositionId: Long = 0
    private var categoryId: Long? = null
    private var statusId: Long? = null
    private var country: String? = null

    /**
     * Assigned in onViewCreated; anything that can run before that point has to check
     * isInitialized first, as onSaveInstanceState does.
     */
    lateinit var scrollListener: EndlessRecyclerViewScrollListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so the subscribers below receive events
        // for the whole fragment lifetime, including while its view is destroyed.
        register(this)
        arguments?.run {
            tabPositionId = getLong(TAB_POSITION_ID_VALUE)
            if (containsKey(CATEGORY_ID_VALUE)) {
                categoryId = getLong(CATEGORY_ID_VALUE)
            }
            if (containsKey(STATUS_VALUE)) {
                statusId = getLong(STATUS_VALUE)
            }
            if (containsKey(COUNTRY_VALUE)) {
                country = getString(COUNTRY_VALUE)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReleaseUpdated(event: OnUpdateRelease) {
        val releaseId = event.release.id
        val state = presenter.state as HomeTabState

        if (state.isInitialized) {
            val itemPosition = state.items.indexOfFirst { (it as Release).id == releaseId }
            if (itemPosition >= 0) {
                state.items[itemPosition] = event.release
            }
            HomeTabPresenter.bindData(presenter)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onListRefreshEvent(e: SignalEventI) {
        val state = presenter.state as HomeTabState
        val controller = presenter.controller

        if (state.isInitialized) {
            // An empty controller means nothing has been shown yet, so this is a first load (true,
            // false). Otherwise the existing list is refreshed (true, true): it is replaced.
            if (controller.isEmpty()) {
                presenter.loadFilteredReleases(controller.isEmpty(), false)
            } else {
                presenter.loadFilteredReleases(true, true)
            }
        }
    }

    /**
     * Shows the list, scrolls to the top and resets the endless listener so paging starts again
     * from the beginning; a non-empty list is reloaded with (false, true).
     */
    override fun refresh() {
        binding.recyclerView.visibility = View.VISIBLE
        binding.recyclerView.smoothScrollToPosition(defaultPosition)
        scrollListener.reset()

        val state = presenter.state as HomeTabState
        val controller = presenter.controller

        if (state.isInitialized) {
            if (controller.isEmpty()) {
                presenter.loadFilteredReleases(controller.isEmpty(), false)
            } else {
                presenter.loadFilteredReleases(false, true)
            }
        }
    }

    override fun onHomeTab() {
        binding.refreshLayout.visibility = View.VISIBLE
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // State can be saved before onViewCreated has created the listener.
        if (::scrollListener.isInitialized) {
            scrollListener.saveState(outState)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)

        val recyclerView = binding.recyclerView
        recyclerView.setHasFixedSize(true)
        // Built before the scroll listener below, which reads this layout manager through a
        // non-null assertion.
        recyclerView.layoutManager = FlexibleLayoutManager.createLayoutManager(
            recyclerView.context,
            presenter.controller,
            presenter.prefs.counter,
            8
        )

        scrollListener = object : EndlessRecyclerViewScrollListener(
            recyclerView.layoutManager!!,
            savedInstanceState
        ) {
            // Advances the page position in the shared state before requesting the next page, so
            // loadMore works on the incremented value.
            override fun onLoadMore() {
                presenter.run {
                    (state as HomeTabState).position++
                    loadMore()
                }
            }
        }

        // When layout is already complete, card height can be measured at once; otherwise the
        // measurement waits for the first layout pass. Either way the presenter rebinds only when
        // the height differs from the stored count.
        if (recyclerView.isLaidOut && !recyclerView.isLayoutRequested) {
            val cardHeight = GridHelper(0).getCardHeight(requireContext())
            if (cardHeight != (presenter.state as HomeTabState).count) {
                (presenter.state as HomeTabState).count = cardHeight
                HomeTabPresenter.bindData(presenter)
            }
        } else {
            recyclerView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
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
                    // Removed first so the measurement runs a single time and does not repeat on
                    // every later layout change.
                    v.removeOnLayoutChangeListener(this)
                    val cardHeight = GridHelper(0).getCardHeight(requireContext())
                    if (cardHeight != (presenter.state as HomeTabState).count) {
                        (presenter.state as HomeTabState).count = cardHeight
                        HomeTabPresenter.bindData(presenter)
                    }
                }
            })
        }

        recyclerView.addOnScrollListener(scrollListener)

        binding.recyclerView.setController(presenter.controller)

        // Sends the RecyclerView and the prefs counter to whichever bus subscriber handles
        // RecyclerScrollEvent.
        post(RecyclerScrollEvent(binding.recyclerView, presenter.prefs.counter, 12))

        val state = presenter.state as HomeTabState
        // Already loaded: only re-render the existing items
        if (state.isInitialized && state.isLoaded) {
            HomeTabPresenter.bindData(presenter)
            // Makes the refresh layout visible, as it would after a normal load.
            presenter.viewState.onHomeTab()
            return
        }
        // Filters are copied before isInitialized is set, so the bus handlers gated on that flag
        // never run against a state without filters.
        state.tabPositionId = tabPositionId
        state.categoryId = categoryId
        state.status = statusId
        state.country = country
        state.isInitialized = true
        presenter.loadFilteredReleases(presenter.controller.isEmpty(), false)
    }

    // ---------------------------------------------------
    // HomeTabView members
    // ---------------------------------------------------

    override fun onRelease(release: Release) {
        // Passes both the id and the loaded release to the release screen.
        navigation.showFragment(ReleaseFragment.newInstance(release.id, release))
    }

    override fun onFullVersion() {
        AppMetrica.reportEvent(getString(R.string.analytics_to_full_version))
        // The link is the configured base URL plus a fixed path and query.
        Common.openLink(requireContext(), "${presenter.prefs.baseUrl}full-version?code=26101718")
    }

    override fun onImpMessageOpenLink(link: String) {
        AppMetrica.reportEvent(getString(R.string.analytics_important_message_link))
        Common.openLink(requireContext(), link)
    }

    override fun onShowProgressView() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun onHideProgressView() {
        binding.progressBar.hide()
    }


    override fun onHideRefreshView() {
        binding.refreshLayout.isRefreshing = false
    }

    override fun onShowRefreshView() {
        binding.refreshLayout.isRefreshing = true
    }

    /**
     * Disables pull-to-refresh and hides the list, so the error container is the only thing
     * visible.
     */
    override fun onLoadFailed(message: String) {
        binding.refreshLayout.isEnabled = false
        binding.recyclerView.hide()
        binding.errorBinding.errorContainer.visibility = View.VISIBLE
    }

}
