/*
 * Loads channel rows for the search screen and feeds them to the UI controller. loadSearchResults
 * picks the recommendations call or the search call from state, runs it on an io thread and
 * receives on the main thread. It then appends results to state.channels and drives the progress,
 * refresh and failed layouts through viewState. updateUiState repacks state, prefs values and the
 * shared channelSearchListener after each isRefreshing change.
 */
package com.lanvolix.anixartd.presentation.main.search.channel

import com.lanvolix.anixartd.network.request.search.ChannelsSearchRequest
import com.lanvolix.anixartd.presentation.main.search.SearchPresenter
import com.lanvolix.anixartd.repository.ChannelRepository
import com.lanvolix.anixartd.repository.ProfileRepository
import com.lanvolix.anixartd.ui.controller.main.search.state.ChannelSearchUiControllerState
import com.lanvolix.anixartd.ui.state.main.search.ChannelSearchState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState

@InjectViewState
class ChannelSearchPresenter(
    val profileRepository: ProfileRepository,
    val channelRepository: ChannelRepository
) : SearchPresenter<ChannelSearchState, ChannelSearchView>(ChannelSearchState()) {
    companion object {
        const val DEFAULT_PAGE = 0
    }

    /**
     * One instance, handed to the controller on every updateUiState.
     */
    val channelSearchListener = ChannelSearchPresenterListener(this)

    override fun updateUiState() {
        // state.sort is passed only when it has three or more characters: "ab" becomes null, while
        // "abc" passes unchanged.
        uiController.setData(
            ChannelSearchUiControllerState(
                prefs.getCounter(),
                state.filter,
                state.results,
                state.tab,
                state.innerTab,
                state.isRefreshing,
                prefs.getTimestamp(),
                if (state.sort.length >= 3) state.sort else null,
                state.channels,
                channelSearchListener,
                prefs.getFlagThree()
            ),
            listener
        )
    }

    override fun loadSearchResults(showProgress: Boolean, showRefresh: Boolean) {
        // An empty query loads recommendations instead of search results
        val observable = if (state.sort.isEmpty()) {
            channelRepository.api.recommendations(
                state.page,
                channelRepository.prefs.getToken(),
                state.isSubscribed,
                false
            )
        } else {
            searchRepository.api.channelSearch(
                state.page,
                ChannelsSearchRequest(
                    state.sort,
                    state.year,
                    state.isSubscribed,
                    state.isArchived
                ),
                searchRepository.prefs.getToken()
            )
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // Fires on the calling thread at subscribe time, before the io work, so the layouts and
        // indicators show first.
        observable.doOnSubscribe {
            viewState.onShowContentLayout()
            if (showProgress) {
                viewState.onShowProgressView()
            }
            if (showRefresh) {
                state.isRefreshing = true
                updateUiState()
                viewState.onShowRefreshView()
            }
        }
            .doFinally {
                // Runs after success or error, hiding the refresh indicator on every outcome.
                viewState.onHideRefreshView()
            }
            .subscribe({
                viewState.onHideProgressView()

                // Results are appended, so pages pile up; an empty page after earlier rows still
                // counts as loaded.
                state.channels.addAll(it.content)
                state.isLoaded = true

                // Only an overall empty list shows the failed layout; this branch skips onLoaded.
                if (state.channels.isEmpty()) {
                    viewState.onShowFailedLayout()
                    state.isRefreshing = false
                    updateUiState()
                    viewState.onHideRefreshView()
                    return@subscribe
                }

                viewState.onLoaded()

                state.isRefreshing = false
                updateUiState()
            }, {
                // On error, isLoaded is left as it was.
                viewState.onHideProgressView()
                viewState.onLoaded()
                viewState.onShowFailedLayout()
                state.isRefreshing = false
                updateUiState()
            })
    }
}
