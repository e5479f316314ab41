/*
 * Asks DiscoverRepository for recommended releases, appends each page to state.releases and
 * redraws through refreshWithCache. refreshWithCache hands the whole state to a
 * RecommendationUiController. Results are handled on the main thread, so state changes only there.
 */
package com.lanvolix.anixartd.presentation.main.recommendation

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.repository.DiscoverRepository
import com.lanvolix.anixartd.ui.controller.main.recommendation.RecommendationUiController
import com.lanvolix.anixartd.ui.state.main.recommendation.RecommendationState
import com.lanvolix.anixartd.utils.events.ReleaseAddedEvent
import com.lanvolix.anixartd.utils.events.post
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState

/**
 * The full list of recommended releases, page by page (the pagination's previous and current page
 * go to the server).
 */
@InjectViewState
class RecommendationPresenter(
    private val repository: DiscoverRepository,
    val prefs: Prefs
) : BasePresenter<RecommendationState, RecommendationView>(RecommendationState()) {

    val controller = RecommendationUiController()

    val listener = object : RecommendationUiController.Listener {
        override fun onRelease(releaseId: Long) = viewState.onRelease(releaseId)

        // A long click on an id that is not in state.releases posts nothing.
        override fun onReleaseLongClick(releaseId: Long) {
            state.releases.firstOrNull { it.id == releaseId }?.let { post(ReleaseAddedEvent(it)) }
        }
    }

    /**
     * Only redraws, with no request; isLoadable tells the controller whether more pages remain.
     */
    fun refreshWithCache(isLoadable: Boolean) {
        controller.setData(prefs.counter, state.page, state.releases, state.lastId, isLoadable, listener)
    }

    fun reloadWithNewPageSize() {
        // Before the first successful load this does nothing; after it, the list is redrawn with
        // isLoadable false.
        if (state.isLoaded) refreshWithCache(false)
    }

    fun reloadFirstPage() {
        // State is reset before loadData reads state.pagination. previousPage -1 and currentPage
        // INITIAL_OFFSET (0) make it ask for the first page, with only the refresh indicator
        // shown.
        state.releases.clear()
        state.isLoaded = false
        state.pagination.currentPage = INITIAL_OFFSET
        state.pagination.previousPage = -1
        loadData(false, true)
    }

    fun loadData(showProgress: Boolean, showRefresh: Boolean) {
        val pagination = state.pagination
        if (pagination.currentPage < 0) pagination.currentPage = INITIAL_OFFSET
        repository.api.recommendations(pagination.previousPage, pagination.currentPage, repository.prefs.token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                if (showProgress) viewState.onShowProgressView()
                if (showRefresh) viewState.onShowRefreshView()
            }
            .doFinally {
                // Both indicators are hidden after every load, whatever flags were passed.
                viewState.onHideProgressView()
                viewState.onHideRefreshView()
            }
            .subscribe({ page ->
                if (pagination.pageCount != page.totalPageCount) {
                    pagination.pageCount = page.totalPageCount
                    pagination.pageFlags = arrayOfNulls(page.totalPageCount)
                    // The page just loaded counts as visited, so the next page asked for is another one.
                    if (pagination.currentPage < page.totalPageCount) pagination.pageFlags[pagination.currentPage] = true
                }
                state.releases.addAll(page.content)
                // lastId takes the response's totalCount, not an id.
                state.lastId = page.totalCount
                state.isLoaded = true
                // More can load while currentPage + 1 < pageCount: page 0 of 3 gives true, and
                // page 2 of 3 gives false.
                refreshWithCache(pagination.currentPage + 1 < pagination.pageCount)
            }, {
                it.printStackTrace()
                // A failure after any successful load keeps the releases already shown and shows
                // no error.
                if (!state.isLoaded) viewState.onShowError()
            })
    }

    companion object {
        const val DEFAULT_INDEX = 0
        const val INITIAL_OFFSET = 0
    }
}
