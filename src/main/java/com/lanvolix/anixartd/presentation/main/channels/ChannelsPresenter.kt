/*
 * Drives a paged list of channels and blogs. loadChannels requests the next page using the filters
 * held in state, appends the results and re-renders through updateData. updateData pushes the
 * whole state to uiController together with listener. Item callbacks from the list find the entry
 * by id in state.channels, then either route the view to a profile or channel, or follow and
 * unfollow through the profile or channel repository and re-render. pendingRequests counts loads
 * in flight, so a retry starts only when none is running.
 */
package com.lanvolix.anixartd.presentation.main.channels

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.repository.ChannelRepository
import com.lanvolix.anixartd.repository.ProfileRepository
import com.lanvolix.anixartd.ui.controller.main.channels.ChannelsUiController
import com.lanvolix.anixartd.ui.state.main.channels.ChannelsState

import moxy.InjectViewState

@InjectViewState
class ChannelsPresenter(
    private val profileRepository: ProfileRepository,
    private val channelRepository: ChannelRepository,
    private val prefs: Prefs
) : BasePresenter<ChannelsState, ChannelsView>(ChannelsState().apply {
    /**
     * Starts with a mutable empty list so each loaded page can be appended with addAll.
     */
    channels = ArrayList()
}) {

    companion object {
        const val DEFAULT_PAGE: Int = 0
    }

    val uiController = ChannelsUiController()

    // Number of channel page requests still in flight
    @JvmField
    var pendingRequests: Int = 0

    private val listener = object : ChannelsUiController.Listener {
        override fun onChannel(channelId: Long) {
            // Ids not found in the current list are ignored.
            val channelPair = state.channels.firstOrNull { it.id == channelId } ?: return

            // Blogs open a profile and plain channels open a channel, both using blogOrChannelId
            // rather than the list id.
            if (channelPair.isBlog) {
                viewState.onProfile(channelPair.blogOrChannelId)
            } else {
                viewState.onChannel(channelPair.blogOrChannelId)
            }
        }

        override fun onSubscribeClick(channelId: Long) {
            // While prefs.flag is true no request is sent, and the view shows the need-auth prompt
            // instead.
            if(prefs.flag){
                viewState.onShowNeedAuth()
            } else {
                val item = state.channels.firstOrNull { it.id == channelId } ?: return

                if (item.isBlog) {
                    // A blog item without blogProfileId cannot be followed, so the click is
                    // dropped.
                    val profileId = item.blogProfileId ?: return
                    profileRepository.sendFriendRequest(profileId).subscribe({
                        item.isSubscribed = true
                        updateData()
                    }, {
                        // On failure the item keeps its old isSubscribed value and the list is
                        // only re-rendered.
                        updateData()
                    })
                } else {
                    channelRepository.subscribe(item.id).subscribe({
                        item.isSubscribed = true
                        updateData()
                    }, {
                        updateData()
                    })
                }
            }
        }

        override fun onAvatarClick(channelId: Long) {

        }

        override fun onUnsubscribeClick(channelId: Long) {
            if(prefs.flag){
                viewState.onShowNeedAuth()
            } else {
                val item = state.channels.firstOrNull { it.id == channelId } ?: return

                if (item.isBlog) {
                    val profileId = item.blogProfileId ?: return
                    profileRepository.removeFriendRequest(profileId).subscribe({
                        item.isSubscribed = false
                        updateData()
                    }, {
                        updateData()
                    })
                } else {
                    channelRepository.unsubscribe(item.id).subscribe({
                        item.isSubscribed = false
                        updateData()
                    }, {
                        updateData()
                    })
                }
            }
        }

        override fun onRetry() {
            // A failed load sets isLoading to true, so retry runs only after an error and only
            // when no load is in flight. It clears the error footer first and reloads without the
            // full-screen progress view.
            if (state.isLoading && (pendingRequests <= 0)) {
                updateData(true, false)
                loadChannels(false)
            }
        }
    }

    // showProgress defaults to true only while the list is empty. Example: the first call shows
    // progress; once page 0 arrives and page becomes 1, the next call does not.
    fun loadChannels(showProgress: Boolean = uiController.isEmpty(), showRefresh: Boolean = false) {
        channelRepository.loadChannels(
            state.page,
            state.permission,
            state.isBlog,
            state.isSubscribed
        )
            .doOnSubscribe {
                // Incremented on subscription and decremented in doFinally, which also runs on
                // dispose, so the count returns to zero after success, error or cancel.
                pendingRequests++
                if (showProgress) viewState.onShowProgressView()
                if (showRefresh) viewState.onShowRefreshView()
            }
            .doOnTerminate {
                // doOnTerminate hides the indicators after both success and error.
                if (showProgress) viewState.onHideProgressView()
                if (showRefresh) viewState.onHideRefreshView()
            }
            .doFinally {
                pendingRequests--
            }.subscribe({ response ->
                state.channels.addAll(response.content)
                state.isLoaded = true
                // The page advances only on success, so a retry requests the same page again.
                state.page++
                updateData(false, false)
            }, {
                // Sets isLoading as the error state that onRetry checks.
                updateData(false, true)
            })
    }

    // The defaults keep the current flags, so a bare updateData() just re-renders the list after
    // an item changes.
    fun updateData(isEnd: Boolean = state.isEnd, isLoading: Boolean = state.isLoading) {
        state.isEnd = isEnd
        state.isLoading = isLoading

        uiController.setData(
            state.channels,
            1,
            prefs.flagThree,
            isEnd,
            isLoading,
            listener
        )
    }
}
