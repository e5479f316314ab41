/*
 * Loads pages of article suggestions for one filter, keeps them in ArticleSuggestionsState, and
 * pushes each change to ArticleSuggestionsUiController through applyState. Network calls run on
 * the io scheduler and deliver on the main thread, so state and viewState are touched only on the
 * main thread. requestCount, also reachable as pendingRequests and counter, counts
 * fetchSuggestions calls that have not yet finished. ArticleSuggestionsPresenterListener reads
 * that count before starting another load. List events come back through that listener, which
 * calls fetchSuggestions, applyState and deleteSuggestion.
 */
package com.lanvolix.anixartd.presentation.main.articles.suggestions

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.network.request.articles.suggestions.ArticleSuggestionsFilterRequest
import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.repository.ArticleSuggestionRepository
import com.lanvolix.anixartd.ui.controller.main.articles.suggestion.ArticleSuggestionsUiController
import com.lanvolix.anixartd.ui.controller.main.articles.suggestion.state.ArticleSuggestionUiControllerState
import com.lanvolix.anixartd.ui.state.main.articles.suggestions.ArticleSuggestionsState

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import moxy.InjectViewState

@InjectViewState
class ArticleSuggestionsPresenter(
    @JvmField val repository: ArticleSuggestionRepository,
    @JvmField val prefs: Prefs
) : BasePresenter<ArticleSuggestionsState, ArticleSuggestionsView>(ArticleSuggestionsState()) {

    /**
     * One listener instance is passed on every setData call, so controller callbacks always reach
     * this presenter.
     */
    private val listener = ArticleSuggestionsPresenterListener(this)

    val uiController = ArticleSuggestionsUiController()

    /**
     * Incremented on subscribe and decremented in doFinally of each fetchSuggestions call, so it
     * reads 0 when no load is running.
     */
    @JvmField
    var requestCount = 0

    /** [requestCount] under the name the screen's scroll listener reads. */
    var pendingRequests: Int
        get() = requestCount
        set(value) { requestCount = value }

    /** The name the request glue counts the same requests under. */
    var counter: Int
        get() = pendingRequests
        set(value) { pendingRequests = value }

    /**
     * Default arguments are evaluated at call time, so by default the full progress view appears
     * only when uiController.isEmpty() is true at that moment, as on a first load.
     */
    fun fetchSuggestions(
        showProgressView: Boolean = uiController.isEmpty(),
        showRefreshView: Boolean = false
    ) {
        repository.api.articleSuggestions(
            state.page,
            ArticleSuggestionsFilterRequest(state.filterId),
            repository.prefs.token
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Runs before the request goes out, so a retry arriving during the load already
                // sees a non-zero count.
                pendingRequests += 1
                if (showProgressView) viewState.onShowProgressView()
                if (showRefreshView) viewState.onShowRefreshView()
            }
            .doOnNext {
                // Hides whichever indicator the same flags showed in doOnSubscribe.
                if (showProgressView) viewState.onHideProgressView()
                if (showRefreshView) viewState.onHideRefreshView()
            }
            .doFinally { pendingRequests -= 1 }
            .subscribe(
                {
                    // Results are appended to the existing list, so each page extends what is
                    // already shown.
                    state.articles.addAll(it.content)
                    state.isDataLoaded = true
                    // Once the server reports the last page, canLoadMore becomes false and onRetry
                    // stops fetching.
                    applyState(
                        isRefreshing = false,
                        canLoadMore = !it.isLastPage()
                    )
                },
                {
                    it.printStackTrace()
                    viewState.onShowErrorView()
                }
            )
    }

    /**
     * Both defaults keep the current flags, so a bare applyState() only re-renders after
     * state.articles changes, as deleteSuggestion does.
     */
    fun applyState(
        isRefreshing: Boolean = state.isRefreshing,
        canLoadMore: Boolean = state.canLoadMore
    ) {
        state.isRefreshing = isRefreshing
        state.canLoadMore = canLoadMore
        // Rebuilds the controller's whole input from state and two Prefs values on every call.
        uiController.setData(
            ArticleSuggestionUiControllerState(
                prefs.timestamp,
                state.articles,
                prefs.flagThree,
                isRefreshing,
                canLoadMore
            ),
            listener
        )
    }

    /** Removes a suggestion from the channel, and from the list once the server has. */
    fun deleteSuggestion(id: Long) {
        repository.api.delete(id, repository.prefs.token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The list changes only when the server reports success; an unsuccessful result
                // leaves it untouched and shows nothing.
                if (it.isSuccess) {
                    // removeAll drops every entry with this id, so a duplicate id from overlapping
                    // pages goes as well.
                    state.articles.removeAll { article -> article.id == id }
                    applyState()
                }
            }, {
                it.printStackTrace()
                viewState.onShowErrorView()
            })
    }

    companion object {
        // Read (and discarded) by the unnamed/ glue under these names.
        const val DEFAULT_OFFSET = 0
        const val INIT_MARKER = 0
    }
}
