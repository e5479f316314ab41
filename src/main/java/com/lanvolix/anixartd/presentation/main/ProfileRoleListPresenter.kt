package com.lanvolix.anixartd.presentation.main

import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.repository.ProfileRoleListRepository
import com.lanvolix.anixartd.ui.controller.main.ProfileRoleListUiController
import com.lanvolix.anixartd.ui.state.main.ProfileRoleListState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState

@InjectViewState
class ProfileRoleListPresenter(
    val repository: ProfileRoleListRepository
) : BasePresenter<ProfileRoleListState, ProfileRoleListView>(ProfileRoleListState().apply { roles = ArrayList() }) {

    companion object {
        const val START_PAGE = 0
    }

    private val listener = object : ProfileRoleListUiController.Listener {
        override fun onLoadMore() {
            // refreshing holds whether the last page returned roles; activeRequests stops a second
            // page request while one is running.
            if (state.refreshing && activeRequests <= 0) {
                updateUiData(loading = true, refreshing = false)
                loadRoles(false)
            }
        }
    }
    var activeRequests = 0
    val uiController = ProfileRoleListUiController()

    fun updateUiData(loading: Boolean, refreshing: Boolean) {
        state.loading = loading
        state.refreshing = refreshing
        uiController.setData(state.roles, state.profileId, loading, refreshing, listener)
    }

    fun loadRoles(loading: Boolean = uiController.isEmpty(), refreshing: Boolean = false) {
        repository.api.all(state.page, state.roleId, repository.prefs.token())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                activeRequests++
                if (loading) viewState.onShowProgressView()
                if (refreshing) viewState.onShowRefreshView()
            }
            .doOnTerminate {
                if (loading) viewState.onHideProgressView()
                if (refreshing) viewState.onHideRefreshView()
            }
            .doFinally { activeRequests-- }
            .subscribe(
                { response ->
                    if (state.page == START_PAGE) {
                        state.roles.clear()
                    }
                    state.roles.addAll(response.content)
                    // Advanced only on success, so after an error the next call asks for the same
                    // page again.
                    state.page += 1

                    updateUiData(false, response.roles.isNotEmpty())

                    // The list is empty only if no page so far has returned a role.
                    if (state.roles.isEmpty()) {
                        viewState.onShowEmptyState()
                    }
                },
                { updateUiData(false, false) }
            )
    }
}
