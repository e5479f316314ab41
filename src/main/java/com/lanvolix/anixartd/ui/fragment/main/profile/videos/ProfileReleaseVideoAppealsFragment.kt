/*
 * Shows the user's release-video appeals as a paged, pull-to-refresh list, while the presenter
 * holds the data and paging state and its controller draws the rows. onViewCreated either starts
 * the first load or redraws the cached appeals. Scrolling near the end advances state.page and
 * loads the next page, and a refresh resets the page and clears the list before loading again. A
 * confirmed deletion goes through the presenter, and the result comes back to this same fragment
 * as a ReleaseVideoAppealEvent, which patches the cached list and redraws it.
 */
package com.lanvolix.anixartd.ui.fragment.main.profile.videos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.release.video.ReleaseVideo
import com.lanvolix.anixartd.databinding.FragmentReleaseVideoCategoryBinding
import com.lanvolix.anixartd.presentation.main.profile.videos.ProfileReleaseVideoAppealsPresenter
import com.lanvolix.anixartd.presentation.main.profile.videos.ProfileReleaseVideoAppealsView
import com.lanvolix.anixartd.ui.EndlessRecyclerViewScrollListener
import com.lanvolix.anixartd.ui.activity.webplayer.WebPlayerActivity
import com.lanvolix.anixartd.ui.fragment.BaseFragment
import com.lanvolix.anixartd.utils.events.NavigationVisibilityEvent
import com.lanvolix.anixartd.utils.events.RecyclerScrollEvent
import com.lanvolix.anixartd.utils.events.ReleaseVideoAppealEvent
import com.lanvolix.anixartd.utils.events.ToolbarVisibilityEvent
import com.lanvolix.anixartd.utils.events.postEvent
import com.lanvolix.anixartd.utils.events.registerEventBus
import com.lanvolix.anixartd.utils.events.unregisterEventBus
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils
import com.lanvolix.anixartd.utils.ui.hide
import com.lanvolix.anixartd.utils.ui.onClick
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class ProfileReleaseVideoAppealsFragment :
    Hilt_ProfileReleaseVideoAppealsFragment<ProfileReleaseVideoAppealsPresenter, FragmentReleaseVideoCategoryBinding>(FragmentReleaseVideoCategoryBinding::class), ProfileReleaseVideoAppealsView {
    /**
     * Assigned in onCreateView, so reloadAppeals, which resets it, must not run before the view is
     * built.
     */
    lateinit var scrollListener: EndlessRecyclerViewScrollListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration spans onCreate to onDestroy rather than the view lifecycle, so appeal
        // events still update the presenter's state while the view is torn down.
        registerEventBus(this)
        // Navigation is hidden at creation and shown again once onCreateView finishes.
        postEvent(NavigationVisibilityEvent(false))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding.apply {
            backButton.setOnClickListener { requireActivity().onBackPressed() }
            titleText.text = getString(R.string.video_appeals)

            recyclerView.run {
                scrollListener = object : EndlessRecyclerViewScrollListener(layoutManager) {
                    override fun onLoadMore() {
                        // The page is advanced before loading because loadAppeals reads the page
                        // number from state.
                        presenter.state.page++
                        presenter.loadAppeals()
                    }
                }
                addOnScrollListener(scrollListener)

                setController(presenter.controller)
            }

            refreshLayout.run {
                setColorSchemeResources(R.color.refresh_progress)
                setProgressBackgroundColorSchemeResource(R.color.refresh_background)
                setOnRefreshListener {
                    reloadAppeals()
                }
            }
            errorBinding.repeatButton.onClick {
            }
            errorBinding.repeatButton.onClick {
                reloadAppeals()
            }
        }
        postEvent(RecyclerScrollEvent(binding.recyclerView, 0, 14))
        postEvent(NavigationVisibilityEvent(true))
        postEvent(ToolbarVisibilityEvent(true))
        return binding.root
    }

    /**
     * The page reset, list clear and reload only happen when the state is initialized; otherwise
     * only the view and the scroll listener are reset.
     */
    fun reloadAppeals() {
        binding.recyclerView.visibility = View.VISIBLE
        binding.recyclerView.smoothScrollToPosition(0)
        // Restarts the listener's paging bookkeeping together with the state's reset to page 0, so
        // load-more triggers line up with the emptied list.
        scrollListener.resetState()
        val state = presenter.state
        if (state.isInitialized) {
            state.page = 0
            state.appeals.clear()
            presenter.loadAppeals(false, true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
    }

    /**
     * Opens the video's player URL in WebPlayerActivity with request code 1.
     */
    override fun onVideo(video: ReleaseVideo) {
        requireContext().let {
            startActivityForResult(
                WebPlayerActivity.newIntent(
                    it,
                    video.playerUrl,
                    false,
                    false
                ), 1
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVideoAppealEvent(event: ReleaseVideoAppealEvent) {
        // Events without a video are ignored.
        val video = event.video ?: return
        // Events that arrive before the first load are dropped, leaving the uninitialized state
        // empty.
        if (presenter.state.isInitialized) {
            val entities = presenter.state.appeals
            // A live video is upserted by id: with appeals [5, 7], an event for id 7 replaces
            // index 1, while id 9 is inserted at the top, giving [9, 5, 7]. A deleted video
            // removes every entry with its id.
            if (!video.delete) {
                val index = entities.indexOfFirst { it.id == video.id }
                if (index < 0) entities.add(0, video) else entities.set(
                    index,
                    video
                )
            } else {
                entities.count { it.id == video.id }
                entities.removeAll { it.id == video.id }
            }
            presenter.controller.setData(
                presenter.state.appeals,
                false,
                false,
                presenter.listener
            )
        }
    }

    /**
     * Loads when there is no state yet or the last load reported no more pages. Otherwise the view
     * is being rebuilt over existing pages, which are redrawn without a request.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (!presenter.state.isInitialized || !presenter.state.hasMore) {
            presenter.state.isInitialized = true
            presenter.loadAppeals()
        } else {
            presenter.controller.setData(presenter.state.appeals, false, false, presenter.listener)
        }
    }

    /**
     * Nothing is deleted unless the positive button is pressed; cancelling or dismissing only
     * closes the dialog.
     */
    override fun onVideoAppealDelete(video: ReleaseVideo) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.title_delete_appeal))
            .setMessage(getString(R.string.msg_delete_video_appeal_confirm))
            .setPositiveButton(getString(R.string.delete)) { _, _ ->
                presenter.deleteVideoAppeal(
                    video
                )
            }
            .setNegativeButton(getString(R.string.cancel)) { dialog, _ -> dialog.dismiss() }
            .setCancelable(true)
            .show()
    }

    /**
     * The list is not edited here. The posted event reaches onVideoAppealEvent, which removes the
     * entry only if the video's delete flag is set and otherwise replaces it in place.
     */
    override fun onReleaseVideoAppealDeleted(video: ReleaseVideo) {
        postEvent(ReleaseVideoAppealEvent(video))
        DialogUtils.showToast(context, getString(R.string.release_video_appeal_deleted))
    }

    override fun onReleaseVideoAppealDeleteFailed() {
        DialogUtils.showToast(context, getString(R.string.release_video_appeal_delete_failed))
    }

    override fun onShowRefreshView() {
        binding.refreshLayout.isRefreshing = true
    }

    override fun onHideRefreshView() {
        binding.refreshLayout.isRefreshing = false
    }

    override fun onShowProgressView() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun onHideProgressView() {
        binding.progressBar.hide()
    }

    /**
     * Only the repeat button's reloadAppeals makes the list visible again.
     */
    override fun showLoadingState() {
        binding.refreshLayout.isEnabled = false
        binding.recyclerView.hide()
        binding.errorBinding.errorContainer.visibility = View.VISIBLE
    }

    /**
     * Posts both events on every change, whether the fragment was hidden or shown.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        postEvent(NavigationVisibilityEvent(true))
        postEvent(ToolbarVisibilityEvent(true))
    }
}
