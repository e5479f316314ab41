package com.lanvolix.anixartd.presentation.main.watching

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.repository.DiscoverRepository
import com.lanvolix.anixartd.ui.controller.main.watching.WatchingUiController
import com.lanvolix.anixartd.ui.state.main.watching.WatchingState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState

@InjectViewState
class WatchingPresenter(
    private val repository: DiscoverRepository,
    val prefs: Prefs
) : BasePresenter<WatchingState, WatchingView>(WatchingState()) {

    private val listener = com.lanvolix.anixartd.presentation.main.watching.WatchingPresenterListener(this)
    @JvmField val uiController = WatchingUiController()

    // Rebuilds the list from current state only; loadCurrent is passed through to the controller
    // unchanged.
    fun updateData(loadCurrent: Boolean) {
        uiController.setData(
            prefs.counter,
            state.sortType,
            state.releases,
            state.profileId,
            loadCurrent,
            listener
        )
    }

    // Ignored until the first load finishes. Filter, profile and list are reset before the fetch
    // so the reload starts from a clean state.
    fun refresh() {
        if (state.isEnabled) {
            state.statusFilter = 0
            state.profileId = 0
            state.releases.clear()
            fetchWatching(false, true)
        }
    }

    fun loadMore() {
        // An empty controller means nothing is shown yet, so there is nothing to extend.
        if (state.isEnabled && !uiController.isEmpty()) {
            // loadCurrent is true once 25 or more releases are held. For example, 24 gives false
            // and 25 gives true.
            updateData(state.releases.size >= 25)
        }
    }

    fun fetchWatching(showProgress: Boolean, showRefresh: Boolean) {
        repository.api.watching(state.statusFilter, repository.prefs.token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                if (showProgress) viewState.onShowProgressView()
                if (showRefresh) viewState.onShowRefreshView()
            }
            .doFinally {
                viewState.onHideProgressView()
                viewState.onHideRefreshView()
            }
            .subscribe(
                {
                    state.releases.addAll(it.content)
                    state.isEnabled = true
                    updateData(state.releases.size >= 25)
                },
                { viewState.onShowErrorView() }
            )
    }
}
