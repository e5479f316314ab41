/*
 * Loads the profiles that voted on one comment a page at a time into state.votes and redraws them
 * through CommentVotesUiController when a load ends. loadVotes reads page, sort and commentId from
 * state, and listener turns controller events into sort changes, profile callbacks and retries.
 * pendingRequests and state.isLoading mark loads in flight and are cleared in doFinally.
 */
package com.lanvolix.anixartd.presentation.main.comments.votes

import com.lanvolix.anixartd.database.entity.comment.Comment
import com.lanvolix.anixartd.database.entity.profile.Profile
import com.lanvolix.anixartd.network.response.PageableResponse
import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.repository.CommentRepository
import com.lanvolix.anixartd.ui.controller.main.comments.CommentVotesUiController
import com.lanvolix.anixartd.ui.state.main.comments.CommentVotesState
import moxy.InjectViewState

/**
 * Pages of the profiles that voted on state.commentId, through the comment repository of the
 * release, collection or article comments.
 */
@InjectViewState
class CommentVotesPresenter<T : Comment<*>>(
    val commentRepository: CommentRepository<T>
) : BasePresenter<CommentVotesState, CommentVotesView>(CommentVotesState()) {

    val controller = CommentVotesUiController()
    /**
     * Raised once per loadVotes call and lowered in doFinally, which runs on success, error or
     * disposal, so it counts requests still in flight.
     */
    var pendingRequests = 0

    init {
        // Each presenter starts with its own empty list, to which every successful page is
        // appended.
        state.votes = arrayListOf()
    }

    val listener = object : CommentVotesUiController.Listener {
        override fun onProfile(profileId: Long) = viewState.onProfile(profileId)

        override fun onSortChanged(position: Int) {
            // Only the sort index is stored; state.votes and state.page are not reset here before
            // the view is told to refresh.
            state.sort = position
            viewState.onRefreshAfterSort()
        }

        override fun onRetry() = loadVotes()
    }

    @Suppress("UNCHECKED_CAST")
    fun updateView() {
        // The argument !state.isEnd tells the controller whether more pages remain, so after the
        // last page or a failed load it offers no more.
        controller.setData(state.votes as List<Profile>, state.totalCount.toLong(), state.sort, !state.isEnd, false, listener)
    }

    /** Brings the list back after the view was made again. */
    fun onStateRestored(isRefreshing: Boolean, isLoading: Boolean) {
        if (isRefreshing) viewState.onShowRefreshView()
        if (isLoading) viewState.onShowProgressView()
        updateView()
    }

    @Suppress("UNCHECKED_CAST")
    fun loadVotes(showProgress: Boolean = true, showRefresh: Boolean = false) {
        pendingRequests++
        state.isLoading = true
        commentRepository.getVotes(state.page, state.sort, state.commentId)
            .doOnSubscribe {
                // showRefresh wins over showProgress; with both false no indicator is shown, yet
                // doFinally still hides both.
                if (showRefresh) viewState.onShowRefreshView() else if (showProgress) viewState.onShowProgressView()
            }
            .doFinally {
                pendingRequests--
                state.isLoading = false
                viewState.onHideProgressView()
                viewState.onHideRefreshView()
            }
            .subscribe({
                val response = it as PageableResponse<Profile>
                // An unsuccessful response adds nothing and leaves isEnd unchanged, but the list
                // is still redrawn.
                if (response.isSuccess) {
                    state.votes.addAll(response.content)
                    state.totalCount = response.totalCount.toInt()
                    // Page 0 with totalPageCount 3 gives 1 >= 3, false, so more remain; page 2
                    // gives 3 >= 3, true. A totalPageCount of 0 ends at page 0. The page number is
                    // not advanced here.
                    state.isEnd = state.page + 1 >= response.totalPageCount
                }
                updateView()
            }, {
                it.printStackTrace()
                // A failed load stops paging; with nothing loaded yet the empty view is shown
                // instead of a redraw.
                state.isEnd = true
                if (state.votes.isEmpty()) viewState.showEmptyView() else updateView()
            })
    }

    companion object {
        const val INITIAL_OFFSET = 0
    }
}
