/*
 * Loads pages from the repository's unvoted endpoint into state.releases and draws them through a
 * ProfileReleaseVoteUiController. A successful rating removes that release and redraws the list.
 * Requests run on the io scheduler and results are handled on the main thread, so state changes
 * only there. Errors are printed and the request is not tried again.
 */
package com.lanvolix.anixartd.presentation.main.profile.vote

import android.view.MenuItem
import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.repository.ProfileReleaseVoteRepository
import com.lanvolix.anixartd.ui.controller.main.profile.vote.ProfileReleaseVoteUiController
import com.lanvolix.anixartd.ui.state.main.profile.vote.ProfileReleaseUnvotedState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState
import unnamed.ReleaseStatusUpdater

/**
 * The signed-in user's completed releases without a rating; a release leaves the list once rated,
 * and the ratings list (ProfileReleaseVoteFragment) takes it from the OnUpdateRelease that
 * ReleaseStatusUpdater posts with the vote and its time.
 */
@InjectViewState
class ProfileReleaseUnvotedPresenter(
    val repository: ProfileReleaseVoteRepository
) : BasePresenter<ProfileReleaseUnvotedState, ProfileReleaseUnvotedView>(ProfileReleaseUnvotedState()) {

    /**
     * updateController recomputes this from state.releases, so it is true exactly when the list
     * last drawn was empty.
     */
    var showEmpty = false

    @JvmField
    val listener = object : ProfileReleaseVoteUiController.Listener {
        // Sorting and the unrated-list click do nothing on this screen, and neither does
        // onCancelClick.
        override fun onReleaseUnvotedClick() {}
        override fun onSortChange(item: MenuItem) {}

        override fun onRatingChanged(rating: Int, id: Long) {
            // An id that is not in the loaded list sends no request.
            val release = state.releases.firstOrNull { it.id == id } ?: return
            repository.api.vote(id, rating, repository.prefs.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Only a successful response removes the release; on failure it stays and the
                    // list is not redrawn.
                    if (it.isSuccess) {
                        state.releases.remove(release)
                        updateController()
                    }
                    // Runs for every response, successful or not, with the rating just sent. A
                    // network error goes to the error handler instead and skips this call.
                    ReleaseStatusUpdater(release, rating, 0).invoke(it)
                }, { it.printStackTrace() })
        }

        override fun onCancelClick(id: Long) {}

        override fun onRelease(id: Long) {
            state.releases.firstOrNull { it.id == id }?.let { viewState.onRelease(it) }
        }

        override fun onProfileClick(id: Long) = onRelease(id)
    }

    val uiController = ProfileReleaseVoteUiController(listener)

    /**
     * Requests page state.page, which this method never advances. isClean controls the progress
     * view and shouldSmooth the refresh view; each is shown on subscribe and hidden in doFinally,
     * whether the request succeeds, fails or is disposed.
     */
    fun loadReleases(isClean: Boolean, shouldSmooth: Boolean) {
        repository.api.unvoted(state.page, repository.prefs.getToken())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                if (isClean) viewState.onShowProgressView()
                if (shouldSmooth) viewState.onShowRefreshView()
            }
            .doFinally {
                if (isClean) viewState.onHideProgressView()
                if (shouldSmooth) viewState.onHideRefreshView()
            }
            .subscribe({ page ->
                if (page.isFirst) state.releases.clear()
                state.releases.addAll(page.content)
                state.isLastPage = page.isLastPage
                updateController()
            }, {
                it.printStackTrace()
                // A failure after some releases were loaded leaves them on screen and shows
                // nothing.
                if (state.releases.isEmpty()) viewState.onShowEmptyView()
            })
    }

    private fun updateController() {
        showEmpty = state.releases.isEmpty()
        uiController.setData(state.releases, state.profileId, state.isLastPage, showEmpty)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
