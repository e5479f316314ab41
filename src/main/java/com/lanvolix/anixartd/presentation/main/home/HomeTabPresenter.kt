/*
 * Shows a filtered list of releases on the home tab, paging through it and passing click actions
 * on to the view or an event bus. A filter is built from the state's category, status and country
 * and sent to the repository, and each page's items are appended to state.items. Every load ends
 * in bindData, which pushes the items, counters, preference strings and click listener to the
 * controller. Refreshing resets state.position and clears the items, and paging reads them back;
 * hasMore, fed by each response, decides whether loadMore fetches anything.
 */
package com.lanvolix.anixartd.presentation.main.home

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.network.request.filter.FilterRequest
import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.repository.HomeRepository
import com.lanvolix.anixartd.ui.controller.main.home.HomeTabUiController
import com.lanvolix.anixartd.ui.state.main.home.HomeTabState
import com.lanvolix.anixartd.utils.events.ReleaseAddedEvent
import com.lanvolix.anixartd.utils.events.postEvent
import moxy.InjectViewState
import protection.strings.decoder.StringDecoder

@InjectViewState
class HomeTabPresenter(
        private val repository: HomeRepository,
        val prefs: Prefs
) : BasePresenter<HomeTabState, HomeTabView>(HomeTabState()) {

    val controller = HomeTabUiController()

    /**
     * Handed to the controller on every bindData call; ids are looked up in state.items, so an id
     * that is not in the list does nothing, and with duplicate ids the first match wins.
     */
    private val listener = object : HomeTabUiController.Listener {
        override fun onRefresh() {
            // Starts again from the first page.
            state.position = 0
            loadFilteredReleases(clear = true, hasMore = true)
        }

        // Posts a ReleaseAddedEvent with the matched release rather than calling the view.
        override fun onReleaseClick(id: Long) {
            state.items.firstOrNull { release ->
                release.id == id
            }?.also {
                postEvent(ReleaseAddedEvent(it))
            }
        }

        override fun onImpMessageOpenLink(link: String) {
            viewState.onImpMessageOpenLink(link)
        }

        // Same lookup as onReleaseClick, but the release goes straight to the view.
        override fun onRelease(id: Long) {
            state.items.firstOrNull { release ->
                release.id == id
            }?.also {
                viewState.onRelease(it)
            }
        }
    }

    /**
     * Runs only when the last response had items and the controller is not empty; for example, 30
     * loaded items bind with the spinner on and 24 with it off, and then the page at
     * state.position is fetched.
     */
    fun loadMore() {
        if (state.hasMore && !controller.isEmpty()) {
            bindData(
                    this,
                    isRefreshing = state.items.size >= 25
            )
            refreshReleases()
        }
    }

    /**
     * With clear set, the items are emptied on subscribe, before the response arrives, and a
     * loading bind follows with isRefreshing equal to hasMore. doAfterTerminate rebinds with
     * default flags after success or error, so new items appear only on that bind.
     */
    fun loadFilteredReleases(clear: Boolean, hasMore: Boolean) {
        val body = FilterRequest()
        body.categoryId = state.categoryId
        body.statusId = state.status
        body.country = state.country

        repository.getFilter(request = body)
                .doOnSubscribe {
                    if (clear) {
                        state.items.clear()
                    }
                    bindData(this, isRefreshing = hasMore)
                }
                .doAfterTerminate {
                    bindData(this)
                }
                .subscribe(
                        {
                            state.items.addAll(it.content)
                            state.isLoaded = true
                            state.hasMore = it.content.isNotEmpty()
                        }, {
                    // A failed load turns hasMore off, which stops loadMore until onRefresh runs.
                    state.hasMore = false
                }
                )
    }

    /**
     * Fetches the page at state.position with the same filter fields as loadFilteredReleases;
     * unlike it, a failure leaves hasMore as it was and only rebinds.
     */
    fun refreshReleases() {
        val body = FilterRequest()
        body.categoryId = state.categoryId
        body.statusId = state.status
        body.country = state.country

        repository.getFilter(state.position, body)
                .subscribe(
                    {
                        // Items are appended, not replaced; the list's scroll listener moves
                        // state.position to the following page.
                        state.items.addAll(it.content)
                        state.hasMore = it.content.isNotEmpty()

                        // The spinner stays on only for pages of 25 or more, so a page of 10 items
                        // binds with it off.
                        bindData(
                            this,
                            isRefreshing = it.content.size >= 25
                        )

                    },
                    {
                        bindData(this)
                    }
                )
    }

    companion object {

        /**
         * Reads everything from the given presenter; controller.setData takes its arguments by
         * position, so they must keep this order.
         */
        fun bindData(
            presenter: HomeTabPresenter,
            isRefreshing: Boolean = false,
            hasMore: Boolean = false
        ) {
            with(presenter) {
                // The value read here is not used; the flag passed on is always false.
                prefs.prefs.getBoolean(StringDecoder.decode(-39107784926774L), false)
                controller.setData(
                    prefs.counter,
                    state.count,
                    state.lastUpdated,
                    state.items,
                    isRefreshing,
                    hasMore,
                    false,
                    prefs.prefs.getString(
                        StringDecoder.decode(-39279583618614L),
                        StringDecoder.decode(-39352598062646L)
                    ) ?: StringDecoder.decode(-39356893029942L),
                    prefs.prefs.getString(
                        StringDecoder.decode(-39459972245046L),
                        StringDecoder.decode(-39584526296630L)
                    ) ?: StringDecoder.decode(-39588821263926L),
                    prefs.prefs.getString(
                        StringDecoder.decode(-39743440086582L),
                        StringDecoder.decode(-39842224334390L)
                    ) ?: StringDecoder.decode(-39846519301686L),
                    prefs.prefs.getString(
                        StringDecoder.decode(-39975368320566L),
                        StringDecoder.decode(-40048382764598L)
                    ) ?: StringDecoder.decode(-40052677731894L),
                    prefs.pageLimit,
                    listener
                )
            }
        }
    }
}
