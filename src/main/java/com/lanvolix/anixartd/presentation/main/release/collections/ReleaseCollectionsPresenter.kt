/*
 * Fetches pages of collections for one release and feeds the growing list to a list controller.
 * loadPage runs the request on the io scheduler and shows and hides progress around it on the main
 * thread. It appends each reply to state.collections. reloadCollections then redraws from that
 * list, together with totalCount and hasError. The listener routes list clicks and retry taps back
 * here, and the same instance is passed on every redraw.
 */
package com.lanvolix.anixartd.presentation.main.release.collections

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.database.entity.collection.Collection
import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.repository.CollectionRepository
import com.lanvolix.anixartd.ui.controller.main.release.ReleaseCollectionsUiController
import com.lanvolix.anixartd.ui.state.main.release.ReleaseCollectionsState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState

/**
 * Pages through the collections that hold one release (state.sort is the page index, state.page
 * the chosen sort).
 */
@InjectViewState
class ReleaseCollectionsPresenter(
    val collectionRepository: CollectionRepository,
    val prefs: Prefs
) : BasePresenter<ReleaseCollectionsState, ReleaseCollectionsView>(ReleaseCollectionsState().apply { collections = ArrayList() }) {

    val controller = ReleaseCollectionsUiController()
    // Counts the requests in flight. It goes up before each request starts and goes down in
    // doFinally, which runs on success, on error and on disposal.
    @JvmField
    var pendingLoads = 0
    private var totalCount = 0L
    private var hasError = false

    private val listener = object : ReleaseCollectionsPresenterListener(this) {
        override fun onClick(collectionId: Long) {
            state.collections.find { it.id == collectionId }?.let { viewState.onCollection(it) }
        }

        override fun onRetry() = loadPage()
    }

    // With the default arguments, the full progress view appears only while nothing is loaded yet.
    // A retry made when items are already present shows no indicator.
    fun loadPage(showProgress: Boolean = state.collections.isEmpty(), showRefresh: Boolean = false) {
        pendingLoads++
        collectionRepository.api.releaseCollections(state.releaseId, state.sort, state.page, prefs.token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                state.isLoading = true
                if (showProgress) viewState.onShowProgressView()
                if (showRefresh) viewState.onShowRefreshView()
            }
            .doFinally {
                pendingLoads--
                state.isLoading = false
                viewState.onHideProgressView()
                viewState.onHideRefreshView()
            }
            .subscribe({ response ->
                hasError = false
                state.collections.addAll(response.content)
                totalCount = response.totalCount
                // Paging stops on an empty page or once the list reaches the server total. With
                // totalCount 25 and pages of 10, 10 and 5, the third reply brings the size to 25
                // and paging ends.
                state.isLastPage = response.content.isEmpty() || state.collections.size >= totalCount
                state.isLoaded = true
                reloadCollections()
            }, {
                hasError = true
                // If nothing has been loaded yet, the view's loading state takes over. Otherwise
                // the loaded items stay, and the list redraws with hasError set, which reaches the
                // controller as its error flag.
                if (state.collections.isEmpty()) viewState.onShowLoadingState() else reloadCollections()
            })
    }

    fun reloadCollections() {
        controller.setData(state.total, state.releaseId, state.collections, totalCount, state.page,
            !state.isLastPage, hasError, listener)
    }

    /** Redraws after a page: paging goes on while [hasMore]; [isError] shows the retry row. */
    fun updateLoadState(hasMore: Boolean, isError: Boolean) {
        state.isLastPage = !hasMore
        hasError = isError
        reloadCollections()
    }
}
