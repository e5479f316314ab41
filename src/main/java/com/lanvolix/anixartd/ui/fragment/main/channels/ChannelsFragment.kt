/*
 * Shows a paged, pull-to-refresh list of channels and drives a presenter whose shared state
 * (filters, page, end flag, loaded channels) it edits before asking it to load. Filters read from
 * the arguments in onCreate are copied into that state only on the first initialization; if the
 * state is already loaded, the view is only redrawn. Scrolling near the end asks for the next
 * page, while refresh and sort clear the list and reset paging before reloading. The presenter
 * calls back through the view methods to toggle progress, refresh and error views and to navigate,
 * and channel mutation events from the event bus patch or drop cached channels.
 */
package com.lanvolix.anixartd.ui.fragment.main.channels

import unnamed.ChannelsClickListener
import unnamed.DispatchLambda
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.FragmentChannelsBinding
import com.lanvolix.anixartd.presentation.main.channels.ChannelsPresenter
import com.lanvolix.anixartd.presentation.main.channels.ChannelsView
import com.lanvolix.anixartd.ui.EndlessRecyclerViewScrollListener
import com.lanvolix.anixartd.ui.Refreshable
import com.lanvolix.anixartd.ui.ScrollableToTop
import com.lanvolix.anixartd.ui.fragment.main.channels.editor.ChannelEditorFragment
import com.lanvolix.anixartd.ui.fragment.main.profile.ProfileFragment
import com.lanvolix.anixartd.utils.events.ChannelMutationEvent
import com.lanvolix.anixartd.utils.events.RecyclerScrollEvent
import com.lanvolix.anixartd.utils.events.post
import com.lanvolix.anixartd.utils.events.register
import com.lanvolix.anixartd.utils.events.unregister
import com.lanvolix.anixartd.utils.ui.bindClick
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils
import com.lanvolix.anixartd.utils.ui.hide
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChannelsFragment :
    Hilt_ChannelsFragment<ChannelsPresenter, FragmentChannelsBinding>(FragmentChannelsBinding::class),
    Refreshable,
    ChannelsView,
    ScrollableToTop {
    /**
     * Assigned in onCreateView. refresh and onRefreshAfterSort call reset on it, so they must not
     * run before the view has been created.
     */
    private lateinit var endlessScrollListener: EndlessRecyclerViewScrollListener

    /**
     * Each of these stays null when its argument key is absent, so the presenter state gets null
     * rather than a default false or 0.
     */
    @JvmField var permissionValue: Int? = null
    @JvmField var isBlog: Boolean? = null
    @JvmField var isSubscribed: Boolean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered for the whole fragment lifetime, not just the view's. The handler below only
        // touches presenter state, not the binding.
        register(this)

        val bundle = arguments ?: return

        // containsKey is needed because getInt and getBoolean return 0 or false for missing keys,
        // which would hide the null case.
        if (bundle.containsKey("PERMISSION_VALUE")) {
            permissionValue = bundle.getInt("PERMISSION_VALUE")
        }
        if (bundle.containsKey("IS_BLOG_VALUE")) {
            isBlog = bundle.getBoolean("IS_BLOG_VALUE")
        }
        if (bundle.containsKey("IS_SUBSCRIBED_VALUE")) {
            isSubscribed = bundle.getBoolean("IS_SUBSCRIBED_VALUE")
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        unregister(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // For example, permissionValue 1 always gives the own-channels title, whatever
        // isSubscribed is. Null with isSubscribed true gives subscriptions, and anything else
        // gives the general title.
        val titleRes = when (permissionValue) {
            1 -> R.string.title_own_channels
            else -> if (isSubscribed == true) R.string.title_channel_subscriptions else R.string.title_channels
        }

        binding.titleView.setText(titleRes)

        binding.backButton.setOnClickListener { navigation.navigateBack() }
        binding.searchButton.setOnClickListener {
            ChannelsClickListener(this, 1).onClick(it)
        }
        if (permissionValue == 1) {
            binding.createContainer.visibility = View.VISIBLE
            binding.createButton.setOnClickListener {
                navigation.showFragment(ChannelEditorFragment())
            }
            post(RecyclerScrollEvent(binding.createContainer, 0, 10))
        }

        binding.refreshLayout.apply {
            setColorSchemeResources(R.color.refresh_progress)
            setProgressBackgroundColorSchemeResource(R.color.refresh_background)
            setOnRefreshListener { refresh() }
        }

        binding.errorBinding.apply {
            bindClick(DispatchLambda(0), helpButton)
            // Retry calls loadChannels with the presenter's default arguments and keeps the
            // current page and list.
            bindClick({ presenter.loadChannels() }, repeatButton)
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)

            endlessScrollListener =
                object : EndlessRecyclerViewScrollListener(layoutManager) {
                    override fun onLoadMore() {
                        val state = presenter.state
                        // Next page only while more pages exist and no request is running
                        if (!state.isEnd && presenter.pendingRequests <= 0) {
                            // Example: page 0 is loaded and the user nears the end, so page
                            // becomes 1 and that page is requested. A second trigger during the
                            // request sees pendingRequests above 0 and does nothing.
                            state.page++
                            presenter.loadChannels()
                        }
                    }
                }

            addOnScrollListener(endlessScrollListener)

            setController(presenter.uiController)
        }

        return binding.rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        post(RecyclerScrollEvent(binding.recyclerView, 0, 14))

        // When the presenter state already holds loaded data, the list is redrawn from it and the
        // argument filters are not applied again.
        val state = presenter.state
        if (state.isInitialized && state.isLoaded) {
            presenter.updateData()
            return
        }
        // Filters are copied before isInitialized is set and before the first load, so that load
        // already uses them.
        state.permission = permissionValue
        state.isBlog = isBlog
        state.isSubscribed = isSubscribed
        state.isInitialized = true
        presenter.loadChannels()
    }

    override fun refresh() {
        binding.recyclerView.visibility = View.VISIBLE
        binding.recyclerView.smoothScrollToPosition(INITIAL_INDEX)

        endlessScrollListener.reset()
        val state = presenter.state
        // Before onViewCreated has initialized the state, refresh only scrolls the list and resets
        // the listener.
        if (state.isInitialized) {
            state.page = 0
            state.isLoading = false
            state.isEnd = false
            state.channels.clear()
            state.isLoaded = false
            presenter.loadChannels(false, true)
        }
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

    /**
     * Switches to the error screen: the list is hidden and pull-to-refresh is disabled, leaving
     * the repeat button to reload.
     */
    override fun onRefreshChannels() {
        binding.refreshLayout.isEnabled = false
        binding.recyclerView.hide()
        binding.errorBinding.errorContainer.visibility = View.VISIBLE
    }

    override fun onChannel(id: Long) {
        navigation.showFragment(ChannelFragment.newInstance(id))
    }

    override fun onProfile(id: Long) {
        navigation.showFragment(ProfileFragment.newInstance(id))
    }

    override fun onShowNeedAuth() {
        DialogUtils.showNeedAuthDialog(context)
    }

    override fun onFriendLimitReached() {
        DialogUtils.showToast(context, getString(R.string.error_friend_limit_reached))
    }

    override fun onTargetFriendLimitReached() {
        DialogUtils.showToast(
            context, getString(R.string.error_target_friend_limit_reached)
        )
    }

    override fun onTargetFriendRequestsDisallowed() {
        DialogUtils.showToast(
            context, getString(R.string.error_profile_friend_requests_disallowed)
        )
    }

    override fun onSubscribeLimitReached() {
        DialogUtils.showToast(
            context, getString(R.string.error_channel_subscribe_limit_reached)
        )
    }

    /**
     * Same reset as refresh, but it neither shows nor scrolls the list, and it passes only false
     * to loadChannels.
     */
    override fun onRefreshAfterSort() {
        endlessScrollListener.reset()
        val state = presenter.state
        if (state.isInitialized) {
            state.page = 0
            state.isLoading = false
            state.isEnd = false
            state.channels.clear()
            state.isLoaded = false
            presenter.loadChannels(false)
        }
    }

    /**
     * Returns true only when the first visible item is already at index 0. Otherwise it starts
     * scrolling and returns false.
     */
    override fun scrollToTop(): Boolean {
        val linearLayoutManager = binding.recyclerView.layoutManager as LinearLayoutManager

        val firstPosition = linearLayoutManager.findFirstVisibleItemPosition()
        if (firstPosition == INITIAL_INDEX) {
            return true
        }
        // Example: with item 40 first visible, the list jumps to 3, and the smooth scroll then
        // covers only those few rows.
        if (firstPosition > 3) {
            binding.recyclerView.scrollToPosition(3)
        }
        // Posted so the smooth scroll starts after the jump above has been laid out.
        binding.recyclerView.post {
            val smoothScroller = ScrollToTopSmoothScroller(requireContext())
            smoothScroller.targetPosition = 0
            linearLayoutManager.startSmoothScroll(smoothScroller)
        }
        return false
    }

    /**
     * Delivered on the main thread, so editing state.channels and redrawing happen on the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChannelMutation(event: ChannelMutationEvent) {
        val channelId = event.channelId
        val mutation = event.mutation
        val state = presenter.state
        if (state.isInitialized) {
            val channels = state.channels
            // Removal drops the matching channels, any other mutation updates them in place
            val changed = if (!mutation.isDeleting) {
                var updated = false
                for (channel in channels) {
                    if (channel.id == channelId) {
                        // applyTo is written first so that it still runs for every matching
                        // channel after updated is already true, because the || stops at the first
                        // true operand.
                        updated = mutation.applyTo(channel) || updated
                    }
                }
                updated
            } else {
                // removeAll returns true only if something was removed, so the list is redrawn
                // only after an actual change.
                channels.removeAll { it.id == channelId }
            }
            if (changed) {
                presenter.updateData()
            }
        }
    }

    companion object {
        const val stability = 0
        const val INITIAL_INDEX = 0
    }

    override fun onRemoveFriendFailed() {
        DialogUtils.showToast(context, getString(R.string.error))
    }
}
