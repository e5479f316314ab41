/*
 * Pages a profile's videos from one of two sources picked by state.query: favorited videos go into
 * state.cachedVideos, and the profile's own videos go into state.videos. The appeals list is
 * fetched alongside the own videos on page 0 when state.profileId equals prefs.timestamp. Every
 * load subscribes on the io scheduler and observes on the main thread, raises pendingCount on
 * subscribe, lowers it on termination and then redraws through showCurrentVideos. That redraw
 * hands all lists and flags in state to ProfileReleaseVideosTabUiController, whose listener calls
 * back for paging, clicks and appeal actions.
 */
package com.lanvolix.anixartd.presentation.main.profile.videos

import android.annotation.SuppressLint
import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.repository.ReleaseVideoAppealRepository
import com.lanvolix.anixartd.repository.ReleaseVideoRepository
import com.lanvolix.anixartd.database.entity.release.video.ReleaseVideo
import com.lanvolix.anixartd.ui.controller.main.profile.videos.ProfileReleaseVideosTabUiController
import com.lanvolix.anixartd.ui.state.main.profile.videos.ProfileReleaseVideosTabState
import com.lanvolix.anixartd.utils.events.VideoAddedEvent
import com.lanvolix.anixartd.utils.events.postEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers

import moxy.InjectViewState

/**
 * Moxy presenter whose state starts on the favorites query with empty lists, so the first
 * loadVideos call takes the favorites branch.
 */
