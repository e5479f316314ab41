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
        private val prefs: Prefs
) : BasePresenter<HomeTabState, HomeTabView>(HomeTabState().apply { items = arrayListOf() }) {

    private val uiController = HomeTabUiController()

    private val listener = object : HomeTabUiController.Listener {
        override fun onRefresh() {
            // Shows the refreshing state before the request starts.
            bindData(
                this@HomeTabPresenter,
                isRefreshing = true
            )
            refreshReleases()
        }

        override fun onReleaseClick(id: Long) {
            // An id that is not in the list posts nothing.
            state.items.firstOrNull { release ->
                release.id == id
            }?.also {
                postEvent(ReleaseAddedEvent(it))
            }
        }

        override fun onImpMessageOpenLink(link: String) {
            viewState.onImpMessageOpenLink(link)
        }

        override fun onRelease(id: Long) {
            state.items.firstOrNull { release ->
                release.id == id
            }?.also {
                viewState.onRelease(it)
            }
        }
    }

    fun loadMore() {
        // Skipped while the controller is empty, so loading more never starts before the first
        // data is shown.
        if (state.hasMore && !uiController.isEmpty()) {
            bindData(
                    this,
                    isRefreshing = state.items.size >= 25
            )
        }
    }

    fun loadFilteredReleases(clear: Boolean, hasMore: Boolean) {
        val body = FilterRequest()
        body.categoryId = state.tabId
        body.statusId = state.filterId
        body.country = state.title

        repository.getFilter(request = body)
                .doOnSubscribe {
                    if (clear) {
                        state.items.clear()
                    }
                    // Clearing runs on subscribe, before the request, so the view briefly shows an
                    // empty list when clear is set.
                    bindData(this, isRefreshing = hasMore)
                }
                .doAfterTerminate {
                    // Runs after success or error and rebinds with both flags false.
                    bindData(this)
                }
                .subscribe(
                        {
                            val items = (state.items as ArrayList)
                            // Inserting at index size appends the page to the end, and the cast
                            // holds because the list starts as an ArrayList.
                            items.addAll(state.items.size, it)
                            state.items = items

                            state.hasMore = true
                        }, {
                    // On error, no further page is requested, because loadMore checks hasMore.
                    state.hasMore = false
                }
                )
    }

    fun refreshReleases() {
        val body = FilterRequest()
        body.categoryId = state.tabId
        body.statusId = state.filterId
        body.country = state.title

        repository.getFilter(state.position, body)
                .subscribe(
                    {
                        state.items.addAll(it)
                        // Items are appended, not replaced, so the next call requests the
                        // following page.
                        state.position += 1

                        bindData(
                            this,
                            isRefreshing = it.size >= 25
                        )

                    },
                    {
                        bindData(this)
                    }
                )
    }

    companion object {

        /**
         * Pushes the presenter's current state and preferences to the controller, with string
         * preferences falling back when the stored value is null.
         */
        fun bindData(
            presenter: HomeTabPresenter,
            isRefreshing: Boolean = false,
            hasMore: Boolean = false
        ) {
            with(presenter) {
                // The value read here is not used; the flag passed on is always false.
                prefs.prefs.getBoolean(StringDecoder.decode(-39107784926774L), false)
                uiController.setData(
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
