/*
 * Loads an article's vote list page by page and shows it through a list controller and a Moxy
 * view. loadVotes reads the article id, page and sort from the shared state and fetches on an io
 * thread. On the main thread it appends the page, advances the page number and pushes a fresh
 * controller state through updateViewState. The controller calls back through listener for sort
 * changes, retries and profile taps.
 */
package com.lanvolix.anixartd.presentation.main.articles.votes

import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.repository.ArticleRepository
import com.lanvolix.anixartd.ui.controller.main.articles.votes.ArticleVotesUiController
import com.lanvolix.anixartd.ui.controller.main.articles.votes.state.ArticleVotesUiControllerState
import com.lanvolix.anixartd.ui.state.main.articles.votes.ArticleVotesState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState
import unnamed.HideLoadingAction
import unnamed.PresenterRefreshAction

@InjectViewState
class ArticleVotesPresenter(
    private val repository: ArticleRepository
) : BasePresenter<ArticleVotesState, ArticleVotesView>(ArticleVotesState()) {

    val uiController = ArticleVotesUiController()
    /**
     * onRetry starts a load only while this is zero or below.
     */
    @JvmField
    var requestCount = 0

    /** [requestCount] under the name the loads here use; the subscribe glue raises the field. */
    private var pendingLoads: Int
        get() = requestCount
        set(value) { requestCount = value }

    /** Requests started and not yet ended; the screen's scroll listener waits for zero. */
    val pendingRequests: Int get() = pendingLoads

    /** The name the request glue counts the same requests under. */
    var counter: Int
        get() = pendingLoads
        set(value) { pendingLoads = value }

    /**
     * Passed to the controller with every setData call, so its callbacks always reach this
     * presenter.
     */
    val listener = object : ArticleVotesUiController.Listener {
        override fun onSortChanged(sort: Int) {
            // Only the sort is stored here; the page and the loaded votes are left as they are,
            // and the view is just told to refresh.
            state.sort = sort
            viewState.onRefreshAfterSort()
        }

        override fun onRetry() {
            if (state.canLoadMore && pendingLoads <= 0) {
                // Clearing canLoadMore before the request means a second retry tap is ignored
                // until the load ends; the error handler sets it back to true.
                updateViewState(isLoading = true, canLoadMore = false)
                reloadVotes(false)
            }
        }

        override fun onProfile(profileId: Long) {
            viewState.onProfile(profileId)
        }
    }

    init {
        // updateViewState dereferences votes with !!, so the list must exist before any load or
        // restore.
        state.votes = mutableListOf()
    }

    private fun updateViewState(isLoading: Boolean, canLoadMore: Boolean) {
        state.isLoading = isLoading
        state.canLoadMore = canLoadMore
        val newState = ArticleVotesUiControllerState(
            state.votes!!,
            state.votes!!.size.toLong(),
            state.sort,
            isLoading,
            canLoadMore
        )
        uiController.setData(newState, listener)
    }

    private fun reloadVotes(withProgress: Boolean = uiController.isEmpty) {
        loadVotes(withProgress, false)
    }

    /**
     * On error the page is not advanced and canLoadMore becomes true, so a retry asks for the same
     * page again. The counter is lowered in doFinally, which runs after success, error or
     * disposal.
     */
    fun loadVotes(withProgress: Boolean = uiController.isEmpty, withRefresh: Boolean = false) {
        val articleId = state.articleId
        val page = state.page
        val sort = state.sort
        val adultModeIsEnabled: Boolean = repository.prefs.isAdultEnabled()
        repository.api.votes(articleId, page, sort, adultModeIsEnabled).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                PresenterRefreshAction(
                    4,
                    this,
                    withProgress,
                    withRefresh
                ).invoke(it)
            }
            .doOnTerminate(
                HideLoadingAction(
                    withProgress, this,
                    withRefresh, 3
                )
            )
            .doFinally { pendingLoads-- }
            .subscribe(
                { arrayList ->
                    state.page++
                    state.canLoadMore = !arrayList.isNullOrEmpty()
                    // By here page 0 returning 20 entries has become page 1 with canLoadMore true;
                    // an empty or null page turns paging off.
                    state.votes!!.addAll(arrayList)
                    updateViewState(false, state.canLoadMore)
                },
                { throwable ->
                    updateViewState(false, true)
                }
            )
    }

    /** A recreated view gets the list already loaded, with paging where it stopped. */
    fun restoreView(isLastPage: Boolean, endReached: Boolean) = updateViewState(false, !isLastPage && !endReached)

    companion object {
        const val DEFAULT_SORT: Int = 0
        // Read (and discarded) by the unnamed/ glue under these names.
        const val DEFAULT_INDEX = 0
        const val INITIAL_PAGE = 0
    }
}
