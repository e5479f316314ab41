/*
 * Loads a block list page by page and lets the user unblock profiles. loadBlockList requests
 * state.page with the stored token and merges the result into state.blockedProfiles. Every path
 * ends in updateData, which pushes the list and the refreshing and empty flags to uiController.
 * The listener turns list events into work: reaching the end loads the next page, an unblock
 * removes the profile remotely and then locally, and a profile tap goes to the view.
 */
package com.lanvolix.anixartd.presentation.main.profile

import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.repository.ProfileRepository
import com.lanvolix.anixartd.ui.controller.main.profile.ProfileBlockListUiController
import com.lanvolix.anixartd.ui.state.main.profile.ProfileBlockListState

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import moxy.InjectViewState

@InjectViewState
class ProfileBlockListPresenter(
    val repository: ProfileRepository
) : BasePresenter<ProfileBlockListState, ProfileBlockListView>(ProfileBlockListState().apply { blockedProfiles = ArrayList() }) {

    val uiController = ProfileBlockListUiController()
    @JvmField
    var pendingRequests = 0

    val listener = object : ProfileBlockListUiController.Listener {
        override fun onUnblockRequested(action: Int, profileId: Long) {
            // An id that is not in the loaded list, or any action other than 1, does nothing.
            val profile = state.blockedProfiles.find { it.id == profileId }
            if (profile != null) {
                // Action 1 removes the profile from the block list
                if (action == 1) {
                    repository.blockListApi.removeFromBlockList(profile.id, repository.prefs.getToken())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            state.blockedProfiles.remove(profile)
                            updateData(false, false)
                        }, {
                            // On failure the list is left unchanged, and the current flags are
                            // pushed again.
                            updateData()
                        })
                }
            }
        }

        override fun onEndReached() {
            // A load starts only while more pages remain and no request is counted as
            // pending.
            if (!state.isLastPage && pendingRequests <= 0) {
                // The true passed here is overwritten when loadBlockList subscribes: both of its
                // flags are false, so doOnSubscribe sets isRefreshing to false.
                updateData(true, false)
                loadBlockList(false)
            }
        }

        override fun onProfile(profileId: Long) {
            viewState.onProfile(profileId)
        }

        override fun onItemChanged(position: Int, profileId: Long) {}
        override fun onPageChanged(page: Int?) {}
    }

    // The showProgress default is read at call time, so it is true exactly when
    // uiController.isEmpty() returns true at that moment.
    fun loadBlockList(showProgress: Boolean = uiController.isEmpty(), showRefresh: Boolean = false) {
        repository.blockListApi.blockList(state.page, repository.prefs.getToken())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                state.isRefreshing = showProgress || showRefresh
                updateData(state.isRefreshing, state.isEmpty)
            }
            .doOnTerminate {
                // doOnTerminate runs before the subscribe callbacks and doFinally runs after them,
                // so the final updateData sees the page already merged.
                if (showProgress || showRefresh) state.isRefreshing = false
            }
            .doFinally { updateData() }
            .subscribe({ page ->
                if (page.isFirst) {
                    state.blockedProfiles.clear()
                }
                state.blockedProfiles.addAll(page.content)
                state.isEmpty = state.blockedProfiles.isEmpty()
                // The page index advances only while more pages remain.
                state.isLastPage = page.isLastPage
                // For example, a page at index 2 that is not the last moves state.page to 3 for
                // the next onEndReached.
                if (!page.isLastPage) state.page++
            }, {
                state.isRefreshing = false
                state.isEmpty = state.blockedProfiles.isEmpty()
            })
    }

    // Without arguments the current state flags are re-applied
    fun updateData(isRefreshing: Boolean = state.isRefreshing, isEmpty: Boolean = state.isEmpty) {
        state.isRefreshing = isRefreshing
        state.isEmpty = isEmpty
        uiController.setData(state.blockedProfiles, state.lastUpdateTime, isRefreshing, isEmpty, listener)
    }

    companion object {
        const val TAG = 0
        const val INITIAL_OFFSET = 0
    }
}
