/*
 * Pages through the videos of one release category. loadPage fetches state.page from the API off
 * the main thread and appends the items to state.categories. It then redraws the whole list
 * through controller, whose listener maps row taps back to videos by id. loadPage reads state.page
 * but never changes it.
 */
package com.lanvolix.anixartd.presentation.main.release.video.category

import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.repository.ReleaseVideoRepository
import com.lanvolix.anixartd.ui.controller.main.release.ReleaseVideoCategoryUiController
import com.lanvolix.anixartd.ui.state.main.release.video.category.ReleaseVideoCategoryState
import com.lanvolix.anixartd.utils.events.VideoAddedEvent
import com.lanvolix.anixartd.utils.events.postEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState

/**
 * Pages through the videos of one category of a release (state.categories holds the videos).
 */
@InjectViewState
class ReleaseVideoCategoryPresenter(
    val releaseVideoRepository: ReleaseVideoRepository
) : BasePresenter<ReleaseVideoCategoryState, ReleaseVideoCategoryView>(ReleaseVideoCategoryState().apply { categories = ArrayList() }) {

    val controller = ReleaseVideoCategoryUiController()
    private var isLastPage = false

    private val listener = object : ReleaseVideoCategoryUiController.Listener {
        override fun onVideoClick(videoKey: Long) {
            // A key with no matching video in the loaded list does nothing.
            state.categories.find { it.id == videoKey }?.let { viewState.onVideo(it) }
        }

        override fun onVideoLongClick(videoKey: Long) {
            // A long press announces the video through VideoAddedEvent instead of opening it.
            state.categories.find { it.id == videoKey }?.let { postEvent(VideoAddedEvent(it)) }
        }

        // Retry requests the same state.page again, since a failed request leaves the page
        // unchanged.
        override fun onRetry() = loadCategories()
    }

    // Full-screen progress shows only while nothing is loaded yet; later pages load with no
    // indicator.
    fun loadCategories() = loadPage(state.categories.isEmpty(), false)

    fun loadPage(showProgress: Boolean = false, showRefresh: Boolean = false) {
        if (state.page == 0) isLastPage = false
        releaseVideoRepository.api.categoryVideos(state.releaseId, state.categoryId, state.page, releaseVideoRepository.prefs.token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                if (showProgress) viewState.onShowProgressView()
                if (showRefresh) viewState.onShowRefreshView()
            }
            .doFinally {
                // Hides both indicators whichever one was shown, after success and failure alike.
                viewState.onHideProgressView()
                viewState.onHideRefreshView()
            }
            .subscribe({ response ->
                state.categories.addAll(response.content)
                // Example: totalCount 45 in pages of 20. After the third page 45 items are held,
                // and 45 >= 45, so paging stops. An empty page also stops it, whatever totalCount
                // says.
                isLastPage = response.content.isEmpty() || state.categories.size >= response.totalCount
                state.isLoaded = true
                // The placeholder shows only when the list is still empty after this reply, and
                // the list is redrawn below anyway.
                if (state.categories.isEmpty()) viewState.onShowPlaceholderView()
                controller.setData(state.categories, !isLastPage, false, listener)
            }, {
                // On failure no items are added and no next page is offered. The error flag shows
                // the retry row, which leads back to onRetry.
                controller.setData(state.categories, false, true, listener)
            })
    }

    /** Redraws after a page: paging goes on while [hasMore]; [isError] shows the retry row. */
    fun requestPage(hasMore: Boolean, isError: Boolean) {
        isLastPage = !hasMore
        controller.setData(state.categories, hasMore, isError, listener)
    }

    /** Shows the loaded videos; hasMore offers the next page, hasError the retry row. */
    fun updateView(hasMore: Boolean, hasError: Boolean) = controller.setData(state.categories, hasMore, hasError, listener)
}
