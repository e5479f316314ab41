/*
 * Loads one profile's collections page by page from the API, appends them to the shared state and
 * pushes the list, its load-more row and its error row into the UI controller. The listener turns
 * row taps and retries into view commands or new fetches. fetchCollections, update and
 * updatePagination all read and write the same state object.
 */
package com.lanvolix.anixartd.presentation.main.collection.list

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.repository.CollectionRepository
import com.lanvolix.anixartd.ui.controller.main.collection.CollectionProfileListUiController
import com.lanvolix.anixartd.ui.state.main.collection.list.CollectionProfileListState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState

/**
 * Pages of the collections of state.profileId.
 */
@InjectViewState
class CollectionProfileListPresenter(
    private val repository: CollectionRepository,
    val prefs: Prefs,
) : BasePresenter<CollectionProfileListState, CollectionProfileListView>(CollectionProfileListState()) {

    val controller = CollectionProfileListUiController()
    /**
     * Counts requests in flight: it goes up when a fetch starts and down in doFinally, whether the
     * fetch succeeded or failed.
     */
    var activeRequests = 0

    val listener = object : CollectionProfileListPresenterListener(this) {
        override fun onClick(collectionId: Long) {
            // A tap on an id that is not in the loaded list does nothing.
            state.collections.find { it.id == collectionId }?.let { viewState.onCollection(it) }
        }

        override fun onRetry() {
            // Cleared first, so that a successful page redraws without the error row.
            state.isError = false
            fetchCollections()
        }

        override fun toCreateOrEditCollectionClick() = viewState.onCreateCollection()
    }

    fun update() {
        controller.setData(state.collections, !state.isEnd, state.isError, listener)
    }

    /**
     * With the defaults, the full progress view shows only while nothing is loaded yet; later
     * pages load without it.
     */
    fun fetchCollections(showProgress: Boolean = state.collections.isEmpty(), showRefresh: Boolean = false) {
        activeRequests++
        state.isLoading = true
        repository.api.collections(state.profileId, state.page, 0, 0, prefs.token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                if (showRefresh) viewState.onShowRefreshView() else if (showProgress) viewState.onShowProgressView()
            }
            .doFinally {
                activeRequests--
                state.isLoading = false
                viewState.onHideProgressView()
                viewState.onHideRefreshView()
            }
            .subscribe({ response ->
                state.collections.addAll(response.content)
                state.totalCount = response.totalCount.toInt()
                // Example: page 2 with a totalPageCount of 3 gives 2 + 1 >= 3, so the list is at
                // its end and the load-more row goes away.
                state.isEnd = state.page + 1 >= response.totalPageCount
                state.isLoaded = true
                update()
            }, {
                it.printStackTrace()
                // With nothing shown yet, the whole screen switches to the error view; otherwise
                // the loaded rows stay and an error row is added.
                if (state.collections.isEmpty()) viewState.showErrorView() else {
                    state.isError = true
                    update()
                }
            })
    }

    fun updatePagination(hasMore: Boolean, isError: Boolean) {
        state.isEnd = !hasMore
        state.isError = isError
        update()
    }
}