@InjectViewState
class ProfileReleaseVideosTabPresenter(
    private val repository: ReleaseVideoRepository,
    private val appealRepository: ReleaseVideoAppealRepository,
    val prefs: Prefs,
    ) : BasePresenter<ProfileReleaseVideosTabState, ProfileReleaseVideosView>(ProfileReleaseVideosTabState().apply {
        query = "INNER_TAB_PROFILE_VIDEOS_ALL"
        cachedVideos = arrayListOf()
        videos = arrayListOf()
        appeals = arrayListOf()
    }) {
    private val uiController = ProfileReleaseVideosTabUiController()
    // Exposes the same controller instance that showVideos fills, so a view can attach it and see
    // every redraw.
    val controller get() = uiController

    // Number of requests currently in flight
    @JvmField var loadingCount = 0
    // Delegates to loadingCount, so reads and writes through either name touch one counter.
    private var pendingCount by this::loadingCount

    // Alias for swipeRefresh, which shows the refresh indicator when the list already has rows.
    fun reloadVideos() = swipeRefresh()

    fun refreshVideos() = refresh()

    /** Deletes one of the user's appeals; the list drops it once the stand-in confirms. */
    fun deleteVideoAppeal(id: Long) {
        // Sends the token from prefs; only a successful response removes every appeal with this id
        // from state and redraws, while errors are just printed.
        appealRepository.api.delete(id, prefs.getToken())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ if (it.isSuccess) { state.appeals.removeAll { video -> video.id == id }; showCurrentVideos() } }, { it.printStackTrace() })
    }

    // Does nothing unless state.active; after state.reset() an empty controller gets the full
    // progress view, and a filled one reloads silently with both flags false.
    fun refresh() {
        if (state.active) {
            state.reset()
            if (uiController.isEmpty()) loadVideos() else loadVideos(false)
        }
    }

    // Same as refresh except that a non-empty list reloads with showRefresh true, so the loading
    // row is drawn on subscribe.
    fun swipeRefresh() {
        if (state.active) {
            state.reset()
            if (uiController.isEmpty()) loadVideos() else loadVideos(false, true)
        }
    }

    // Stores both flags in state before drawing, so later calls to showCurrentVideos repeat them.
    // The owner flag is true only when the shown profile id matches the one saved in prefs.
    private fun showVideos(isLoading: Boolean, isLastPage: Boolean) {
        state.isLoading = isLoading
        state.isLastPage = isLastPage
        uiController.setData(
            state.cachedVideos,
            state.videos,
            state.appeals,
            state.profileId == prefs.getProfileId(),
            state.query,
            state.releaseId,
            state.timestamp,
            isLoading,
            isLastPage,
            listener
        )
    }

    // The defaults give a progress view only when the controller has no rows yet, and no refresh
    // indicator.
    @SuppressLint("CheckResult")
    fun loadVideos(showProgress: Boolean = uiController.isEmpty(), showRefresh: Boolean = false) {
        when (state.query) {
            "INNER_TAB_PROFILE_VIDEOS_ALL" -> {
                repository
                    .favoriteApi
                    .favorites(
                        state.profileId,
                        state.page,
                        repository.prefs.getAddress()
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        // Counted before the request runs, so onEndReached ignores scrolling until
                        // this load terminates.
                        pendingCount++
                        if (showProgress || showRefresh) showVideos(true, false)
                    }
                    .doOnTerminate {
                        // Runs before doFinally, so the redraw below already sees isLoading false.
                        pendingCount--
                        state.isLoading = false
                    }
                    .doFinally {
                        // Redraws on both success and error, after the subscriber has advanced the
                        // page.
                        showCurrentVideos()
                    }
                    .subscribe(
                        { response ->
                            state.page++
                            response.content?.let { content -> state.cachedVideos.addAll(content) }
                            // Example: with totalPageCount 3 and page 0, the fourth successful
                            // load makes page 4, and 4 > 3 marks the last page even if the
                            // response flag is false.
                            state.isLastPage = response.isLastPage || state.page > response.totalPageCount
                        },
                        {
                            // On error the page counter is left as it was, so the next load asks
                            // for the same page.
                            viewState.showLoadingState()
                        }
                    )
            }
            "INNER_TAB_PROFILE_VIDEOS_UPLOADED" -> {
                val private = repository
                    .api
                    .profileVideo(
                        state.profileId,
                        state.page,
                        repository.prefs.getAddress()
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                val appeal = appealRepository
                    .api
                    .appeals(appealRepository.prefs.getAddress())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                // Uses the combined request only for page 0 and only when state.profileId equals
                // prefs.timestamp; later pages fetch videos alone.
                if (state.profileId == prefs.timestamp && state.page == ZERO) {
                    // combineLatest emits once both requests have emitted, and emits again if
                    // either one emits later, so each emission re-runs the handler below.
                    Observables
                        .combineLatest(
                            private,
                            appeal
                        )
                        .doOnSubscribe {
                            pendingCount++
                            if (showProgress || showRefresh) showVideos(true, false)
                        }
                        .doOnTerminate {
                            pendingCount--
                            state.isLoading = false
                        }
                        .doFinally {
                            showCurrentVideos()
                        }
                        .subscribe(
                            { (profileResponse, appealResponse) ->
                                profileResponse.content?.let { content ->
                                    state.page++
                                    state.videos.addAll(content)
                                    // Uses the same rule as the favorites branch, but the page
                                    // only advances when content is non-null.
                                    state.isLastPage =
                                        profileResponse.isLastPage || state.page > profileResponse.totalPageCount
                                }
                                // Cleared before refilling, so each emission replaces the appeals
                                // instead of appending duplicates.
                                state.appeals.clear()
                                appealResponse.content?.let { content -> state.appeals.addAll(content) }
                            },
                            {
                                viewState.showLoadingState()
                            }
                        )
                } else {
                    private
                        .doOnSubscribe {
                            pendingCount++
                            if (showProgress || showRefresh) showVideos(true, false)
                        }
                        .doOnTerminate {
                            pendingCount--
                            state.isLoading = false
                        }
                        .doFinally {
                            showCurrentVideos()
                        }
                        .subscribe(
                            { response ->
                                val content = response.content
                                // A null content leaves page and isLastPage untouched, so the next
                                // load repeats this page.
                                if (content != null) {
                                    state.page++
                                    state.videos.addAll(content)
                                    state.isLastPage = response.isLastPage || state.page > response.totalPageCount
                                }
                            },
                            {
                                viewState.showLoadingState()
                            }
                        )
                }
            }
        }
    }

    // Callbacks from the controller, passed to it on every showVideos call.
    private val listener = object : ProfileReleaseVideosTabUiController.Listener {
        override fun onTabSelected(tab: Int?) {
            // Only tab index 1 opens the appeals screen; any other index or null does nothing.
            if (tab == 1) viewState.onVideoAppeals()
        }

        override fun onEndReached() {
            // Loads the next page only when more pages exist and no request is pending, so fast
            // scrolling cannot start overlapping loads.
            if (!state.isLastPage && pendingCount <= 0) {
                showVideos(true, false)
                loadVideos(false)
            }
        }

        override fun onVideoClick(id: Long) {
            // Favorites are searched first, so an id present in both lists opens the favorited
            // copy.
            fun ReleaseVideo.click() = viewState.onVideo(this)
            (state.cachedVideos.find { it.id == id } ?: state.videos.find { it.id == id })?.click()
        }

        override fun onAppealDeleted(id: Long) {
            // Only forwards the matching appeal to the view and removes nothing here; an unknown
            // id is ignored.
            state.appeals.find { it.id == id }?.let { video -> viewState.onVideoAppealDelete(video) }
        }

        override fun onAppealClick(id: Long) {
            state.appeals.find { it.id == id }?.let { video -> viewState.onVideo(video) }
        }

        // Searches in the same order as onVideoClick and posts nothing when the id is in neither
        // list.
        override fun onVideoAdded(id: Long) {
            (state.cachedVideos.find { it.id == id } ?: state.videos.find { it.id == id })
                ?.let { video -> VideoAddedEvent(video).postEvent() }
        }
    }

    fun showCurrentVideos() {
        // Repeats the last stored flags, so the controller redraws without changing the loading or
        // paging state.
        showVideos(state.isLoading, state.isLastPage)
    }

    companion object {
        const val MARKER = 0
        const val tabIndex = 0
        /**
         * Used as the first page number when choosing the combined request.
         */
        const val ZERO = 0

        /** mode 3: the first load (progress view), 2: the next page. */
        @JvmStatic
        fun loadVideos(presenter: ProfileReleaseVideosTabPresenter, mode: Int) = presenter.loadVideos(mode == 3, false)

        /**
         * Redraws from the current state without starting a load.
         */
        @JvmStatic
        fun updateController(presenter: ProfileReleaseVideosTabPresenter) = presenter.showCurrentVideos()
    }

    /** Redraws after a page: paging goes on while [hasMore]; after an error ([isError]) it stops. */
    fun updatePaging(hasMore: Boolean, isError: Boolean) = showVideos(false, isError || !hasMore)
}
