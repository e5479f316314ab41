/*
 * Shows the video list for one release and lets the user page, refresh, open videos, streaming
 * platforms, categories or the appeal screen. The release id comes from the fragment arguments and
 * is copied into `presenter.state`, which holds the page number, loaded lists and loading flags.
 * The list is drawn by the presenter's controller, and the presenter reports back through the
 * `ReleaseVideosView` callbacks. Scrolling near the end raises the page and asks for the next one.
 * `reload` clears the shared state and starts over from page 0.
 */
package com.lanvolix.anixartd.ui.fragment.main.release.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.release.video.ReleaseVideo
import com.lanvolix.anixartd.database.entity.release.video.ReleaseVideoCategory
import com.lanvolix.anixartd.databinding.FragmentReleaseVideosBinding
import com.lanvolix.anixartd.presentation.main.release.video.ReleaseVideosPresenter
import com.lanvolix.anixartd.presentation.main.release.video.ReleaseVideosView
import com.lanvolix.anixartd.ui.EndlessRecyclerViewScrollListener
import com.lanvolix.anixartd.ui.activity.webplayer.WebPlayerActivity
import com.lanvolix.anixartd.ui.fragment.main.release.video.appeal.ReleaseVideoAppealFragment
import com.lanvolix.anixartd.ui.fragment.main.release.video.category.ReleaseVideoCategoryFragment
import com.lanvolix.anixartd.utils.core.Common
import com.lanvolix.anixartd.utils.events.BottomNavVisibilityEvent
import com.lanvolix.anixartd.utils.events.FlagUpdatedEvent
import com.lanvolix.anixartd.utils.events.RecyclerScrollEvent
import com.lanvolix.anixartd.utils.events.postEvent
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils
import com.lanvolix.anixartd.utils.ui.hide
import com.lanvolix.anixartd.utils.ui.setClickAction
import dagger.hilt.android.AndroidEntryPoint
import io.appmetrica.analytics.AppMetrica

