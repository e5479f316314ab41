/*
 * Loads release search results for the search screen and pushes them to both the list UI and the
 * Moxy view state. loadSearchResults picks an API call from the current tab and inner tab, runs it
 * off the main thread, merges the returned releases into the shared state and then calls
 * updateUiState to hand a fresh snapshot to uiController. Clicks on items come back through
 * releaseListener, which looks releases up by id in that same state list.
 */
package com.lanvolix.anixartd.presentation.main.search.release

import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.network.request.search.SearchRequest
import com.lanvolix.anixartd.network.response.PageableResponse
import com.lanvolix.anixartd.network.response.search.ReleaseSearchResponse
import com.lanvolix.anixartd.presentation.main.search.SearchPresenter
import com.lanvolix.anixartd.ui.controller.main.search.state.ReleaseSearchUiControllerState
import com.lanvolix.anixartd.ui.state.main.search.ReleaseSearchState
import com.lanvolix.anixartd.utils.events.ReleaseAddedEvent
import com.lanvolix.anixartd.utils.events.post

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import moxy.InjectViewState

/**
 * The initial state uses the release type and an empty releases list, so the listener's lookups
 * work before any page has loaded.
 */
@InjectViewState
class ReleaseSearchPresenter :
    SearchPresenter<ReleaseSearchState, ReleaseSearchView>(ReleaseSearchState("TYPE_RELEASE").apply {
        releases = arrayListOf()
    }) {

    // Both callbacks look the id up in state.releases and quietly do nothing when no loaded
    // release has that id.
    private val releaseListener: ReleaseSearchUiControllerState.ReleaseSearchListener =
        object : ReleaseSearchUiControllerState.ReleaseSearchListener {
        // Posts a ReleaseAddedEvent that carries the matched release object, not the bare id.
        override fun postReleaseEvent(id: Long) {
            post(ReleaseAddedEvent((state.releases.find { it.id == id } ?: return)))
        }

        // Passes the matched release to the view state, which queues it for one delivery if no
        // view is attached.
        override fun onRelease(id: Long) {
            with(state.releases.find { it.id == id } ?: return) {
                this@ReleaseSearchPresenter.viewState.onRelease(this)
            }
        }

    }

    // Rebuilds the whole controller state from the current fields on every call, so any change to
    // state must be followed by this call before the list shows it.
    override fun updateUiState() {
        uiController.setData(
            ReleaseSearchUiControllerState(
                prefs.counter,
                state.filter,
                state.results,
                state.tab,
                state.innerTab,
                state.isRefreshing,
                state.isLoading,
                state.releases,
                state.related,
                state.total,
                releaseListener
            ), listener
        )
    }

    override fun loadSearchResults(
        clear: Boolean,
        showProgressLayout: Boolean
    ) {
        // Every branch subscribes on the IO scheduler and observes on the main thread, so the
        // callbacks below touch state and viewState on the main thread. An unknown tab or inner
        // tab throws here, before anything subscribes, so that error reaches the caller and never
        // onShowFailedLayout.
        val single =
            when (state.tab) {
                "TAB_HOME", "TAB_DISCOVER" -> {
                    searchRepository.api.releaseSearch(
                        state.page,
                        SearchRequest(state.sort, state.total),
                        searchRepository.prefs.token,
                        "v2"
                    ).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                }
                "TAB_BOOKMARKS" -> {
                    when (state.innerTab) {
                        "INNER_TAB_BOOKMARKS_HISTORY" -> {
                            searchRepository.api.historySearch(
                                state.page,
                                SearchRequest(state.sort, state.total),
                                searchRepository.prefs.token
                            ).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                        }
                        "INNER_TAB_BOOKMARKS_FAVORITES" -> {
                            searchRepository.api.favoritesSearch(
                                state.page,
                                SearchRequest(state.sort, state.total),
                                searchRepository.prefs.token
                            ).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                        }
                        "INNER_TAB_BOOKMARKS_WATCHING", "INNER_TAB_BOOKMARKS_COMPLETED", "INNER_TAB_BOOKMARKS_HOLD_ON", "INNER_TAB_BOOKMARKS_DROPPED", "INNER_TAB_BOOKMARKS_PLANS" -> {
                            // Maps each list inner tab to the number the API call receives; for
                            // example, PLANS sends 2 and COMPLETED sends 3.
                            searchRepository.api.profileListSearch(
                                when (state.innerTab) {
                                    "INNER_TAB_BOOKMARKS_WATCHING" -> 1
                                    "INNER_TAB_BOOKMARKS_COMPLETED" -> 3
                                    "INNER_TAB_BOOKMARKS_HOLD_ON" -> 4
                                    "INNER_TAB_BOOKMARKS_DROPPED" -> 5
                                    "INNER_TAB_BOOKMARKS_PLANS" -> 2
                                    else -> throw Exception("Invalid inner position")
                                },
                                state.page, SearchRequest(state.sort, state.total),
                                searchRepository.prefs.token
                            ).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                        }
                        else -> throw Exception("Invalid inner tab: ${state.innerTab}")
                    }
                }
                else -> throw Exception("Invalid tab: ${state.tab}")
            }

        // On subscribe, clear shows the refresh view and showProgressLayout shows the progress
        // view; in this method clear affects nothing else. doOnTerminate hides both views after
        // success or error.
        single.doOnSubscribe {
            if (clear) viewState.onShowRefreshView()
            if (showProgressLayout) viewState.onShowProgressView()
        }.doOnTerminate {
            viewState.onHideRefreshView()
            viewState.onHideProgressView()
        }.subscribe(
            {
                // ReleaseSearchResponse is tested before PageableResponse. Any other response type
                // changes nothing and skips onLoaded.
                when (it) {
                    is ReleaseSearchResponse -> {
                        state.addReleases(it.releases)
                        // Related data comes only from page 0, so later pages keep that value.
                        if (state.page == 0) {
                            state.related = it.related
                        }
                        // Depends on page size: 25 or more releases gives true, 24 or fewer gives
                        // false.
                        state.isRefreshing = it.releases.size >= 25
                        updateUiState()
                        viewState.onLoaded()
                    }
                    is PageableResponse<*> -> {
                        // The unchecked cast treats the generic page content as releases before
                        // they are appended.
                        @Suppress("UNCHECKED_CAST")
                        state.addReleases(it.content as List<Release>)
                        state.isRefreshing = it.content.size >= 25
                        updateUiState()
                        viewState.onLoaded()
                    }
                }
            },
            {
                // On failure the state stays unchanged and only the failed layout appears;
                // doOnTerminate still hides the indicators.
                viewState.onShowFailedLayout()
            }
        )
    }
}
