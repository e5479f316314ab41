/*
 * Shows one type of friend request as a paged list, with pull-to-refresh and error views. The type
 * comes from the fragment arguments, and a presenter holds the shared state: page, last-page flag,
 * loaded flag, total count and the request list. Scrolling near the end moves to the next page.
 * Refresh and friend-status events clear the state and load again from the start. Because the
 * state persists outside the view, a recreated view can reuse data that is already loaded.
 */
package com.lanvolix.anixartd.ui.fragment.main.profile.friends

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.profile.Profile
import com.lanvolix.anixartd.databinding.FragmentProfileFriendsBinding
import com.lanvolix.anixartd.presentation.main.profile.friends.ProfileFriendRequestsPresenter
import com.lanvolix.anixartd.presentation.main.profile.friends.ProfileFriendRequestsView
import com.lanvolix.anixartd.ui.EndlessRecyclerViewScrollListener
import com.lanvolix.anixartd.ui.fragment.main.profile.ProfileFragment
import com.lanvolix.anixartd.utils.events.ProfileFriendStatusEvent
import com.lanvolix.anixartd.utils.events.RecyclerScrollEvent
import com.lanvolix.anixartd.utils.events.postEvent
import com.lanvolix.anixartd.utils.events.registerEventBus
import com.lanvolix.anixartd.utils.events.unregisterEventBus
import com.lanvolix.anixartd.utils.ui.gone
import com.lanvolix.anixartd.utils.ui.setOnClick
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.max
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class ProfileFriendRequestsFragment() : Hilt_ProfileFriendRequestsFragment<ProfileFriendRequestsPresenter, FragmentProfileFriendsBinding>(FragmentProfileFriendsBinding::class), ProfileFriendRequestsView {
    /**
     * Stays 0 when there are no arguments or the key is missing, because getInt returns 0 by
     * default.
     */
    var requestsType = 0

    /**
     * Set only in onCreateView, so any code that runs before a view exists must check
     * isInitialized.
     */
    lateinit var scrollListener: EndlessRecyclerViewScrollListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and released in onDestroy, so events also arrive while there is no view;
        // the handler only touches presenter state.
        registerEventBus(this)
        val arguments = arguments
        if (arguments != null) {
            requestsType = arguments.getInt("FRIEND_REQUESTS_TYPE_VALUE")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding.backButton.setOnClickListener { requireActivity().onBackPressed() }

        val layoutManager = binding.recyclerView.layoutManager
        scrollListener = object : EndlessRecyclerViewScrollListener(layoutManager, savedInstanceState) {
            override fun onLoadMore() {
                val state = presenter.state
                // Load the next page only when the list is not finished and nothing is loading
                if (!state.isLastPage && presenter.pendingLoads <= 0) {
                    // The page number goes up before loadMore runs, so the load reads the new
                    // page. For example, page 2 becomes 3.
                    state.page++
                    presenter.loadMore()
                }
            }
        }
        binding.recyclerView.addOnScrollListener(scrollListener)

        binding.recyclerView.setController(presenter.uiController)

        binding.refreshLayout.setColorSchemeResources(R.color.refresh_progress)
        binding.refreshLayout.setProgressBackgroundColorSchemeResource(R.color.refresh_background)

        binding.refreshLayout.setOnRefreshListener { refresh() }

        setOnClick({ }, binding.errorBinding.helpButton)

        // Retries with the current state unchanged, so the failed page is requested again.
        setOnClick({ presenter.loadMore() }, binding.errorBinding.repeatButton)

        postEvent(RecyclerScrollEvent(binding.recyclerView, 0, 14))

        return binding.rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val type = requestsType
        val state = presenter.state
        // Loaded data is shown again instead of fetched again. Without this check, recreating the
        // view would reload page 0 on top of existing requests.
        if (state.isInitialized && state.isLoaded) {
            presenter.applyData()
            return
        }
        // The type and the initialized flag are set before the first load; the refresh and event
        // paths reload only once the state is initialized.
        state.requestsType = type
        state.isInitialized = true
        presenter.loadMore()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // If no view was ever created, the listener was never assigned, and reading it would
        // throw.
        if (::scrollListener.isInitialized) scrollListener.saveState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProfileChanged(event: ProfileFriendStatusEvent) {
        val profile = event.profile
        val isRemoved = event.isRemoved
        val state = presenter.state
        // An accepted or removed request leaves the list in place. A matching entry is dropped,
        // and the count is clamped at zero, so a count of 0 stays 0 instead of becoming -1. If no
        // id matches, nothing changes.
        if (profile.friendStatus == Profile.FriendStatus.FRIEND || isRemoved) {
            val profiles = state.requests
            val index = profiles.indexOfFirst { it.id == profile.id }
            if (index >= 0) {
                profiles.removeAt(index)
                state.totalCount = max(state.totalCount - 1L, 0L)
                presenter.applyData()
            }
            return
        }
        // Any other status change clears every paging field and reloads from page 0, but only
        // after the first load has set up the state.
        if (state.isInitialized) {
            state.isError = false
            state.isLastPage = false
            state.page = 0
            state.totalCount = 0L
            state.requests.clear()
            state.isLoaded = false
            presenter.loadMore(false)
        }
    }

    fun refresh() {
        // Undoes showEmptyView, which hides the list.
        binding.recyclerView.visibility = View.VISIBLE
        binding.recyclerView.smoothScrollToPosition(0)
        // Resets the scroll listener's own tracking so that paging starts again together with the
        // cleared state.
        scrollListener.resetState()
        val state = presenter.state
        if (state.isInitialized) {
            state.isError = false
            state.isLastPage = false
            state.page = 0
            state.totalCount = 0L
            state.requests.clear()
            state.isLoaded = false
            // Same reset as the event path, but with an extra true argument passed to loadMore.
            presenter.loadMore(false, true)
        }
    }

    override fun onShowProgressView() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun onHideProgressView() {
        gone(binding.progressBar)
    }

    override fun onShowRefreshView() {
        binding.refreshLayout.isRefreshing = true
    }

    override fun onHideRefreshView() {
        binding.refreshLayout.isRefreshing = false
    }

    override fun onProfile(profileId: Long) {
        navigation.showFragment(ProfileFragment.newInstance(profileId))
    }

    override fun onFriendRequestFailed() {
        DialogUtils.showToast(context, getString(R.string.something_went_wrong))
    }


    override fun showEmptyView() {
        // Hidden until refresh sets it visible again.
        gone(binding.recyclerView)
        binding.errorBinding.root.visibility = View.VISIBLE

    }

    companion object {
        const val INITIAL_PAGE = 0
    }
}
