/*
 * Loads pages of collections for the search screen and pushes them to the view and the list
 * controller. loadSearchResults picks an API call from state.tab, and from state.innerTab for
 * bookmarks, and runs it on the IO scheduler. While it runs, a refresh or progress indicator is
 * shown; on success the page is appended to state.collections, state.page advances and
 * updateUiState rebuilds the list. The click listener resolves ids against that same accumulated
 * list, and errors are printed and switch the view to its failed layout.
 */
package com.lanvolix.anixartd.presentation.main.search.collection

import com.lanvolix.anixartd.network.request.search.SearchRequest
import com.lanvolix.anixartd.presentation.main.search.SearchPresenter
import com.lanvolix.anixartd.ui.controller.main.search.state.CollectionSearchUiControllerState
import com.lanvolix.anixartd.ui.state.main.search.CollectionSearchState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState

@InjectViewState
class CollectionSearchPresenter :
    SearchPresenter<CollectionSearchState, CollectionSearchView>(
        CollectionSearchState(
            "TYPE_COLLECTION"
        ).apply {
            /**
             * Starts with an empty mutable list so every successful load can append to it with
             * addAll.
             */
            collections = ArrayList()
        }) {
    val collectionSearchListener = object : CollectionSearchUiControllerState.CollectionSearchListener {
        override fun onClick(id: Long) {
            // Takes the first loaded collection with this id; if none matches, the elvis return
            // drops the click and the view is never called.
            viewState.onCollection(state.collections.find { x -> x.id == id }
                ?: return)
        }
    }

    override fun updateUiState() {
        uiController.setData(
            CollectionSearchUiControllerState(
                prefs.counter,
                state.filter,
                state.results,
                state.tab,
                state.innerTab,
                state.isRefreshing,
                state.spanCount,
                state.collections,
                collectionSearchListener
            ),
            listener
        )
    }

    override fun loadSearchResults(refresh: Boolean, showProgress: Boolean) {
        // Null years become 0 here; only the profile collection request uses them.
        val maxYear = state.maxYear ?: 0L
        val releaseYear = state.releaseYear ?: 0L
        val single = when (state.tab) {
            "SECTION_COLLECTIONS" -> {
                searchRepository.api.collectionSearch(
                    state.page,
                    SearchRequest(state.sort, state.total),
                    searchRepository.prefs.token
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
            "SECTION_MY_COLLECTIONS", "TAB_COLLECTIONS_PROFILE" -> {
                searchRepository.api.profileCollectionSearch(
                    maxYear,
                    state.page,
                    SearchRequest(state.sort, state.total),
                    releaseYear,
                    searchRepository.prefs.token
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
            "TAB_BOOKMARKS" -> {
                when (state.innerTab) {
                    "INNER_TAB_BOOKMARKS_COLLECTIONS" -> {
                        searchRepository.api.favoriteCollectionsSearch(
                            state.page,
                            SearchRequest(state.sort, state.total),
                            searchRepository.prefs.token
                        )
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                    }
                    else -> {
                        // Inside bookmarks only the collections inner tab has a request. Any other
                        // inner tab, or an unknown tab below, throws before anything subscribes,
                        // so no indicator or failed layout is shown and the exception reaches the
                        // caller.
                        throw Exception("Invalid inner tab: ${state.innerTab}")
                    }
                }
            }
            else -> {
                throw Exception("Invalid tab: ${state.tab}")
            }
        }

        single
            .doOnSubscribe {
                // Refresh takes precedence over showProgress; if both are false, no indicator is
                // shown at all.
                if (refresh) {
                    viewState.onShowRefreshView()
                } else if (showProgress) {
                    viewState.onShowProgressView()
                }
            }
            .doFinally(Action {
                // Runs after success or error and hides both indicators, whichever one was shown.
                viewState.onHideProgressView()
                viewState.onHideRefreshView()
            })
            .subscribe({
                // Results are observed on the main thread, so these state changes and view calls
                // happen there. If state.page was 2, the next call requests page 3, and the new
                // items land after those already held.
                state.page++
                state.collections.addAll(it.content)
                state.isLoaded = true
                viewState.onShowContentLayout()
                updateUiState()
            }, {
                it.printStackTrace()
                viewState.onShowFailedLayout()
            })
    }

    companion object {
        const val DEFAULT_OFFSET = 0
    }
}
