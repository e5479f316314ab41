/*
 * Shows the user's own channels as an endlessly paged list whose paging flags and channel list
 * live in the presenter's shared state object. onViewCreated either re-renders state that is
 * already loaded or marks it initialized, reads the sort order and loads the first page. The
 * scroll listener then advances the page. Swipe refresh, the repeat button, filter changes and bus
 * events all reset page, flags and list before reloading. The presenter calls back into the view
 * methods to toggle the progress, refresh and error views.
 */
package com.lanvolix.anixartd.ui.fragment.main.channels

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvolix.anixartd.App
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.FragmentOwnChannelsBinding
import com.lanvolix.anixartd.presentation.main.channels.OwnChannelsPresenter
import com.lanvolix.anixartd.presentation.main.channels.OwnChannelsView
import com.lanvolix.anixartd.ui.EndlessRecyclerViewScrollListener
import com.lanvolix.anixartd.ui.Refreshable
import com.lanvolix.anixartd.ui.ScrollableToTop
import com.lanvolix.anixartd.ui.dialog.BlogCreateDialogFragment
import com.lanvolix.anixartd.ui.fragment.main.channels.editor.ChannelEditorFragment
import com.lanvolix.anixartd.utils.events.ChannelEvent
import com.lanvolix.anixartd.utils.events.ChannelMutationEvent
import com.lanvolix.anixartd.utils.events.ChannelsRenderedEvent
import com.lanvolix.anixartd.utils.events.RecyclerScrollEvent
import com.lanvolix.anixartd.utils.events.postEvent
import com.lanvolix.anixartd.utils.events.register
import com.lanvolix.anixartd.utils.events.unregister
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils
import com.lanvolix.anixartd.utils.ui.hide
import com.lanvolix.anixartd.utils.ui.setOnClick
import protection.strings.decoder.StringDecoder
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OwnChannelsFragment : Hilt_OwnChannelsFragment<OwnChannelsPresenter, FragmentOwnChannelsBinding>(FragmentOwnChannelsBinding::class), Refreshable, OwnChannelsView, ScrollableToTop {
    /**
     * Assigned in onCreateView, so refresh and onRefreshAfterFilter must not run before the view
     * exists.
     */
    private lateinit var scrollListener: EndlessRecyclerViewScrollListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bus registration follows the fragment lifecycle rather than the view's, so events can
        // arrive while no view is bound; onChannelsReset checks for that case.
        register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        with(binding) {
            refreshLayout.apply {
                setColorSchemeResources(R.color.refresh_progress)
                setProgressBackgroundColorSchemeResource(R.color.refresh_background)
                // Does nothing until onViewCreated sets isInitialized. Otherwise it repeats the
                // reset in refresh but leaves the scroll listener as it is.
                setOnRefreshListener {
                    val state = presenter.state
                    if (state.isInitialized) {
                        state.page = 0
                        state.isRefreshing = false
                        state.isEnd = false
                        state.channels.clear()
                        state.isLoaded = false
                        presenter.loadChannels(false, true)
                    }
                }
            }

            with(errorBinding) {
                helpButton.setOnClick {
                }
                repeatButton.setOnClick {
                    refresh()
                }
            }

            recyclerView.apply {
                val linearLayoutManager = LinearLayoutManager(recyclerView.context)
                layoutManager = linearLayoutManager

                scrollListener = object : EndlessRecyclerViewScrollListener(layoutManager) {
                    override fun onLoadMore() {
                        val state = presenter.state
                        // Next page is requested only while more pages exist and nothing is loading
                        if (!state.isEnd && presenter.activeRequests <= 0) {
                            // For example, with page 0 shown, reaching the list end requests page
                            // 1. Once the presenter sets isEnd, no further pages are requested.
                            state.page++
                            presenter.loadChannels()
                        }
                    }
                }

                addOnScrollListener(scrollListener)

                setController(presenter.uiController)
                recyclerViews.add(this)
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        postEvent(RecyclerScrollEvent(binding.recyclerView))
        val state = presenter.state
        // Already loaded content is only rendered again
        if (state.isInitialized && state.isLoaded) {
            presenter.reloadState()
            return
        }
        state.isInitialized = true
        // Uses 1 when the preference is absent, and is set before the first loadChannels call.
        state.sort = presenter.prefs.preferences.getInt(StringDecoder.decode(-46357689722422L), 1)
        presenter.loadChannels()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregister(this)
    }

    /**
     * Undoes onClearChannels by hiding the error container, re-enabling swipe refresh and showing
     * the list again. Resetting the scroll listener makes paging start over from page 0.
     */
    override fun refresh() {
        binding.errorBinding.errorContainer.hide()
        binding.refreshLayout.isEnabled = true
        binding.recyclerView.visibility = View.VISIBLE
        binding.recyclerView.smoothScrollToPosition(0)
        scrollListener.reset()
        val state = presenter.state
        if (state.isInitialized) {
            state.page = 0
            state.isRefreshing = false
            state.isEnd = false
            state.channels.clear()
            state.isLoaded = false
            presenter.loadChannels(false, true)
        }
    }

    override fun onRefreshAfterFilter() {
        // Jumps instantly, and unlike refresh it leaves the error and list visibility unchanged.
        binding.recyclerView.scrollToPosition(0)
        scrollListener.reset()
        val state = presenter.state
        if (state.isInitialized) {
            state.page = 0
            state.isRefreshing = false
            state.isEnd = false
            state.channels.clear()
            state.isLoaded = false
            presenter.loadChannels(false)
        }
    }

    override fun onChannel(id: Long) {
        navigation.showFragment(ChannelFragment.newInstance(id))
    }

    override fun onSubscribeLimitReached() {
        DialogUtils.showToast(context, getString(R.string.error_channel_subscribe_limit_reached))
    }

    override fun onClearChannels() {
        // Swipe refresh is disabled in the error state, so the repeat button, which calls refresh,
        // is the way back.
        binding.refreshLayout.isEnabled = false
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

    override fun onChannelsRendered(isEmpty: Boolean) {
        postEvent(ChannelsRenderedEvent(isEmpty))
    }

    override fun scrollToTop(): Boolean {
        val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        // Returns true only when the first visible item is already 0; otherwise it starts a scroll
        // and returns false.
        val pos = layoutManager.findFirstVisibleItemPosition()
        if (pos == 0) {
            return true
        } else {
            // For example, from position 20 it jumps to 3 first, so the animated scroll covers at
            // most about three rows.
            if (pos > 3) {
                binding.recyclerView.scrollToPosition(3)
            }
            // Posted so the smooth scroll starts after the jump to position 3 has been laid out.
            binding.recyclerView.post {
                val smoothScroller = TopSmoothScroller(context)
                smoothScroller.targetPosition = 0
                layoutManager.startSmoothScroll(smoothScroller)
            }
        }
        return false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChannelMutation(event: ChannelMutationEvent) {
        val channelId = event.channelId
        val mutation = event.mutation
        val state = presenter.state
        if (state.isInitialized) {
            val channels = state.channels
            // A deletion removes the channel, any other change is applied to the matching items
            val changed = if (!mutation.isDeleting) {
                var applied = false
                for (channel in channels) {
                    if (channel.id == channelId && mutation.applyTo(channel)) {
                        applied = true
                    }
                }
                applied
            } else {
                channels.removeAll { it.id == channelId }
            }
            if (changed) {
                presenter.reloadState()
            }
        }
    }

    override fun onCreateChannel() {
        // A stored value other than 0 opens the editor; when it is 0 or absent, the creation
        // dialog is shown instead.
        if (App.prefs.preferences.getLong(StringDecoder.decode(-48294719972918L), 0L) != 0L)
            navigation.showFragment(ChannelEditorFragment())
        else
            BlogCreateDialogFragment().show(childFragmentManager, "BLOG_CREATE_DIALOG_TAG")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChannelsReset(event: ChannelEvent) {
        // The scroll listener is reset only while a view is bound, but the state reset below still
        // runs without a view.
        if (isViewBound()) {
            scrollListener.reset()
        }
        val state = presenter.state
        if (state.isInitialized) {
            state.page = 0
            state.isRefreshing = false
            state.isEnd = false
            state.channels.clear()
            state.isLoaded = false
            presenter.loadChannels(false)
        }
    }
}
