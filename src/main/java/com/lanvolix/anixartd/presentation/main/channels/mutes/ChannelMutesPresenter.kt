/*
 * Loads muted channels page by page, feeds them to a list controller, and reacts to taps on that
 * list. loadMutes fetches one page through the repository's API with the stored token, appends it
 * to the shared state and calls updateView. updateView pushes that state into uiController
 * together with the listener. The listener retries a failed load, unmutes a channel through the
 * repository and clears its muted flag, or opens the tapped item through the view state.
 * pendingLoads counts requests in flight so that a retry is not started while one is still
 * running.
 */
package com.lanvolix.anixartd.presentation.main.channels.mutes

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.repository.ChannelRepository
import com.lanvolix.anixartd.ui.controller.main.channels.mutes.ChannelMutesUiController
import com.lanvolix.anixartd.ui.controller.main.channels.mutes.state.ChannelMutesUiControllerState
import com.lanvolix.anixartd.ui.state.main.channels.mutes.ChannelMutesState

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import moxy.InjectViewState

@InjectViewState
class ChannelMutesPresenter(
    private val prefs: Prefs,
    private val channelRepository: ChannelRepository
) : BasePresenter<ChannelMutesState, ChannelMutesView>(ChannelMutesState()) {
    /*
     * Данные
     */
    companion object {
        const val DEFAULT_OFFSET = 0
    }

    /**
     * Raised when a request subscribes and lowered when it ends; onRetry reloads only while this
     * is zero or below.
     */
    @JvmField
    var pendingLoads = 0

    /*
     * Контроллер
     */
    val uiController = ChannelMutesUiController()
    private val listener = object : ChannelMutesUiController.Listener {
        override fun onRetry() {
            // state.isLoading holds the error flag, because updateView passes it on as hasError. A
            // retry therefore runs only after a failed load with nothing in flight. It clears the
            // flag first, then reloads without the loading view.
            if (state.isLoading && pendingLoads <= 0) {
                updateView(false, false)
                loadMutes(false)
            }
        }

        override fun onSubscribeClick(channelId: Long) {}

        override fun onUnsubscribeClick(channelId: Long) {
            // Ids that are not in the loaded list are ignored.
            val channel = state.mutes.find { it.id == channelId } ?: return

            channelRepository.unmute(channel.id)
                .doOnSubscribe {
                    pendingLoads++
                }
                .doOnTerminate {
                    pendingLoads--
                }
                .subscribe(
                    {
                        // The item is changed in place in state.mutes, so the next setData draws
                        // it as unmuted.
                        channel.isMuted = false
                        updateView()
                    },
                    {
                        it.printStackTrace()
                    }
                )
        }

        override fun onChannel(channelId: Long) {
            val channel = state.mutes.find { it.id == channelId } ?: return

            // Blogs open as a profile and other channels open as a channel, both by
            // blogOrChannelId.
            if(channel.isBlog) {
                viewState.onProfile(channel.blogOrChannelId)
            } else {
                viewState.onChannel(channel.blogOrChannelId)
            }
        }

        override fun onAvatarClick(channelId: Long) {}
    }

    /*
     * Загрузка данных с сервака
     */
    fun loadMutes(showProgress: Boolean = uiController.isEmpty(), isRefresh: Boolean = false) {
        val page = state.page

        // showProgress defaults to whether the list is still empty, so by default only the first
        // load shows the loading view.
        channelRepository.api.mutes(page, channelRepository.prefs.token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                pendingLoads++

                if (showProgress)
                    viewState.onShowLoadingView()
                if (isRefresh)
                    viewState.onShowRefreshView()
            }
            .doOnTerminate {
                if (showProgress)
                    viewState.onHideLoadingView()
                if (isRefresh)
                    viewState.onHideRefreshView()
            }
            .doFinally {
                pendingLoads--
            }
            .subscribe(
                { response ->
                    val mutes = response.mutes

                    // For example, page 0 returning items sets page to 1 with isEnd false; an
                    // empty page 1 then sets page to 2 with isEnd true, and isLoadable becomes
                    // false.
                    state.page++
                    state.isEnd = mutes.isEmpty()
                    state.mutes.addAll(mutes)
                    state.isLoaded = true

                    updateView()
                },
                {
                    // On failure, paging stays open and the error flag is set, which shows the
                    // error state and lets onRetry run.
                    updateView(false, true)
                }
            )
    }

    /*
     * Обновление UI
     */
    fun updateView(isEnd: Boolean = state.isEnd, isLoading: Boolean = state.isLoading) {
        // The defaults keep the current flags; the state is written first, so the controller and
        // the state agree.
        state.isEnd = isEnd
        state.isLoading = isLoading

        uiController.setData(
            ChannelMutesUiControllerState(
                channels = state.mutes,
                shouldUseMirrorUrls = prefs.flagThree,
                isLoadable = !isEnd,
                hasError = isLoading
            ),
            listener
        )
    }
}
