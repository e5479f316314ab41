/*
 * Loads the list of all collections page by page into state.collections and redraws it through the
 * list controller. loadPage requests state.pagination.nextPage on the IO scheduler, appends the
 * page and decides whether it was the last one. reloadList turns isLastPage and isError into the
 * controller's load-more and error flags. When a page fails, the screen switches to the empty view
 * if nothing has loaded; otherwise it keeps the list and sets isError, which onRetry clears before
 * asking again. Creating a collection and opening one's own list both require authorization.
 */
package com.lanvolix.anixartd.presentation.main.collection.list

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.repository.CollectionRepository
import com.lanvolix.anixartd.ui.controller.main.collection.CollectionListUiController
import com.lanvolix.anixartd.ui.state.main.collection.list.CollectionListState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState

/**
 * Pages of all collections in state.sortType order.
 */
@InjectViewState
class CollectionListPresenter(
    private val repository: CollectionRepository,
    @JvmField
    val prefs: Prefs,
) : BasePresenter<CollectionListState, CollectionListView>(CollectionListState().apply { collections = ArrayList() }) {

    val controller = CollectionListUiController()
    // Counts loads in flight: it is raised before each request and lowered in doFinally.
    @JvmField
    var requestCount = 0

    val listener = object : CollectionListPresenterListener(this) {
        override fun onClick(collectionId: Long) {
            state.collections.find { it.id == collectionId }?.let { viewState.onCollection(it) }
        }

        override fun onRetry() {
            state.isError = false
            loadPage()
        }

        // Stores the sort type and leaves the reload to the view's onRefreshAfterSort handler.
        override fun onSortChange(sort: Int) {
            state.sortType = sort
            viewState.onRefreshAfterSort()
        }

        override fun toCreateOrEditCollectionClick() =
            if (prefs.isAuthorized) viewState.onCreateCollection() else viewState.onShowNeedAuth()

        override fun toMyCollectionListClick() =
            if (prefs.isAuthorized) viewState.onMyList() else viewState.onShowNeedAuth()
    }

    fun reloadList() {
        controller.setData(state.collections, !state.pagination.isLastPage, state.isError, listener)
    }

    /** Loads state.pagination.nextPage; the screen steps it on (scroll) or resets it (refresh, sort). */
    fun loadPage(showProgress: Boolean = state.collections.isEmpty(), showRefresh: Boolean = false) {
        // Once the last page is known nothing more is fetched until the pagination is reset.
        if (state.pagination.isLastPage) return
        requestCount++
        state.isLoading = true
        repository.api.collections(-1, state.pagination.nextPage, 0, state.sortType, prefs.token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                if (showRefresh) viewState.onShowRefreshView() else if (showProgress) viewState.onShowProgressView()
            }
            .doFinally {
                requestCount--
                state.isLoading = false
                viewState.onHideProgressView()
                viewState.onHideRefreshView()
            }
            .subscribe({ response ->
                state.collections.addAll(response.content)
                // nextPage counts from 0: with nextPage 2 and totalPageCount 3, 2 + 1 >= 3 marks
                // the last page.
                state.pagination.isLastPage = state.pagination.nextPage + 1 >= response.totalPageCount
                reloadList()
            }, {
                it.printStackTrace()
                // With nothing loaded, the empty view replaces the list; otherwise isError lets
                // the controller offer the retry that onRetry handles.
                if (state.collections.isEmpty()) viewState.onShowEmptyView() else {
                    state.isError = true
                    reloadList()
                }
            })
    }

    /** Redraws the list with the given paging flags (the form the page callbacks use). */
    fun updateListState(hasMore: Boolean, isError: Boolean) {
        // hasMore false sets isLastPage, which also stops loadPage from making further requests.
        state.pagination.isLastPage = !hasMore
        state.isError = isError
        reloadList()
    }
}
