/*
 * Loads one release's video blocks in a single request and hands them to a list controller. Taps
 * on list items open videos and category pages. loadVideos replaces state.items and state.videos
 * on each reply, tells the view whether an appeal may be made, and redraws through restore. Every
 * reply sets isLastPage, so loadNextPage stays idle unless updatePaging reopens paging.
 */
package com.lanvolix.anixartd.presentation.main.release.video

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.database.entity.release.video.ReleaseVideoBlock
import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.repository.ReleaseVideoRepository
import com.lanvolix.anixartd.ui.controller.main.release.ReleaseVideosUiController
import com.lanvolix.anixartd.ui.state.main.release.video.ReleaseVideosState
import com.lanvolix.anixartd.utils.events.VideoAddedEvent
import com.lanvolix.anixartd.utils.events.postEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState

/**
 * Loads a release's videos grouped by category (state.items holds the blocks) and opens them.
 */
@InjectViewState
class ReleaseVideosPresenter(
    val releaseVideoRepository: ReleaseVideoRepository,
    val prefs: Prefs
) : BasePresenter<ReleaseVideosState, ReleaseVideosView>(ReleaseVideosState().apply {
    categories = ArrayList()
    videos = ArrayList()
    appeals = ArrayList()
    items = ArrayList()
}) {

    val controller = ReleaseVideosUiController()

    private val listener = object : ReleaseVideosPresenterListener(this) {
        override fun onVideoClick(videoKey: Long) {
            // Searches the videos of every block by id, and an id found in no block does nothing.
            // When ids repeat, the first match in block order wins.
            state.items.flatMap { it.videos }.find { it.id == videoKey }?.let { viewState.onVideo(it) }
        }

        override fun onVideoLongClick(videoKey: Long) {
            // A long press posts the video as a VideoAddedEvent instead of opening it.
            state.items.flatMap { it.videos }.find { it.id == videoKey }?.let { postEvent(VideoAddedEvent(it)) }
        }

        override fun onVideoBannerClick(bannerIndex: Int) {
            // An index past the end, or a block without a category, does nothing. With three
            // blocks, index 3 gives null.
            state.items.getOrNull(bannerIndex)?.category?.let { viewState.onSectionHeaderButton(it) }
        }

        override fun onVideoBannerLongClick(bannerIndex: Int) = onVideoBannerClick(bannerIndex)

        override fun onOpenVideosPlatformClicked(title: String, imageUrl: String?) = viewState.onStreamingPlatform(title)
    }

    fun loadVideos(showProgress: Boolean, showRefresh: Boolean) {
        releaseVideoRepository.api.videos(state.releaseId, prefs.token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                state.isLoading = true
                if (showProgress) viewState.onShowProgressView()
                if (showRefresh) viewState.onShowRefreshView()
            }
            .doFinally {
                state.isLoading = false
                viewState.onHideProgressView()
                viewState.onHideRefreshView()
            }
            .subscribe({ response ->
                state.release = response.release
                // Clearing before adding makes a refresh replace the lists rather than append to
                // them, so repeated loads do not duplicate blocks or videos.
                state.items.clear()
                state.items.addAll(response.blocks)
                state.videos.clear()
                state.videos.addAll(response.lastVideos)
                state.isLoaded = true
                // One reply carries everything, so paging closes at once.
                state.isLastPage = true
                viewState.onCanAppeal(response.canAppeal)
                restore()
            }, { viewState.onError() })
    }

    /** Every block comes with the first reply; a further page has nothing to add. */
    fun loadNextPage() {
        if (!state.isLastPage) loadVideos(false, false)
    }

    fun restore() = controller.setData(state.items, listener)

    /** Redraws after a reply; paging goes on while [hasMore]. */
    fun updatePaging(hasMore: Boolean) {
        state.isLastPage = !hasMore
        restore()
    }

    companion object {
        const val REQUEST_ID = 0
        const val TAG = 0
    }
}
