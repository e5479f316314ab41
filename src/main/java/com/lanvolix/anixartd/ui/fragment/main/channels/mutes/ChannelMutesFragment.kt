/*
 * Shows a paged, pull-to-refresh list of muted channels; the list and its flags live in the
 * presenter's state, which this fragment both reads and resets. Loading runs one way: the fragment
 * changes state.page or clears the state and calls presenter.loadMutes, and the presenter answers
 * through the ChannelMutesView callbacks that toggle the progress, refresh, loading-dialog and
 * error views. The presenter's onChannel and onProfile callbacks open the matching fragment.
 * Between onCreate and onDestroy the fragment listens on the event bus, so channel mutation events
 * edit the cached list in place and redraw it.
 */
package com.lanvolix.anixartd.ui.fragment.main.channels.mutes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.FragmentChannelMutesBinding
import com.lanvolix.anixartd.presentation.main.channels.mutes.ChannelMutesPresenter
import com.lanvolix.anixartd.presentation.main.channels.mutes.ChannelMutesView
import com.lanvolix.anixartd.ui.EndlessRecyclerViewScrollListener
import com.lanvolix.anixartd.ui.Refreshable
import com.lanvolix.anixartd.ui.ScrollableToTop
import com.lanvolix.anixartd.ui.fragment.main.channels.ChannelFragment
import com.lanvolix.anixartd.ui.fragment.main.profile.ProfileFragment
import com.lanvolix.anixartd.utils.events.ChannelMutationEvent
import com.lanvolix.anixartd.utils.events.RecyclerScrollEvent
import com.lanvolix.anixartd.utils.events.post
import com.lanvolix.anixartd.utils.events.register
import com.lanvolix.anixartd.utils.events.unregister
import com.lanvolix.anixartd.utils.ui.hide
import com.lanvolix.anixartd.utils.ui.setOnClick
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils

import dagger.hilt.android.AndroidEntryPoint

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.DispatchLambda

@AndroidEntryPoint
class ChannelMutesFragment : Hilt_ChannelMutesFragment<ChannelMutesPresenter, FragmentChannelMutesBinding>(
  FragmentChannelMutesBinding::class
), ChannelMutesView, ScrollableToTop, Refreshable {
  /**
   * Assigned in onCreateView, so refresh and onRefreshAfterSort, which call resetState on it, must
   * not run before the view is created.
   */
  lateinit var scrollListener: EndlessRecyclerViewScrollListener

  /**
   * The dialog is built only on its first show or hide, with the context at that moment.
   */
  private val loadingDialog = lazy { DialogUtils.createLoadingDialog(context) }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Registration lasts from onCreate to onDestroy, longer than the view, so onChannelMutated can
    // update state even while no view exists.
    register(this)
  }

  override fun onDestroy() {
    super.onDestroy()
    unregister(this)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    super.onCreateView(inflater, container, savedInstanceState)

    binding.backButton.setOnClickListener {
      navigation.navigateBack()
    }

    binding.refreshLayout.apply {
      setColorSchemeResources(R.color.refresh_progress)
      setProgressBackgroundColorSchemeResource(R.color.refresh_background)
      setOnRefreshListener { refresh() }
    }

    binding.errorBinding.apply {
      helpButton.setOnClick(DispatchLambda(0))
      repeatButton.setOnClick { refresh() }
    }

    binding.recyclerView.apply {
      layoutManager = LinearLayoutManager(context)
      // The !! cannot fail here because layoutManager was assigned on the line above.
      scrollListener = object : EndlessRecyclerViewScrollListener(layoutManager!!) {
        override fun onLoadMore() {
          val state = presenter.state
          // Load the next page unless the end is reached or a request is still running
          if (!state.isEnd && presenter.pendingLoads <= 0) {
            // The page is advanced before the call so the presenter requests the next one, e.g.
            // page 0 becomes 1.
            state.page++
            presenter.loadMutes()
          }
        }
      }
      addOnScrollListener(scrollListener)
      setController(presenter.uiController)
    }

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    post(RecyclerScrollEvent(binding.recyclerView, 0, 14))

    val state = presenter.state
    // When the fragment comes back with data already loaded, the cached state is redrawn instead
    // of fetched again.
    if (state.isInitialized && state.isLoaded) {
      presenter.updateView()
      return
    }
    state.isInitialized = true
    presenter.loadMutes()
  }

  override fun refresh() {
    binding.recyclerView.apply {
      visibility = View.VISIBLE
      smoothScrollToPosition(0)
    }
    scrollListener.resetState()
    val state = presenter.state
    // Nothing is reset or loaded before the first load has started. This call differs from
    // onRefreshAfterSort only by passing true as the second argument.
    if (state.isInitialized) {
      state.page = 0
      state.isLoading = false
      state.isEnd = false
      state.mutes.clear()
      state.isLoaded = false
      presenter.loadMutes(false, true)
    }
  }

  override fun onChannel(channelId: Long) {
    navigation.showFragment(ChannelFragment.newInstance(channelId))
  }

  override fun onProfile(profileId: Long) {
    navigation.showFragment(ProfileFragment.newInstance(profileId))
  }

  override fun onRetry() {
    binding.refreshLayout.isEnabled = false
    binding.recyclerView.hide()
    binding.errorBinding.errorContainer.visibility = View.VISIBLE
  }

  override fun onShowLoadingView() {
    loadingDialog.value?.show()
  }

  override fun onHideLoadingView() {
    loadingDialog.value?.hide()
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

  override fun onRefreshAfterSort() {
    scrollListener.resetState()
    val state = presenter.state
    if (state.isInitialized) {
      state.page = 0
      state.isLoading = false
      state.isEnd = false
      state.mutes.clear()
      state.isLoaded = false
      presenter.loadMutes(false)
    }
  }

  override fun onShowNeedAuth() {
    DialogUtils.showNeedAuthDialog(context)
  }

  override fun scrollToTop(): Boolean {
    val lm = binding.recyclerView.layoutManager as LinearLayoutManager
    val fVisible = lm.findFirstVisibleItemPosition()
    // Returns true only when the first item is already visible; otherwise it starts scrolling and
    // returns false.
    return if (fVisible == 0) {
      true
    } else {
      // Far-down lists jump to position 3 first, so the smooth scroll covers at most three items;
      // e.g. first visible 40 jumps to 3 and then glides to 0.
      if (fVisible > 3) binding.recyclerView.scrollToPosition(3)
      // Posting runs the smooth scroll after the jump has been laid out.
      binding.recyclerView.post {
        ScrollToTopSmoothScroller(binding.root.context).apply {
          targetPosition = 0
          lm.startSmoothScroll(this)
        }
      }
      false
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onChannelMutated(event: ChannelMutationEvent) {
    println("on channel mutated: ${event.channelId} ${event.mutation}")
    var updated = false
    if (presenter.state.isInitialized) {
      if (event.mutation.isUnmuting) {
        // updated is true only if at least one entry was removed.
        updated = presenter.state.mutes.removeAll { it.id == event.channelId }
      }
      else {
        presenter.state.mutes.forEach {
          // applyTo runs on every matching entry because it is evaluated before the || updated
          // check, and any single true result marks the list as changed.
          if (it.id == event.channelId && (event.mutation.applyTo(it) || updated)) {
            updated = true
          }
        }
      }

      // The view is redrawn only when the cached list actually changed.
      if (updated) presenter.updateView()
    }
  }

    companion object {
        const val stability = 0
    }
}
