/*
 * Shows a paged list of episode updates for the release id passed in the fragment arguments. The
 * presenter does the loading and owns a shared state object (page, lastId, episodes, flags), which
 * this fragment reads and resets. Scrolling near the end asks for the next page, while
 * pull-to-refresh and the retry button both go through reloadUpdates. The view callbacks at the
 * bottom switch between the list, the progress bar, the refresh spinner and the error panel.
 */
package com.lanvolix.anixartd.ui.fragment.main.episodes.updates

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.FragmentEpisodesUpdatesBinding
import com.lanvolix.anixartd.presentation.main.episodes.updates.EpisodesUpdatesPresenter
import com.lanvolix.anixartd.presentation.main.episodes.updates.EpisodesUpdatesView
import com.lanvolix.anixartd.ui.EndlessRecyclerViewScrollListener
import com.lanvolix.anixartd.ui.HidesBottomNavigation
import com.lanvolix.anixartd.utils.events.FlagUpdatedEvent
import com.lanvolix.anixartd.utils.events.postEvent
import com.lanvolix.anixartd.utils.ui.hide
import com.lanvolix.anixartd.utils.ui.setOnClick

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EpisodesUpdatesFragment : Hilt_EpisodesUpdatesFragment<EpisodesUpdatesPresenter, FragmentEpisodesUpdatesBinding>(FragmentEpisodesUpdatesBinding::class), EpisodesUpdatesView, HidesBottomNavigation {
    /**
     * Runs on every visibility change, both when hiding and when showing, and posts the same false
     * flag each time.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        postEvent(FlagUpdatedEvent(false))
    }

    private var argumentId: Long = 0
    private lateinit var scrollListener: EndlessRecyclerViewScrollListener

    companion object {
        const val START_INDEX = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding.back.setOnClickListener { navigation.navigateBack() }

        val recyclerView = binding.recyclerView
        scrollListener = object : EndlessRecyclerViewScrollListener(recyclerView.layoutManager) {
            override fun onLoadMore() {
                val presenter = presenter
                val state = presenter.state

                // Skips the request while a load is running or queued, so fast scrolling cannot
                // skip pages. The page number is only raised once a request will really be made.
                if (state.isLoading || presenter.pendingLoads > 0) return
                state.page++
                presenter.loadUpdates(clear = false)
            }
        }
        recyclerView.addOnScrollListener(scrollListener)
        recyclerView.setController(presenter.uiController)

        binding.refresh.apply {
            setColorSchemeResources(R.color.refresh_progress)
            setProgressBackgroundColorSchemeResource(R.color.refresh_background)
            setOnRefreshListener { reloadUpdates() }
        }

        binding.error.repeatButton.setOnClick { reloadUpdates() }
        return binding.root
    }

    /**
     * Undoes everything showErrorMessage hid or disabled, and resets the scroll listener so
     * endless loading starts again from the top.
     */
    fun reloadUpdates() {
        binding.recyclerView.visibility = View.VISIBLE
        binding.error.errorContainer.hide()
        binding.refresh.isEnabled = true
        binding.recyclerView.smoothScrollToPosition(START_INDEX)
        scrollListener.resetState()
        val presenter = presenter
        val state = presenter.state
        // Before the first load in onViewCreated, only the UI is reset; no request is sent.
        if (!state.isInitialized) return
        state.apply {
            showProgress = false
            isLoading = false
            page = 0
            lastId = 0L
            episodes.clear()
        }

        presenter.loadUpdates(clear = true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        // argumentId stays 0 when there are no arguments or the key is missing, since getLong
        // falls back to 0.
        bundle?.run { argumentId = getLong("ID_VALUE") }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val presenter = presenter
        val state = presenter.state

        val argumentId = argumentId

        // The state can already hold episodes when the view is recreated, so it is redrawn from
        // memory rather than fetched again.
        if (state.isInitialized && state.episodes.isNotEmpty()) {
            presenter.updateView(state.loadMore, state.showProgress)
        } else {
            state.releaseId = argumentId
            state.isInitialized = true

            presenter.loadUpdates()
        }
    }

    override fun showErrorMessage() {
        // Refresh stays off while the error panel is shown; reloadUpdates turns it back on.
        binding.refresh.isEnabled =  false
        binding.recyclerView.hide()
        binding.error.errorContainer.visibility = View.VISIBLE
    }

    override fun onShowProgressView() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun onHideProgressView() {
        binding.progressBar.hide()
    }

    override fun onShowRefreshView() {
        binding.refresh.isRefreshing = true
    }

    override fun onHideRefreshView() {
        binding.refresh.isRefreshing = false
    }
}
