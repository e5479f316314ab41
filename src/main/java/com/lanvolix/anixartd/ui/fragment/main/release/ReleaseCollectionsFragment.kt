/*
 * Shows the collections that contain one release as a one-column list, filled by the presenter's
 * controller. The release comes from the fragment arguments in onCreate and is copied into the
 * presenter state in onViewCreated, which starts the first page load. Scrolling near the end
 * requests later pages by advancing state.sort. Pull-to-refresh, the repeat button and
 * onRefreshAfterSort clear the state and load again from INITIAL_PAGE. The presenter calls back
 * through the view methods to open a collection and to toggle the progress and refresh indicators.
 */
package com.lanvolix.anixartd.ui.fragment.main.release

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.collection.Collection
import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.databinding.FragmentReleaseCollectionsBinding
import com.lanvolix.anixartd.presentation.main.release.collections.ReleaseCollectionsPresenter
import com.lanvolix.anixartd.presentation.main.release.collections.ReleaseCollectionsView
import com.lanvolix.anixartd.ui.EndlessRecyclerViewScrollListener
import com.lanvolix.anixartd.ui.FlexibleLayoutManager
import com.lanvolix.anixartd.ui.fragment.main.collection.CollectionFragment
import com.lanvolix.anixartd.utils.events.FlagUpdatedEvent
import com.lanvolix.anixartd.utils.events.RecyclerScrollEvent
import com.lanvolix.anixartd.utils.events.post
import com.lanvolix.anixartd.utils.recyclerview.GridHelper
import com.lanvolix.anixartd.utils.ui.hide
import com.lanvolix.anixartd.utils.ui.setClickAction

class ReleaseCollectionsFragment : Hilt_ReleaseCollectionsFragment<ReleaseCollectionsPresenter, FragmentReleaseCollectionsBinding>(
    FragmentReleaseCollectionsBinding::class), ReleaseCollectionsView {

    /**
     * Created in onCreateView. resetListState and onRefreshAfterSort reset it before the list is
     * rebuilt.
     */
    lateinit var scrollListener: EndlessRecyclerViewScrollListener
    /**
     * Read from the arguments in onCreate and used in onViewCreated, so the arguments must hold a
     * Release under "RELEASE_VALUE".
     */
    lateinit var release : Release

    companion object {
        /**
         * The value state.sort goes back to whenever the list is reset; onLoadMore counts up from
         * it.
         */
        const val INITIAL_PAGE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        // The cast needs the stored value to be a Release.
        if (arguments != null) release = arguments.getSerializable("RELEASE_VALUE") as Release
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding.back.setOnClickListener { requireActivity().onBackPressed() }


        val recyclerView = binding.recyclerView
        // The grid helper below is also built with one column.
        recyclerView.layoutManager = FlexibleLayoutManager.createLayoutManager(
            recyclerView.context,
            presenter.controller,
            1,
            1
        )
        // The layout manager was assigned just above, so the non-null assertion holds here.
        val layoutManager = recyclerView.layoutManager!!
        scrollListener = object : EndlessRecyclerViewScrollListener(layoutManager) {
            override fun onLoadMore() {
                val state = presenter.state
                if (!state.isLastPage) {
                    // This returns while a request is still pending, so a second scroll event does
                    // not advance sort twice for one page. For example, with pendingLoads at 1
                    // nothing happens; once it is 0, sort goes from 0 to 1 and the next page
                    // loads.
                    if (presenter.pendingLoads > 0) return
                    state.sort++
                    presenter.loadPage()
                }
            }
        }

        // When the list is already measured, the card height is checked at once. Otherwise the
        // check waits for the first layout pass.
        if (recyclerView.isLaidOut && !recyclerView.isLayoutRequested) {
            val height = GridHelper(1).getCardHeight(requireContext())
            if (height != presenter.state.total) {
                presenter.state.total = height
                // Collections are reloaded only when a release is set and the controller already
                // shows items. An empty list means the first load has not finished yet, so it
                // needs no reload.
                if (presenter.state.isReleaseSet && !presenter.controller.isEmpty()) {
                    presenter.reloadCollections()
                }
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
                    // The listener removes itself first, so the height check runs once and not on
                    // every later layout.
                    v.removeOnLayoutChangeListener(this)
                    val height = GridHelper(1).getCardHeight(requireContext())
                    if (height != presenter.state.total) {
                        presenter.state.total = height
                        if (presenter.state.isReleaseSet && !presenter.controller.isEmpty()) {
                            presenter.reloadCollections()
                        }
                    }
                }
            })
        }
        recyclerView.addOnScrollListener(scrollListener)

        recyclerView.setController(presenter.controller)

        binding.refresh.apply {
            setColorSchemeResources(R.color.refresh_progress)
            setProgressBackgroundColorSchemeResource(R.color.refresh_background)
            setOnRefreshListener { resetListState() }
        }
                binding.error.repeatButton.setClickAction { resetListState() }
        // The event carries the recycler view, the scroll source from the presenter's prefs, and
        // the value 12.
        post(RecyclerScrollEvent(recyclerView, presenter.prefs.scrollEventSource, 12))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val release = release
        val state = presenter.state
        // If the presenter already holds a release and a load is running or has finished, this
        // reloads and returns without resetting the release or starting again from the first page.
        if (state.isReleaseSet && (state.isLoading || state.isLoaded)) {
            // A view created again keeps the presenter state it had and only refreshes the list.
            presenter.reloadCollections()
            return
        }
        state.releaseId = release.id
        state.release = release
        state.isReleaseSet = true
        // On first creation, the release is stored before loadPage so the request has a releaseId.
        presenter.loadPage()
    }

    override fun onCollection(collection: Collection) {
        navigation.showFragment(CollectionFragment.newInstance(collection.id, collection))
    }

    override fun onShowLoadingState() {
        binding.refresh.isEnabled = false
        binding.recyclerView.hide()
        binding.error.root.visibility = View.VISIBLE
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

    override fun onRefreshAfterSort() {
        // This clears the same fields as resetListState but keeps the scroll position. It calls
        // loadPage(true) instead of loadPage(false, true).
        scrollListener.resetState()
        val state = presenter.state
        if (state.isReleaseSet) {
            state.isLoaded = false
            state.isLastPage = false
            state.sort = INITIAL_PAGE
            state.timestamp = 0L
            state.collections.clear()
            presenter.loadPage(true)
        }
    }

    fun resetListState() {
        // The list is shown again and scrolled to the top before the state is cleared, so a retry
        // from a hidden list becomes visible.
        binding.recyclerView.visibility = View.VISIBLE
        binding.recyclerView.smoothScrollToPosition(0)
        scrollListener.resetState()
        val state = presenter.state
        // Without a release there is nothing to load, so the state is left as it is.
        if (state.isReleaseSet) {
            state.isLoaded = false
            state.isLastPage = false
            state.sort = INITIAL_PAGE
            state.timestamp = 0L
            state.collections.clear()
            presenter.loadPage(false, true)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // The event is posted with true whether the fragment is being hidden or shown.
        post(FlagUpdatedEvent(true))
    }
}
