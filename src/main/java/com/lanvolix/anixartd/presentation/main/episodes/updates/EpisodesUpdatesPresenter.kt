/*
 * Loads paged episode updates for a release through the repository on an IO thread, delivers them
 * on the main thread, and appends each page to state.episodes. The full list is then pushed to
 * uiController. loadUpdates shows and hides the progress or refresh view around the request,
 * counts in-flight requests in pendingLoads, and advances state.page and nextUpdateId on success.
 * The listener's onRetry starts the next load only when showProgress is set and no load is
 * pending.
 */
package com.lanvolix.anixartd.presentation.main.episodes.updates

import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.repository.EpisodeRepository
import com.lanvolix.anixartd.ui.controller.main.episodes.updates.EpisodesUpdatesUiController
import com.lanvolix.anixartd.ui.state.main.episodes.updates.EpisodesUpdatesState

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import moxy.InjectViewState

@InjectViewState
class EpisodesUpdatesPresenter(
    private val episodeRepository: EpisodeRepository,
) : BasePresenter<EpisodesUpdatesState, EpisodesUpdatesView>(EpisodesUpdatesState().apply { episodes = ArrayList() }) {

    val uiController = EpisodesUpdatesUiController()

    @JvmField
    var pendingLoads = 0

    // clear defaults to true while the controller holds no data, so a first load shows the full
    // progress view.
    fun loadUpdates(
        clear: Boolean = uiController.isEmpty(),
        loadMore: Boolean = false,
    ) {
        // Queries
        val update = episodeRepository
            .updates(state.releaseId, state.page)
            .subscribeOn(Schedulers.io())
        // Disposables
        update
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                pendingLoads++
                if (clear) viewState.onShowProgressView()
                if (loadMore) viewState.onShowRefreshView()
            }
            .doOnTerminate {
                if (clear) viewState.onHideProgressView()
                if (loadMore) viewState.onHideRefreshView()
            }
            .doFinally {
                pendingLoads--
            }
            .subscribe({ response ->
                state.episodes.addAll(response.updates)
                // The next call asks for the following page, for example page 0 becomes 1.
                state.page += 1
                state.nextUpdateId = response.pagination.lastId
                // An empty page sets showProgress to false, so onRetry stops loading more.
                updateView(loadMore = false, showProgress = response.updates.isNotEmpty())
            }, { error ->
                updateView(loadMore = false, showProgress = true)
                viewState.showErrorMessage()
            })
    }

    fun updateView(
        loadMore: Boolean,
        showProgress: Boolean,
    ) {
        state.showProgress = showProgress
        state.loadMore = loadMore

        // Update view
        uiController.setData(
            state.episodes,
            state.nextUpdateId,
            state.loadMore,
            state.showProgress,
            listener
        )
    }

    private val listener = object : EpisodesUpdatesUiController.Listener {
        override fun onRetry() {
            if (state.showProgress && pendingLoads <= 0) {
                updateView(loadMore = true, showProgress = false)
                loadUpdates(clear = false)
            }
        }
    }

    companion object {
        const val INITIAL_PAGE_INDEX = 0
    }

}
