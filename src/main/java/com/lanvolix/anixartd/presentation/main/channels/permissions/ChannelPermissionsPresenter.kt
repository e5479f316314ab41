/*
 * Loads a channel's permission holders page by page and sends manage requests for single profiles.
 * Results are kept in the shared state object and pushed to the list controller. Each request goes
 * to the repository's API on the io scheduler and returns to the main thread. Loads bump
 * pendingLoads and show or hide the progress or refresh views around the request.
 * uiController.setData is called only from updateUiState, together with the listener that routes
 * list events back here. state.channel must be set before loadPermissions or managePermission
 * runs.
 */
package com.lanvolix.anixartd.presentation.main.channels.permissions

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.database.entity.profile.ChannelProfile
import com.lanvolix.anixartd.network.request.channels.ChannelPermissionManageRequest
import com.lanvolix.anixartd.network.request.channels.ChannelPermissionsFilterRequest
import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.repository.ChannelRepository
import com.lanvolix.anixartd.ui.controller.main.channels.permissions.ChannelPermissionsUiController
import com.lanvolix.anixartd.ui.controller.main.channels.permissions.state.ChannelPermissionsUiControllerState
import com.lanvolix.anixartd.ui.state.main.channels.permissions.ChannelPermissionsState

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import moxy.InjectViewState

@InjectViewState
class ChannelPermissionsPresenter(
    private val prefs: Prefs,
    private val repository: ChannelRepository,
) : BasePresenter<ChannelPermissionsState, ChannelPermissionsView>(
    ChannelPermissionsState().apply {
        /**
         * Starts with an empty list so loadPermissions can append pages with addAll.
         */
        profiles = ArrayList()
    }
) {

    companion object {
        const val initialOffset = 0

        /**
         * Lets outside code re-push the stored isLoading and isEnd flags to the controller without
         * a new request.
         */
        fun updateState(presenter: ChannelPermissionsPresenter) = presenter.restoreState()
    }

    private fun restoreState() = with(state) {
        updateUiState(isLoading, isEnd)
    }

    // Number of permission loads currently in flight
    @JvmField
    var pendingLoads = 0

    // Routes list events back to the presenter; it is handed to the controller on every
    // updateUiState.
    private val listener = object : ChannelPermissionsUiController.Listener {
        override fun onSubscribe(targetProfileId: Long) {
            // Ids not in the loaded list are ignored; a match is sent to managePermission with
            // null flags.
            state.profiles.find { it.id == targetProfileId }?.let {
                managePermission(it, null)
            }
        }

        override fun onRetry() {
            // Retries only when the last load left isEnd set and no load is in flight, so repeated
            // taps don't start parallel requests for the same page.
            if (state.isEnd && pendingLoads <= 0) {
                updateUiState(true, false)
                // showProgress is false, so loading is signalled only by the loadable row set on
                // the line above, not by the full progress view.
                loadPermissions(false)
            }
        }

        override fun onMenuItemSelected(itemId: Int, target: Long) {
        }

        override fun onAddClick() {
            viewState.onPermissionAdd()
        }

        override fun onProfile(profileId: Long) {
            viewState.onProfile(profileId)
        }
    }

    val uiController = ChannelPermissionsUiController()

    fun updateUiState(
        isLoading: Boolean,
        isEnd: Boolean
    ) {
        state.isLoading = isLoading
        state.isEnd = isEnd

        // isEnd is passed as hasError, so an empty page and a failed load give the controller the
        // same flag.
        val uiState = ChannelPermissionsUiControllerState(
            state.profiles,
            shouldUseMirrorUrls = prefs.getFlagThree(),
            isLoadable = isLoading,
            hasError = isEnd
        )
        uiController.setData(uiState, listener)
    }

    fun managePermission(profile: ChannelProfile, flags: Int?) {
        // The !! throws if no channel has been set in state.
        val channelId = state.channel!!.id
        val request = ChannelPermissionManageRequest(profile.id, flags)
        repository.api.permissionManage(channelId, request, repository.prefs.getToken())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                unnamed.SwitchingCallback(5, this, flags, profile).invoke(it)
                // The view is told only after the callback has run on the response.
                viewState.onPermissionManaged()
            }, {
                // Failures are only logged; the view gets no callback.
                it.printStackTrace()
            })
    }

    fun loadPermissions(
        showProgress: Boolean = uiController.isEmpty,
        showRefresh: Boolean = false
    ) {
        val channelId = state.channel!!.id
        val request = ChannelPermissionsFilterRequest(
            state.permission ?: 0
        )
        repository.api.permissions(channelId, state.page, request, repository.prefs.getToken())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Counted when the subscription starts, so onRetry treats this load as in flight
                // right away.
                pendingLoads++

                if (showProgress) {
                    updateUiState(true, false)
                    viewState.onShowProgressView()
                }

                if (showRefresh) {
                    viewState.onShowRefreshView()
                }
            }
            .doOnEach {
                // Hides whichever indicator was shown, on success and on error alike, before the
                // subscribe callbacks run.
                if (showProgress) {
                    viewState.onHideProgressView()
                }

                if (showRefresh) {
                    viewState.onHideRefreshView()
                }
            }
            .doFinally {
                // Runs after success, error or disposal, so the counter comes back down in each
                // case.
                pendingLoads--
            }
            .subscribe({ response ->
                updateUiState(false, response.content.isEmpty())

                if (response.totalCount != null) {
                    // Keeps the total from the last response that carried one; a null total leaves
                    // the old value.
                    state.totalCount = response.totalCount!!.toInt()
                }
                // Example: at page 0 with 20 returned profiles, page becomes 1, the 20 are
                // appended and isEnd is reset to false. An empty page leaves page unchanged and
                // isEnd true.
                if (response.content.isNotEmpty()) {
                    state.page++
                    state.isLoaded = true

                    state.profiles.addAll(response.content)
                    // This second call clears the isEnd flag set above and pushes the grown list.
                    updateUiState(false, false)
                }

                viewState.onPermissions()
            }, {
                it.printStackTrace()
                // An error sets isEnd, which is the condition that lets onRetry run again.
                updateUiState(false, true)
            })
    }

}
