/*
 * Shows a paged list of recommended releases in a recycler view backed by the presenter's
 * controller and state. The fragment is registered on the event bus from onCreate until onDestroy,
 * so its main-thread @Subscribe handlers for release updates and refresh requests keep running
 * while the view is gone. onCreateView sets up the layout manager, endless scrolling,
 * pull-to-refresh and the error retry button. onViewCreated then either redraws from the cached
 * state or starts the first load. The presenter reports back through the view methods, which
 * switch the progress, refresh and error displays.
 */
package com.lanvolix.anixartd.ui.fragment.main.recommendation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.FragmentRecommendationBinding
import com.lanvolix.anixartd.presentation.main.recommendation.RecommendationPresenter
import com.lanvolix.anixartd.presentation.main.recommendation.RecommendationView
import com.lanvolix.anixartd.ui.EndlessRecyclerViewScrollListener
import com.lanvolix.anixartd.ui.FlexibleLayoutManager
import com.lanvolix.anixartd.ui.HidesBottomNavigation
import com.lanvolix.anixartd.ui.fragment.main.release.ReleaseFragment
import com.lanvolix.anixartd.utils.events.FlagUpdatedEvent
import com.lanvolix.anixartd.utils.events.RecyclerScrollEvent
import com.lanvolix.anixartd.utils.events.RefreshRequestedEvent
import com.lanvolix.anixartd.utils.events.OnUpdateRelease
import com.lanvolix.anixartd.utils.events.post
import com.lanvolix.anixartd.utils.events.register
import com.lanvolix.anixartd.utils.events.unregister
import com.lanvolix.anixartd.utils.recyclerview.GridHelper
import com.lanvolix.anixartd.utils.ui.bindClick
import com.lanvolix.anixartd.utils.ui.hide
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.CallbackDispatcher4
import unnamed.ClickActionFunction
import unnamed.ClickDispatcher
import unnamed.ListenerDispatcher

@AndroidEntryPoint
class RecommendationFragment : Hilt_RecommendationFragment<RecommendationPresenter, FragmentRecommendationBinding>(
    FragmentRecommendationBinding::class,
), RecommendationView, HidesBottomNavigation {
    companion object {
        const val INITIAL_POSITION = 0
    }

    /**
     * Assigned only in onCreateView, so scrollToTopAndRefresh must not run before the view exists,
     * or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var scrollListener: EndlessRecyclerViewScrollListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding.backButton.setOnClickListener(ClickDispatcher(this, 14))

        binding.recyclerView.layoutManager = FlexibleLayoutManager.createLayoutManager(
            binding.recyclerView.context,
            presenter.controller,
            presenter.prefs.counter,
            8,
        )
        // Each load-more request moves the page counter forward before calling loadData, so the
        // load reads the next page. The first argument is true only while the controller holds no
        // items.
        scrollListener = object : EndlessRecyclerViewScrollListener(binding.recyclerView.layoutManager) {
            override fun onLoadMore() {
                presenter.state.pagination.moveToNextPage()
                presenter.loadData(
                    presenter.controller.isEmpty(),
                    false,
                )
            }
        }
        // Re-check the grid size once the list has been measured
        if (binding.recyclerView.isLaidOut && !binding.recyclerView.isLayoutRequested) {
            // The GridHelper value is stored in state.page, and the list reloads only when that
            // value changed, so an equal value triggers no extra load.
            val cardHeight = GridHelper(0).getCardHeight(requireContext())
            if (cardHeight != presenter.state.page) {
                presenter.state.page = cardHeight
                presenter.reloadWithNewPageSize()
            }
        } else {
            // If the list hasn't been laid out yet, the same check waits for the first layout
            // pass.
            binding.recyclerView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, l: Int, t: Int, r: Int, b: Int, oldL: Int, oldT: Int, oldR: Int, oldB: Int) {
                    // The listener removes itself first, so the check runs once instead of on
                    // every later layout change.
                    v.removeOnLayoutChangeListener(this)
                    val cardHeight = GridHelper(0).getCardHeight(requireContext())
                    if (cardHeight != presenter.state.page) {
                        presenter.state.page = cardHeight
                        presenter.reloadWithNewPageSize()
                    }
                }
            })
        }
        binding.recyclerView.addOnScrollListener(scrollListener)
        // With no item animator, rebuilt rows are swapped in place without change animations.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.setController(presenter.controller)

        binding.refreshLayout.setColorSchemeResources(R.color.refresh_progress)
        binding.refreshLayout.setProgressBackgroundColorSchemeResource(R.color.refresh_background)
        binding.refreshLayout.setOnRefreshListener(ListenerDispatcher(this, 17))

        bindClick(ClickActionFunction(8), binding.errorBinding.repeatButton)
        bindClick(CallbackDispatcher4(this, 8), binding.errorBinding.repeatButton)

        post(RecyclerScrollEvent(binding.recyclerView, INITIAL_POSITION, 14))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val currentState = presenter.state
        // When the state is already initialized and loaded, the list is rebuilt from the
        // presenter's cached data and loadData is not called.
        if (currentState.initialized && currentState.isLoaded) {
            presenter.refreshWithCache(false)
            return
        }
        currentState.initialized = true
        // Pagination restarts at -1 for a fresh load. Later pages are reached through
        // moveToNextPage in the scroll listener.
        currentState.pagination.currentPage = -1
        presenter.loadData(
            presenter.controller.isEmpty(),
            false,
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReleaseChanged(event: OnUpdateRelease) {
        val release = event.release
        val currentState = presenter.state
        // Updates that arrive before the first load started are ignored. A release whose id isn't
        // in the list (index -1) is not inserted, but refreshWithCache still redraws.
        if (currentState.initialized) {
            // Swap the cached copy of the release for the updated one
            val releases = currentState.releases
            // Releases are matched by id, and only the first match is replaced.
            val index = releases.indexOfFirst { it.id == release.id }
            if (index >= 0) {
                releases[index] = release
            }
            presenter.refreshWithCache(false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshRequested(event: RefreshRequestedEvent) {
        presenter.reloadFirstPage()
    }

    /**
     * The list is made visible again because onShowError hides it. The scroll listener is reset so
     * its counts start over with page one.
     */
    fun scrollToTopAndRefresh() {
        binding.recyclerView.visibility = View.VISIBLE
        binding.recyclerView.smoothScrollToPosition(INITIAL_POSITION)
        scrollListener.resetState()
        presenter.reloadFirstPage()
    }

    override fun onRelease(releaseId: Long) {
        navigation.showFragment(ReleaseFragment.newInstance(releaseId))
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // FlagUpdatedEvent(false) is posted on every hide and every show, whatever the value of
        // hidden.
        post(FlagUpdatedEvent(false))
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

    override fun onShowError() {
        // Pull-to-refresh is disabled while the error container is shown, leaving the repeat
        // button as the way to retry.
        binding.refreshLayout.isEnabled = false
        binding.recyclerView.hide()
        binding.errorBinding.errorContainer.visibility = View.VISIBLE
    }
}
