/*
 * Shows a list of releases in an endless grid with pull-to-refresh, a retry button and a back
 * button. onCreateView wires the layout manager, a load-more scroll listener and the controls. It
 * also records the card height in the presenter's state after the first layout. onViewCreated
 * either redraws from presenter state kept from an earlier view or marks the state initialized and
 * fetches the first page. The presenter drives the progress, refresh and error views through the
 * WatchingView callbacks. Between onCreate and onDestroy the fragment is on the event bus, so
 * refresh signals and release updates reach it on the main thread.
 */
package com.lanvolix.anixartd.ui.fragment.main.watching

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.databinding.FragmentWatchingBinding
import com.lanvolix.anixartd.presentation.main.watching.WatchingPresenter
import com.lanvolix.anixartd.presentation.main.watching.WatchingView
import com.lanvolix.anixartd.ui.EndlessRecyclerViewScrollListener
import com.lanvolix.anixartd.ui.FlexibleLayoutManager
import com.lanvolix.anixartd.ui.HidesBottomNavigation
import com.lanvolix.anixartd.ui.fragment.main.release.ReleaseFragment
import com.lanvolix.anixartd.utils.events.FlagUpdatedEvent
import com.lanvolix.anixartd.utils.events.RecyclerScrollEvent
import com.lanvolix.anixartd.utils.events.OnUpdateRelease
import com.lanvolix.anixartd.utils.events.SignalEventI
import com.lanvolix.anixartd.utils.events.post
import com.lanvolix.anixartd.utils.events.register
import com.lanvolix.anixartd.utils.events.unregister
import com.lanvolix.anixartd.utils.recyclerview.GridHelper
import com.lanvolix.anixartd.utils.ui.hide
import com.lanvolix.anixartd.utils.ui.onClick
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WatchingFragment :
    Hilt_WatchingFragment<WatchingPresenter, FragmentWatchingBinding>(FragmentWatchingBinding::class),
    WatchingView, HidesBottomNavigation {

    /**
     * Assigned in onCreateView; onScrollToTop uses it, so calling that before the view exists
     * throws UninitializedPropertyAccessException.
     */
    lateinit var scrollListener: EndlessRecyclerViewScrollListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding.backButton.setOnClickListener { navigation.navigateBack() }

        binding.recyclerView.apply {
            // The layout manager is built from the presenter's controller, the prefs counter and
            // the number 8.
            layoutManager = FlexibleLayoutManager.createLayoutManager(
                context,
                presenter.uiController,
                presenter.prefs.counter,
                8
            )
            scrollListener = object : EndlessRecyclerViewScrollListener(
                layoutManager
            ) {
                override fun onLoadMore() {
                    val resultState = presenter.state
                    // Each load-more raises state.statusFilter by one before fetching; from 0, the
                    // first load-more fetches with it at 1.
                    resultState.statusFilter++
                    presenter.fetchWatching(presenter.uiController.isEmpty(), false)
                }
            }

            // Re-measure the grid once the list has been laid out
            if (isLaidOut && !isLayoutRequested) {
                // If the list already has a finished layout, the card height is measured at once;
                // otherwise the measurement waits for the first layout change.
                val cardHeight = GridHelper(0).getCardHeight(requireContext())
                // The height is kept in state.sortType, and loadMore runs only when it differs
                // from the stored value, so an unchanged height does nothing.
                if (cardHeight != presenter.state.sortType) {
                    presenter.state.sortType = cardHeight
                    presenter.loadMore()
                }
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        l: Int,
                        t: Int,
                        r: Int,
                        b: Int,
                        oldL: Int,
                        oldT: Int,
                        oldR: Int,
                        oldB: Int
                    ) {
                        // The listener removes itself first, so the measurement runs on the first
                        // layout change only.
                        view.removeOnLayoutChangeListener(this)
                        val thisGrid = GridHelper(0)
                        val cardHeight = thisGrid.getCardHeight(requireContext())
                        if (cardHeight != presenter.state.sortType) {
                            presenter.state.sortType = cardHeight
                            presenter.loadMore()
                        }
                    }
                })
            }

            addOnScrollListener(scrollListener)

        }

        binding.recyclerView.setController(presenter.uiController)
        binding.refreshLayout.setColorSchemeResources(R.color.refresh_progress)
        binding.refreshLayout.setProgressBackgroundColorSchemeResource(R.color.refresh_background)
        binding.refreshLayout.setOnRefreshListener {
            onScrollToTop()
        }

        binding.errorBinding.repeatButton.onClick {
            presenter.updateData(false)
        }

        binding.errorBinding.repeatButton.onClick {
            onScrollToTop()
            // refresh() waits for a first load, so after a failed first load the retry loads the
            // list itself.
            if (!presenter.state.isEnabled) presenter.fetchWatching(true, false)
        }

        // The list and the prefs counter are posted on the bus for other subscribers.
        post(
            RecyclerScrollEvent(
                binding.recyclerView,
                presenter.prefs.counter
            )
        )

        return binding.rootLayout
    }

    override fun onDestroy() {
        super.onDestroy()

        unregister(this)
    }

    /**
     * Posts FlagUpdatedEvent(false) whenever the fragment is hidden or shown, whatever the value
     * of hidden.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        post(FlagUpdatedEvent(false))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val resultState = presenter.state
        // State that is already initialized and enabled is redrawn without a new fetch; otherwise
        // the first page is loaded.
        if (resultState.isInitialized && resultState.isEnabled) {
            presenter.updateData(false)
        } else {
            resultState.isInitialized = true
            presenter.fetchWatching(presenter.uiController.isEmpty(), false)
        }
    }

    override fun onRelease(id: Long) {
        navigation.showFragment(ReleaseFragment.newInstance(id))
    }

    override fun onShowProgressView() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun onHideProgressView() {
        binding.progressBar.hide()

    }

    override fun onShowRefreshView() {
        binding.refreshLayout.isRefreshing = true
    }

    override fun onHideRefreshView() {
        binding.refreshLayout.isRefreshing = false
    }

    override fun onShowErrorView() {
        binding.refreshLayout.isEnabled = false
        binding.recyclerView.hide()
        binding.errorBinding.errorContainer.visibility = View.VISIBLE
    }

    /**
     * Undoes onShowErrorView by hiding the error container, enabling pull-to-refresh again and
     * showing the list. resetState clears the load-more tracking so paging starts over after the
     * refresh.
     */
    fun onScrollToTop() {
        binding.errorBinding.errorContainer.visibility = View.GONE
        binding.refreshLayout.isEnabled = true
        binding.recyclerView.visibility = View.VISIBLE
        binding.recyclerView.smoothScrollToPosition(0)
        scrollListener.resetState()
        presenter.refresh()
    }

    /**
     * Any SignalEventI on the bus triggers a presenter refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: SignalEventI) {
        presenter.refresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReleaseUpdate(event: OnUpdateRelease) {
        val release = event.release
        val resultState = presenter.state
        if (resultState.isInitialized) {
            // Replace the changed release in the loaded list
            val releases = resultState.releases
            val index = releases.indexOfFirst { it.id == release.id }
            // A release not in the loaded list gives index -1 and changes nothing.
            if (index >= 0) {
                releases[index] = release
            }
            // Unlike the top list, this redraws whenever the state is initialized, even if the
            // release was not found.
            presenter.updateData(false)
        }
    }
}
