/*
 * Drives a paged list of profile roles. loadRoles fetches a page from the repository's API on an
 * IO thread, adds it to the shared state on the main thread and passes the list to the UI
 * controller through updateUiData. The anonymous listener turns list events back into presenter
 * calls: loading more pages, opening a role or profile, or retrying after an error. state.page,
 * state.roles and the activeRequests counter are shared by these paths. A further page is
 * requested only while activeRequests is zero or below. Progress, refresh and empty-state signals
 * go through the view state.
 */
package com.lanvolix.anixartd.presentation.main

import com.lanvolix.anixartd.database.entity.profile.RoleDto
import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.ui.model.main.ProfileRoleListModel
import com.lanvolix.anixartd.repository.ProfileRoleListRepository
import com.lanvolix.anixartd.ui.controller.main.ProfileRoleListUiController
import com.lanvolix.anixartd.ui.state.main.ProfileRoleListState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState

@InjectViewState
class ProfileRoleListPresenter(
    val repository: ProfileRoleListRepository
) : BasePresenter<ProfileRoleListState, ProfileRoleListView>(ProfileRoleListState()) {

    companion object {
        /**
         * This is the page index of a fresh load, and a response for this page replaces the list
         * instead of adding to it.
         */
        const val START_PAGE = 0
    }

    private val listener = object : ProfileRoleListPresenterListener(this) {
        override fun onLoadMore() {
            // The success handler sets state.refreshing to whether the last page had items. So
            // reaching the end fetches more only after a non-empty page, and only while no request
            // is running.
            if (state.refreshing && activeRequests <= 0) {
                updateUiData(loading = true, refreshing = false)
                loadRoles(false)
            }
        }

        override fun onRoleClick(role: RoleDto) = viewState.onRole(role.id)

        override fun onClick(model: ProfileRoleListModel) {
            model.userId?.let { viewState.onProfile(it) }
        }

        override fun onRetry() {
            state.isError = false
            loadRoles(false)
        }
    }
    @JvmField
    var activeRequests = 0
    val uiController = ProfileRoleListUiController()

    fun updateUiData(loading: Boolean, refreshing: Boolean) {
        state.loading = loading
        state.refreshing = refreshing
        uiController.setData(state.roles, state.profileId, loading, state.isError, listener)
    }

    /**
     * By default the full-screen progress shows only when the controller has no rows yet.
     */
    fun loadRoles(loading: Boolean = uiController.isEmpty(), refreshing: Boolean = false) {
        repository.api.all(state.page, state.roleId, repository.prefs.token())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // doFinally decrements this again after success, error or disposal, so onLoadMore
                // sees zero only when no request is in flight.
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
                        // For example, a first response of 20 roles at page 0 leaves 20 rows and
                        // page 1, and the next call adds page 1's roles after them.
                        state.roles.clear()
                    }
                    state.roles.addAll(response.content)
                    state.page += 1

                    state.isLastPage = response.isLastPage
                    state.isLoaded = true
                    updateUiData(false, response.content.isNotEmpty())

                    if (state.roles.isEmpty()) {
                        viewState.onShowEmptyState()
                    }
                },
                {
                    // The rows already shown stay, and the error flag is passed to the controller
                    // to draw the retry row.
                    state.isError = true
                    updateUiData(false, false)
                }
            )
    }

    /** Redraws the list from a page callback: [loading] keeps the paging footer, [isError] the retry row. */
    fun updateRoles(loading: Boolean, isError: Boolean) {
        state.isError = isError
        updateUiData(loading, false)
    }
}

/** The role list's clicks; the unnamed handlers reach the presenter through it. */
abstract class ProfileRoleListPresenterListener(val presenter: ProfileRoleListPresenter) : ProfileRoleListUiController.Listener
