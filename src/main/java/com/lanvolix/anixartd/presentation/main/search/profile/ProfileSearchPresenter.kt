/*
 * Runs the profile tab of search: it sets up the profile search state, pushes snapshots of that
 * state to the UI controller, and fetches result pages from the API. loadSearchResults runs the
 * request on the io scheduler and delivers results on the main thread. Actions bound to this
 * presenter run when the request is subscribed and when it ends. Success and error go to two
 * separate result handlers.
 */
package com.lanvolix.anixartd.presentation.main.search.profile

import com.lanvolix.anixartd.network.request.search.SearchRequest
import com.lanvolix.anixartd.presentation.main.search.SearchPresenter
import com.lanvolix.anixartd.ui.controller.main.search.state.ProfileSearchUiControllerState
import com.lanvolix.anixartd.ui.state.main.search.ProfileSearchState

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import moxy.InjectViewState

import unnamed.ListenerDispatcher
import unnamed.PresenterStateAction
import unnamed.ProfileSearchResultHandler

@InjectViewState
class ProfileSearchPresenter : SearchPresenter<ProfileSearchState, ProfileSearchView>(ProfileSearchState("TYPE_PROFILE").apply {
    /**
     * The state starts with an empty profiles list, so updateUiState has a list to pass before the
     * first response arrives.
     */
    profiles = ArrayList()
}) {

    // The listener interface declares no abstract members; a profile row's click
    // (ClickDispatcher) reaches this presenter through it.
    val profileSearchListener = ProfileSearchPresenterListener(this)

    // Builds a new controller state from prefs.counter and the current search fields on each call.
    // The same profileSearchListener instance is passed every time, so row clicks always reach
    // this presenter.
    override fun updateUiState() {
        uiController.setData(
            ProfileSearchUiControllerState(
                prefs.counter,
                state.filter,
                state.results,
                state.tab,
                state.innerTab,
                state.isRefreshing,
                state.profiles,
                profileSearchListener
            ),
            listener
        )
    }

    // reset and isShowRefresh are not read here directly; they are captured by the action that
    // runs when the request is subscribed. The request takes state.page plus a SearchRequest built
    // from state.sort and state.total. The doFinally action runs after success, error or disposal.
    override fun loadSearchResults(reset: Boolean, isShowRefresh: Boolean) {
        // The trailing numbers select the lambda inside each shared lambda class.
        searchRepository.api.profileSearch(
            this.state.page,
            SearchRequest(this.state.sort, this.state.total),
            searchRepository.prefs.address
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(
                ListenerDispatcher(
                    PresenterStateAction(
                        reset, this, isShowRefresh, 10
                    ),
                    6
                )
            )
            .doFinally(ListenerDispatcher(this, 7))
            .subscribe(
                ListenerDispatcher(ProfileSearchResultHandler(this, 0), 8),
                ListenerDispatcher(ProfileSearchResultHandler(this, 1), 9)
            )
    }

}

/** The search's profile rows; the unnamed click handler reaches the presenter through it. */
class ProfileSearchPresenterListener(@JvmField val presenter: ProfileSearchPresenter) : ProfileSearchUiControllerState.ProfileSearchListener
