package com.lanvolix.anixartd.presentation.main.profile.friends

import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.repository.ProfileRepository
import com.lanvolix.anixartd.ui.controller.main.profile.friends.ProfileFriendRequestsUiController
import com.lanvolix.anixartd.ui.state.main.profile.friends.ProfileFriendRequestsState

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import moxy.InjectViewState
import unnamed.FriendRequestResultHandler

/**
 * The state starts with an empty requests list, so find and remove never touch an unset list.
 */
@InjectViewState
class ProfileFriendRequestsPresenter(val repository: ProfileRepository) :
    BasePresenter<ProfileFriendRequestsState, ProfileFriendRequestsView>(ProfileFriendRequestsState()) {
    companion object {
        const val INIT_MARKER = 0
        /**
         * loadMore uses this requests type value to load incoming requests. Any other type loads
         * outgoing ones.
         */
        const val START_PAGE = 0
    }

    @JvmField

    var pendingLoads: Int = 0
    val uiController = ProfileFriendRequestsUiController()

    val listener = object : ProfileFriendRequestsUiController.Listener {
        override fun onProfile(profileId: Long) {
            viewState.onProfile(profileId)
        }

        // The accept button sends a request back; the other one hides an incoming request or
        // cancels an outgoing one.
        override fun onAction(actionType: Int, profileId: Long) {
            when (actionType) {
                R.id.btn_positive -> onAcceptRequest(1, profileId)
                R.id.btn_negative -> onItemAction(if (state.requestsType == START_PAGE) 2 else 3, profileId)
            }
        }

        override fun onSecondaryAction(actionType: Int, profileId: Long) {}

        override fun onSelected(section: Int?) {}

        // Only action 1 reaches the repository. Any other value returns without a call. The reply
        // goes to FriendRequestResultHandler, whose ProfileFriendStatusEvent takes an accepted
        // request out of this list and into the friends screen; a refusal leaves the list as it is.
        fun onAcceptRequest(action: Int, profileId: Long) {

            (state.requests)
                .find { it.id == profileId }
                ?.also { requests ->
                    val request = when (action) {
                        1 -> repository.sendFriendRequest(requests.id)
                        else -> return
                    }
                    request.subscribe(
                        { FriendRequestResultHandler(this@ProfileFriendRequestsPresenter, requests, 0).invoke(it) },
                        {
                            viewState.onFriendRequestFailed()
                        })
                }
        }

        fun onItemAction(type: Int, targetId: Long) {
            (repository to state.requests).let { (repository, requests) ->
                requests.find { it.id == targetId }
                    ?.also { item ->
                        // 2 hides the request, 3 removes it
                        val request = when (type) {
                            2 -> {
                                // This call switches to io and back to the main thread itself. The
                                // return skips the shared subscribe below.
                                repository.friendApi.requestHide(item.id, repository.prefs.getToken())
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(
                                        { FriendRequestResultHandler(this@ProfileFriendRequestsPresenter, item, 2).invoke(it) },
                                        {
                                            viewState.onFriendRequestFailed()
                                        }
                                    )
                                return
                            }
                            3 -> repository.removeFriendRequest(item.id)
                            else -> return
                        }

                        request.subscribe(
                            { FriendRequestResultHandler(this@ProfileFriendRequestsPresenter, item, 1).invoke(it) },
                            { viewState.onFriendRequestFailed() }
                        )
                    }
            }
        }

        // A retry goes ahead only while isLoading is clear and pendingLoads is zero or negative.
        override fun onRetry() {
            if (state.isLoading || pendingLoads > 0)
                return

            // The list is redrawn as last page and not loading before the request is sent again
            // without the progress view.
            applyData(true, false)
            loadMore(false)
        }

        fun onPageChanged(page: Int?) {}
    }

    // The progress view shows by default only while the controller is empty, so later pages load
    // without it.
    fun loadMore(showProgressView: Boolean = uiController.isEmpty, showRefreshView: Boolean = false) {
        with(repository) {
            // START_PAGE loads incoming requests, anything else outgoing ones
            val request = when (state.requestsType) {
                // The current page and the stored token go with both request kinds.
                START_PAGE -> friendApi.requestsIn(state.page, prefs.getToken())
                else -> friendApi.requestsOut(state.page, prefs.getToken())
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

            request.doOnSubscribe {
                pendingLoads++
                if (showProgressView) viewState.onShowProgressView()
                if (showRefreshView) viewState.onShowRefreshView()
            }
                .doOnTerminate {
                    if (showProgressView) viewState.onHideProgressView()
                    if (showRefreshView) viewState.onHideRefreshView()
                }
                .doFinally {
                    pendingLoads--
                    // doFinally redraws after success, error or dispose, so the list always
                    // reflects the latest state.
                    applyData()
                }
                .subscribe(
                    { state.applyPage(it) },
                    {
                        state.isError = true
                        viewState.onFriendRequestFailed()
                    }
                )
        }
    }

    // The defaults keep the current flags. Explicit values are written into state before the whole
    // list is pushed to the controller.
    fun applyData(isLastPage: Boolean = state.isLastPage, isLoading: Boolean = state.isLoading) {
        state.isLastPage = isLastPage
        state.isLoading = isLoading

        uiController.setData(
            state.requestsType,
            state.requests,
            state.totalCount,
            !state.isLastPage,
            state.isError,
            listener
        )
    }

    /** Redraws after a page: more pages follow while [hasMore]; [isError] shows the retry row. */
    fun updateView(hasMore: Boolean, isError: Boolean) {
        state.isError = isError
        applyData(!hasMore, false)
    }
}
