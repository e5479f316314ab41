/*
 * Shows a paged list of releases for one profile, with pull-to-refresh, endless scrolling and
 * event-bus updates. Paging data (profileId, page, releases, isLoaded, isLastPage) lives in
 * presenter.state, and presenter.uiController renders it. The fragment reads the profile id in
 * onCreate and wires its listeners in onCreateView. In onViewCreated it either redraws cached data
 * or starts the first load. reload and onReloadRequested reset paging to START_PAGE and fetch
 * again. Bus registration spans onCreate to onDestroy, so the handlers touch only presenter state
 * and the controller, never the binding.
 */
package com.lanvolix.anixartd.ui.fragment.main.profile.vote

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.databinding.FragmentProfileVoteBinding
import com.lanvolix.anixartd.presentation.main.profile.vote.ProfileReleaseUnvotedPresenter
import com.lanvolix.anixartd.presentation.main.profile.vote.ProfileReleaseUnvotedView
import com.lanvolix.anixartd.ui.EndlessRecyclerViewScrollListener
import com.lanvolix.anixartd.ui.fragment.main.release.ReleaseFragment
import com.lanvolix.anixartd.utils.events.RecyclerScrollEvent
import com.lanvolix.anixartd.utils.events.OnUpdateRelease
import com.lanvolix.anixartd.utils.events.SignalEventI
import com.lanvolix.anixartd.utils.events.post
import com.lanvolix.anixartd.utils.events.register
import com.lanvolix.anixartd.utils.events.unregister
import com.lanvolix.anixartd.utils.ui.hide
import com.lanvolix.anixartd.utils.ui.setClickListener
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class ProfileReleaseUnvotedFragment : Hilt_ProfileReleaseUnvotedFragment<ProfileReleaseUnvotedPresenter, FragmentProfileVoteBinding>(FragmentProfileVoteBinding::class), ProfileReleaseUnvotedView {
    /**
     * Assigned in onCreateView, so calling reload before the view exists would throw for an
     * uninitialized lateinit.
     */
    lateinit var scrollListener: EndlessRecyclerViewScrollListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        register(this)
        // Bundle.getLong returns 0 when PROFILE_ID is missing, and with no arguments the
        // presenter's existing profileId is kept.
        arguments?.let { presenter.state.profileId = it.getLong("PROFILE_ID") }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding.titleView.text = getString(R.string.title_rate_releases)
        binding.backButton.setOnClickListener { navigation.navigateBack() }
        with(binding.recyclerView) {
            val layoutMgr = getLayoutManager()

            scrollListener =
                object : EndlessRecyclerViewScrollListener(layoutMgr) {
                    override fun onLoadMore() {
                        // The page is bumped before the request, so the first scroll trigger after
                        // START_PAGE 0 asks for page 1.
                        presenter.state.page++
                        presenter.loadReleases(presenter.uiController.isEmpty, false)
                    }
                }
            addOnScrollListener(scrollListener)
            val controller = presenter.uiController
            setController(controller)
        }

        with(binding.refreshLayout) {
            setColorSchemeResources(R.color.refresh_progress)
            setProgressBackgroundColorSchemeResource(R.color.refresh_background)
            setOnRefreshListener { reload() }
        }
        binding.errorBinding.repeatButton.setClickListener { }
        binding.errorBinding.repeatButton.setClickListener { reload() }
        // Hands the list's RecyclerView to event-bus subscribers of RecyclerScrollEvent.
        post(RecyclerScrollEvent(binding.recyclerView))
        return binding.rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val controller = presenter.uiController
        val state = presenter.state
        // When every page was already fetched, the cached list is redrawn with no request.
        // Otherwise, on first creation or with more pages left, the state is marked loaded and a
        // load is started.
        if (state.isLoaded && state.isLastPage) {
            controller.setData(state.releases, state.profileId, false, presenter.showEmpty)
            return
        }
        state.isLoaded = true
        presenter.loadReleases(controller.isEmpty, false)
    }

    fun reload() {
        binding.recyclerView.visibility = View.VISIBLE
        // START_PAGE is 0, so this scrolls the list back to its first item.
        binding.recyclerView.smoothScrollToPosition(START_PAGE)
        scrollListener.resetState()
        val state = presenter.state
        // Before onViewCreated has started the first load there is nothing to reset, so only the
        // UI side above is applied.
        if (!state.isLoaded) {
            return
        }
        state.page = START_PAGE
        state.releases.clear()
        state.isLastPage = false
        presenter.loadReleases(isClean = false, shouldSmooth = true)
    }

    /**
     * Subscribe
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReloadRequested(event: SignalEventI?) {
        // Same reset as reload, minus the scrolling and visibility changes. It runs for any
        // SignalEventI posted while loaded.
        val state = presenter.state
        if (!state.isLoaded) {
            return
        }
        state.page = START_PAGE
        state.releases.clear()
        state.isLastPage = false
        presenter.loadReleases(isClean = false, shouldSmooth = true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReleaseUpdated(event: OnUpdateRelease) {
        val release = event.release

        val state = presenter.state
        if (!state.isLoaded) {
            return
        }
        val releases = state.releases


        // Linear search for the first release with the same id; -1 means it is not in the list.
        var changed = -1
        for (i in 0 until releases.size) {
            if (releases[i].id == release.id) {
                changed = i
                break
            }
        }

        // An unknown release is not added, yet the controller below still redraws the unchanged
        // list.
        if (changed >= 0) {
            releases[changed] = release
        }

        val controller = presenter.uiController
        controller.setData(state.releases, state.profileId, false, presenter.showEmpty)
    }

    /**
     * Destroy
     */
    override fun onDestroy() {
        super.onDestroy()
        unregister(this)
    }

    /**
     * Opens the release screen with both the id and the already loaded object.
     */
    override fun onRelease(release: Release) {
        navigation.showFragment(
            ReleaseFragment.newInstance(
                id = release.id,
                release = release
            )
        )
    }

    /**
     * Swaps the list for the error container whose repeat button calls reload, which makes the
     * list visible again.
     */
    override fun onShowEmptyView() {
        binding.recyclerView.hide()
        binding.errorBinding.errorContainer.visibility = View.VISIBLE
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

    companion object {
        const val START_PAGE = 0
    }
}
