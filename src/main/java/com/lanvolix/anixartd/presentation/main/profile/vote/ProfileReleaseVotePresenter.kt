/*
 * Fetches a profile's rated releases page by page. On the first page of one's own list, the
 * request is zipped with a count of unrated releases. Both are drawn through a
 * ProfileReleaseVoteUiController via updateList. The listener changes ratings, removes them or
 * re-sorts; each successful rating change or removal updates state before redrawing. Network work
 * runs on the io scheduler and is observed on the main thread.
 */
package com.lanvolix.anixartd.presentation.main.profile.vote

import android.view.MenuItem
import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.network.response.PageableResponse
import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.repository.ProfileReleaseVoteRepository
import com.lanvolix.anixartd.ui.controller.main.profile.vote.ProfileReleaseVoteUiController
import com.lanvolix.anixartd.ui.state.main.profile.vote.ProfileReleaseVoteState
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState

/**
 * A profile's rated releases, 25 a page, in the order picked from the vote_sort menu; the owner
 * can change or remove a rating, and is shown a way to the completed releases still unrated.
 */
@InjectViewState
class ProfileReleaseVotePresenter(
    val repository: ProfileReleaseVoteRepository,
    val prefs: Prefs
) : BasePresenter<ProfileReleaseVoteState, ProfileReleaseVoteView>(ProfileReleaseVoteState()) {

    /** The position in the vote_sort menu, from 1. */
    var sortMode = 1

    val listener = object : ProfileReleaseVoteListener(this) {
        override fun onReleaseUnvotedClick() = viewState.onReleaseUnvoted()

        override fun onSortChange(item: MenuItem) {
            // indexOf gives -1 for an item not in SORT_ITEMS, so sort becomes 0 and is ignored;
            // vote_five_star, at index 2, gives 3. Picking the current mode again is also ignored.
            // Otherwise the view is asked to reload, and no load starts here.
            val sort = SORT_ITEMS.indexOf(item.itemId) + 1
            if (sort == 0 || sort == sortMode) return
            sortMode = sort
            viewState.onRefreshAfterSort()
        }

        override fun onRatingChanged(rating: Int, id: Long) {
            val release = state.votes.firstOrNull { it.id == id } ?: return
            // On success the loaded release takes the new myVote and the list redraws. isLastPage
            // stays the same, because updateList(!isLastPage) writes back the value it had.
            // Failures are only printed.
            repository.api.vote(id, rating, prefs.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ if (it.isSuccess) { release.myVote = rating; updateList(!state.isLastPage) } }, { it.printStackTrace() })
        }

        override fun onCancelClick(id: Long) {
            val release = state.votes.firstOrNull { it.id == id } ?: return
            repository.api.deleteVote(id, prefs.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isSuccess) {
                        state.votes.remove(release)
                        // state.timestamp holds the votes' totalCount from the last load, so one
                        // removal lowers it by one but never below 0: 1 becomes 0, and 0 stays 0.
                        state.timestamp = maxOf(state.timestamp - 1, 0)
                        updateList(!state.isLastPage)
                    }
                }, { it.printStackTrace() })
        }

        override fun onRelease(id: Long) {
            state.votes.firstOrNull { it.id == id }?.let { viewState.onRelease(it) }
        }

        override fun onProfileClick(id: Long) = onRelease(id)
    }

    val controller = ProfileReleaseVoteUiController(listener)

    /**
     * Compares state.releaseId with prefs.userId. The result decides whether unrated releases are
     * fetched and is passed to the controller.
     */
    private val isOwnList get() = state.releaseId == prefs.userId

    /** The page numbered state.total; on one's own first page also the count of unrated ones. */
    fun loadVotes(showProgress: Boolean = state.votes.isEmpty(), showRefresh: Boolean = false) {
        val token = prefs.getToken()
        // Only page 0 of one's own list asks for unrated releases. Every other load uses a ready,
        // successful empty page whose totalCount is the stored voteCount, so the assignment after
        // zip keeps that count.
        val unvoted = if (state.total == 0 && isOwnList) repository.api.unvoted(0, token)
        else Observable.just(PageableResponse.successful(emptyList<Release>()).apply { totalCount = state.voteCount })
        // zip emits once both requests answer; an error in either one fails the whole load, and no
        // votes are added.
        Observable.zip(unvoted, repository.api.votes(state.releaseId, state.total, sortMode, token),
            BiFunction { first: PageableResponse<Release>, votes: PageableResponse<Release> -> first to votes })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                if (showProgress) viewState.onShowProgressView()
                if (showRefresh) viewState.onShowRefreshView()
            }
            .doFinally {
                if (showProgress) viewState.onHideProgressView()
                if (showRefresh) viewState.onHideRefreshView()
            }
            .subscribe({ (first, votes) ->
                state.addVotes(votes.content)
                state.timestamp = votes.totalCount ?: 0
                state.voteCount = first.totalCount ?: 0
                // isLoading is true whenever any unrated releases exist, and that keeps the empty
                // view hidden below. For example, voteCount 3 with no votes shows no empty view.
                state.isLoading = state.voteCount > 0
                // A full page of 25 or more means another page may follow; 24 marks this page as
                // the last.
                updateList(votes.content.size >= PAGE_SIZE)
                // An empty page beyond page 0 steps state.total back by one; at 0 it is left as it
                // is.
                if (votes.content.isEmpty() && state.total > 0) state.total--
                if (state.votes.isEmpty() && !state.isLoading) viewState.showEmptyView()
            }, {
                it.printStackTrace()
                if (state.votes.isEmpty()) viewState.showEmptyView()
            })
    }

    /**
     * Redraws from state without a request and keeps isLastPage unchanged. It can hide the
     * progress view but never shows it.
     */
    fun refresh(showProgress: Boolean) {
        updateList(!state.isLastPage)
        if (showProgress) viewState.onHideProgressView()
    }

    fun updateList(hasNextPage: Boolean) {
        // The flag is stored before drawing so that later redraws can pass !state.isLastPage and
        // keep it.
        state.isLastPage = !hasNextPage
        controller.setData(state.votes, state.timestamp, state.isLastPage, state.voteCount, isOwnList, state.isLoading, false, sortMode)
    }

    companion object {
        const val PAGE_SIZE = 25
        /**
         * A menu item's position in this list, plus 1, is the sortMode sent with the votes
         * request: vote_desc is 1 and vote_one_star is 7.
         */
        val SORT_ITEMS = listOf(
            R.id.vote_desc, R.id.vote_asc, R.id.vote_five_star, R.id.vote_four_star,
            R.id.vote_three_star, R.id.vote_two_star, R.id.vote_one_star
        )
    }
}

/** The vote list's clicks; the unnamed handlers reach the presenter through it. */
abstract class ProfileReleaseVoteListener(@JvmField val presenter: ProfileReleaseVotePresenter) : ProfileReleaseVoteUiController.Listener