@AndroidEntryPoint
class ReleaseVideosFragment :
    Hilt_ReleaseVideosFragment<ReleaseVideosPresenter, FragmentReleaseVideosBinding>(FragmentReleaseVideosBinding::class),
    ReleaseVideosView {

    /**
     * Read from the "ID_VALUE" argument in `onCreate` and stays 0 when there are no arguments; it
     * is passed on to the appeal and category screens.
     */
    @JvmField var releaseId: Long = 0

    /**
     * Created in `onCreateView`, so `onSaveInstanceState` and `reload` must only run after the
     * view has been built.
     */
    private lateinit var scrollListener: EndlessRecyclerViewScrollListener

    companion object {
        private const val INITIAL_PAGE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { releaseId = it.getLong("ID_VALUE") }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding.backButton.setOnClickListener { navigation.navigateBack() }
        binding.videoAppealButton.setOnClickListener {
            navigation.showFragment(ReleaseVideoAppealFragment().apply {
                arguments = Bundle().apply { putLong("ID_VALUE", this@ReleaseVideosFragment.releaseId) }
            })
        }
        with(binding.recyclerView) {
            // The recycler must already have a layout manager from its layout, or this throws.
            val layoutManager = layoutManager!!
            // Gets the same saved bundle that `saveState` fills in `onSaveInstanceState`.
            scrollListener = object : EndlessRecyclerViewScrollListener(layoutManager, savedInstanceState) {
                override fun onLoadMore() {
                    // The page is raised before the presenter is called, so it reads the new
                    // number from state; the first load-more moves page 0 to 1.
                    presenter.state.page++
                    presenter.loadNextPage()
                }
            }
            addOnScrollListener(scrollListener)
            // The fragment reads this same controller in `onViewCreated` to decide whether the
            // list is empty.
            setController(presenter.controller)
        }
        with(binding.refreshLayout) {
            setColorSchemeResources(R.color.refresh_progress)
            setProgressBackgroundColorSchemeResource(R.color.refresh_background)
            setOnRefreshListener { reload() }
        }
        binding.errorBinding.repeatButton.setClickAction { reload() }
        // These events hand the list to other listeners and keep the bottom navigation shown while
        // this screen is open.
        postEvent(RecyclerScrollEvent(binding.recyclerView))
        postEvent(FlagUpdatedEvent(true))
        postEvent(BottomNavVisibilityEvent(true))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(presenter.state) {
            when {
                // A load that is still running from an earlier view is resumed through `restore`
                // rather than started a second time.
                isInitialized && isLoading -> {
                    presenter.restore()
                }
                else -> {
                    // On a first visit, or when no load is running, the release id is copied into
                    // state and loading starts; the first argument is true only when the
                    // controller has no items yet, and the second is false here, while `reload`
                    // passes true.
                    isInitialized = true
                    presenter.state.releaseId = this@ReleaseVideosFragment.releaseId
                    presenter.loadVideos(presenter.controller.isEmpty(), false)
                }
            }
        }
    }

    /**
     * Both events post true whether the fragment is being hidden or shown.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        postEvent(FlagUpdatedEvent(true))
        postEvent(BottomNavVisibilityEvent(true))
    }

    override fun onShowProgressView() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun onHideProgressView() {
        binding.progressBar.hide()
    }

    override fun onCanAppeal(canAppeal: Boolean) {
    }

    override fun onSectionHeaderButton(category: ReleaseVideoCategory) {
        // Guests get a sign-in dialog and are not taken to the category screen.
        if (presenter.prefs.isGuest) {
            DialogUtils.showNeedAuthDialog(context)
            return
        }

        navigation.showFragment(ReleaseVideoCategoryFragment().apply {
            arguments = Bundle().apply {
                // The category screen reads the release id under "RELEASE_ID_VALUE", a different
                // key from the "ID_VALUE" used by the appeal screen.
                putLong("RELEASE_ID_VALUE", this@ReleaseVideosFragment.releaseId)
                putSerializable("VIDEO_CATEGORY_VALUE", category)
            }
        })
    }

    override fun onStreamingPlatform(platform: String) {
        // The event's only parameter maps the platform's analytics key to the release id.
        val platformKey = Common.getAnalyticsKey(platform)

        AppMetrica.reportEvent(getString(R.string.analytics_streaming_platform_open), hashMapOf<String, Any>().apply { put(platformKey, releaseId) })
        Common.openStreamingPlatform(requireContext(), platform)
    }

    override fun onVideo(video: ReleaseVideo) {
        startActivityForResult(WebPlayerActivity.newIntent(requireContext(), video.playerUrl, false, false), 1)
    }

    /**
     * The repeat button calls `reload`, which turns these three changes back.
     */
    override fun onError() {
        binding.refreshLayout.isEnabled = false
        binding.recyclerView.hide()
        binding.errorBinding.root.visibility = View.VISIBLE
    }

    override fun onShowRefreshView() {
        binding.refreshLayout.isRefreshing = true
    }

    override fun onHideRefreshView() {
        binding.refreshLayout.isRefreshing = false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        scrollListener.saveState(outState)
    }

    fun reload() {
        with(binding) {
            errorBinding.root.visibility = View.GONE
            refreshLayout.isEnabled = true
            recyclerView.visibility = View.VISIBLE
            recyclerView.smoothScrollToPosition(0)
        }

        // Reset so that paging counts from the top again after the lists are cleared.
        scrollListener.resetState()

        with(presenter) {
            with(state) {
                // Before the first load in `onViewCreated` marks state as initialized, a reload
                // only resets the views and starts no request.
                if (isInitialized) {
                    page = 0
                    release = null
                    videos.clear()
                    items.clear()
                    categories.clear()
                    appeals.clear()
                    isLoading = false
                    isLastPage = false
                    loadVideos(false, true)
                }
            }
        }
    }
}
