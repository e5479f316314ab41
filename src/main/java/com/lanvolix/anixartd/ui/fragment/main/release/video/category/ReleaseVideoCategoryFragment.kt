/*
 * Shows the videos of one release video category as a paged list with pull-to-refresh, driven by a
 * presenter that holds the paging state. onCreate reads the release id and category from the
 * arguments. onCreateView then builds the list, whose endless-scroll listener bumps the
 * presenter's page and loads more. onViewCreated seeds the presenter state once and starts the
 * first load. Presenter callbacks toggle the progress bar, the refresh spinner and the error
 * placeholder, and refresh() resets both the view and the paging state before reloading.
 */
package com.lanvolix.anixartd.ui.fragment.main.release.video.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.release.video.ReleaseVideo
import com.lanvolix.anixartd.database.entity.release.video.ReleaseVideoCategory
import com.lanvolix.anixartd.databinding.FragmentReleaseVideoCategoryBinding
import com.lanvolix.anixartd.presentation.main.release.video.category.ReleaseVideoCategoryPresenter
import com.lanvolix.anixartd.presentation.main.release.video.category.ReleaseVideoCategoryView
import com.lanvolix.anixartd.ui.EndlessRecyclerViewScrollListener
import com.lanvolix.anixartd.ui.activity.webplayer.WebPlayerActivity
import com.lanvolix.anixartd.utils.events.RecyclerScrollEvent
import com.lanvolix.anixartd.utils.events.ShownStateEvent
import com.lanvolix.anixartd.utils.events.VisibilityEvent
import com.lanvolix.anixartd.utils.events.post
import com.lanvolix.anixartd.utils.ui.hide
import com.lanvolix.anixartd.utils.ui.setClickAction

class ReleaseVideoCategoryFragment : Hilt_ReleaseVideoCategoryFragment<ReleaseVideoCategoryPresenter, FragmentReleaseVideoCategoryBinding>(FragmentReleaseVideoCategoryBinding::class), ReleaseVideoCategoryView {
    var releaseId: Long = 0
    lateinit var videoCategory: ReleaseVideoCategory
    lateinit var scrollListener: EndlessRecyclerViewScrollListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        if (arguments != null) {
            // getLong yields 0 when the key is absent, so releaseId stays 0 without an argument.
            releaseId = arguments.getLong("RELEASE_ID_VALUE")

            // Without this key videoCategory stays uninitialized, and reading it in onCreateView
            // or onViewCreated throws UninitializedPropertyAccessException.
            if (arguments.containsKey("VIDEO_CATEGORY_VALUE")) {
                videoCategory =
                    arguments.getSerializable("VIDEO_CATEGORY_VALUE") as ReleaseVideoCategory
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        with(binding) {
            backButton.setOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            titleText.text = videoCategory.name
            recyclerView.apply {
                scrollListener =
                    object : EndlessRecyclerViewScrollListener(layoutManager) {
                        override fun onLoadMore() {
                            presenter!!.let { presenter ->
                                val state = presenter.state
                                // The page is advanced before the load so the presenter fetches
                                // the next page; for example, with page 0 loaded, the next load
                                // requests page 1.
                                state.page++
                                presenter.loadCategories()
                            }
                        }
                    }
                addOnScrollListener(
                    scrollListener
                )
                // The presenter must exist by now; the non-null assertion throws otherwise.
                setController(presenter!!.controller)
            }
            refreshLayout.apply {
                setColorSchemeResources(R.color.refresh_progress)
                setProgressBackgroundColorSchemeResource(R.color.refresh_background)
                setOnRefreshListener {
                    refresh()
                }
            }
            errorBinding.repeatButton.setClickAction { refresh() }
        }


        post(
            RecyclerScrollEvent(
                binding.recyclerView, 0, 14
            )
        )
        post(
            VisibilityEvent(true)
        )
        post(
            ShownStateEvent(true)
        )

        return binding.root
    }

    /**
     * Re-posts the same visibility and shown-state events as onCreateView, so showing the fragment
     * again restores that state.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        post(
            VisibilityEvent(true)
        )
        post(
            ShownStateEvent(true)
        )
    }

    override fun onVideo(video: ReleaseVideo) {
        // Opens the video's player URL in WebPlayerActivity with request code 1.
        startActivityForResult(
            WebPlayerActivity.newIntent(
                requireContext(), video.playerUrl, false, false
            ), 1
        )
    }

    override fun onShowProgressView() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun onHideProgressView() {
        binding.progressBar.hide()
    }

    /**
     * Swipe-to-refresh is disabled while the error view shows, so only the repeat button, via
     * refresh(), brings the list back.
     */
    override fun onShowPlaceholderView() {
        with(binding) {
            refreshLayout.isEnabled = false
            recyclerView.hide()
            errorBinding.root.visibility = View.VISIBLE
        }
    }

    override fun onShowRefreshView() {
        binding.refreshLayout.isRefreshing = true
    }

    override fun onHideRefreshView() {
        binding.refreshLayout.isRefreshing = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter!!.apply {
            val id = releaseId
            val categoryId = videoCategory.id
            val state = state

            // The state lives in the presenter, so on view recreation after a successful load it
            // is not seeded again, and loadPage runs instead of a fresh category load.
            if (state.isInitialized && state.isLoaded) {
                loadPage()
                return
            }
            state.releaseId = id
            state.categoryId = categoryId
            state.isInitialized = true

            // Runs only after releaseId and categoryId are stored, since the load reads them from
            // the state.
            loadCategories()
        }
    }

    fun refresh() {
        with(binding) {
            recyclerView.visibility = View.VISIBLE
            errorBinding.root.hide()
            refreshLayout.isEnabled = true
            recyclerView.smoothScrollToPosition(0)
            // Resetting the scroll listener lets onLoadMore fire again once the emptied list is
            // scrolled.
            scrollListener.resetState()
            val state = presenter!!.state

            // Before onViewCreated has initialized the state, refresh only restores the views and
            // loads nothing.
            if (state.isInitialized) {
                // Page and cached categories are cleared together so the reload starts from the
                // first page without duplicating old items.
                state.page = 0
                state.categories.clear()
                presenter!!.loadPage(false, true)
            }
        }
    }

    companion object {
        const val initialPage: Int = 0
    }
}
