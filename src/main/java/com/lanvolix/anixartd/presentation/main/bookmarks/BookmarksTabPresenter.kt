/*
 * Loads one bookmarks tab page by page and passes the accumulated items to a list controller.
 * request picks the endpoint from state.selectedInnerTab. loadList runs it on the IO scheduler,
 * appends each page to the shared state, advances state.page, and calls updateView with a flag
 * saying whether more pages remain. The listener turns list clicks into view commands or state
 * changes, and sort and filter changes only touch state before asking the view to refresh. refresh
 * disposes the in-flight load and resets state before loading again, so a stale response cannot
 * append after the reset.
 */
package com.lanvolix.anixartd.presentation.main.bookmarks

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.network.response.PageableResponse
import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.repository.BookmarksRepository
import com.lanvolix.anixartd.repository.CollectionRepository
import com.lanvolix.anixartd.ui.controller.main.bookmarks.BookmarksTabUiController
import com.lanvolix.anixartd.ui.state.main.bookmarks.BookmarksTabState
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState

/**
 * Pages of one bookmarks list: favourites, the five profile lists, the watch history, or the
 * favourite collections.
 */
@InjectViewState
class BookmarksTabPresenter(
    private val bookmarksRepository: BookmarksRepository,
    private val collectionRepository: CollectionRepository,
    val prefs: Prefs,
) : BasePresenter<BookmarksTabState, BookmarksTabView>(BookmarksTabState()) {

    val controller = BookmarksTabUiController()
    /**
     * Card heights are passed to the controller on every redraw and stay 0 until something outside
     * sets them.
     */
    var releaseCardHeight = 0
    var collectionCardHeight = 0
    /**
     * Counts loads in flight: it is raised before each request and lowered in doFinally, which
     * RxJava also runs when refresh disposes the load.
     */
    var pendingRequests = 0
    private var listDisposable: Disposable? = null

    /**
     * The list the tab currently shows; loadList's default progress flag and its failure branch
     * test this list only.
     */
    val items: List<Any>
        get() = if (isCollections) state.collections else state.bookmarks

    private val isCollections
        get() = state.selectedInnerTab == "INNER_TAB_BOOKMARKS_COLLECTIONS"

    val listener = object : BookmarksTabUiController.Listener {
        override fun onRelease(releaseId: Long) {
            state.bookmarks.find { it.id == releaseId }?.let { viewState.onRelease(it) }
        }

        // A long press opens the release exactly as a tap does.
        override fun onReleaseLongClick(releaseId: Long) = onRelease(releaseId)

        override fun onClick(collectionId: Long) {
            state.collections.find { it.id == collectionId }?.let { viewState.onCollection(it) }
        }

        override fun onFilterClick() = viewState.onShowFilter(state.filter)

        // Stores the sort and leaves the reload to the view's onRefreshAfterSort handler.
        override fun onSortSelected(sort: Int) {
            state.selectedSort = sort
            viewState.onRefreshAfterSort()
        }

        override fun onRandom() {
            // randomOrNull gives null on an empty list, so nothing opens.
            state.bookmarks.randomOrNull()?.let { viewState.onRelease(it) }
        }

        override fun onResetFilter() {
            state.filter = 0
            viewState.onRefreshAfterSort()
        }
    }

    fun updateView(isLoadable: Boolean) {
        // History and favourite collections get no sort controls, and a non-zero filter marks the
        // filter as active.
        val sortable = state.selectedInnerTab != "INNER_TAB_BOOKMARKS_HISTORY" && !isCollections
        controller.setData(
            prefs.listStyle, releaseCardHeight, collectionCardHeight, state.bookmarks, state.collections,
            state.selectedInnerTab, state.totalCount, state.selectedSort, sortable, state.filter != 0, isLoadable, listener
        )
    }

    @Suppress("UNCHECKED_CAST")
    private fun request(): Observable<PageableResponse<*>> {
        val token = prefs.token
        val page = state.page
        val sort = state.selectedSort
        val filter = state.filter
        // Profile-list tabs map to statuses 1 to 5; any other tab gets 0 and falls through to the
        // branches below.
        val status = when (state.selectedInnerTab) {
            "INNER_TAB_BOOKMARKS_WATCHING" -> 1
            "INNER_TAB_BOOKMARKS_PLANS" -> 2
            "INNER_TAB_BOOKMARKS_COMPLETED" -> 3
            "INNER_TAB_BOOKMARKS_HOLD_ON" -> 4
            "INNER_TAB_BOOKMARKS_DROPPED" -> 5
            else -> 0
        }
        return when {
            status > 0 -> bookmarksRepository.profileListApi.list(status, page, sort, filter, token)
            state.selectedInnerTab == "INNER_TAB_BOOKMARKS_HISTORY" -> bookmarksRepository.historyApi.history(page, token)
            isCollections -> collectionRepository.favoriteApi.favorites(page, token)
            else -> bookmarksRepository.favoriteApi.favorites(page, sort, filter, token)
        } as Observable<PageableResponse<*>>
    }

    /**
     * showProgress takes its default from the list's emptiness at call time, so a first load shows
     * the progress view and later pages do not.
     */
    fun loadList(showProgress: Boolean = items.isEmpty(), showRefresh: Boolean = false) {
        pendingRequests++
        listDisposable = request()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // When both are asked for, the refresh indicator wins over the progress view.
                if (showRefresh) viewState.onShowRefreshView() else if (showProgress) viewState.onShowProgressView()
            }
            .doFinally {
                pendingRequests--
                viewState.onHideProgressView()
                viewState.onHideRefreshView()
            }
            .subscribe({ response ->
                state.addItems(response.content.filterNotNull())
                state.totalCount = response.totalCount
                state.isLoaded = true
                // Pages count from 0: after the first success page is 1, and with totalPageCount 3
                // the list stays loadable until the third page brings page to 3 and 3 < 3 fails.
                state.page++
                updateView(state.page < response.totalPageCount)
            }, {
                it.printStackTrace()
                // With nothing shown, the whole tab reports failure; otherwise the loaded items
                // stay and the list is redrawn without the load-more flag.
                if (items.isEmpty()) viewState.onFailed() else updateView(false)
            })
    }

    fun refresh(showRefresh: Boolean = true) {
        // Disposing first keeps the old request from appending to the state that is reset next;
        // its doFinally still runs and hides both indicators.
        listDisposable?.dispose()
        state.reset()
        // A pull-to-refresh shows only the refresh indicator; otherwise the progress view is shown
        // instead.
        loadList(!showRefresh, showRefresh)
    }

    companion object {
        const val INITIAL_PAGE = 0
    }
}
