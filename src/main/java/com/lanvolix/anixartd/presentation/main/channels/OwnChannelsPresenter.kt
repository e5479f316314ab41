package com.lanvolix.anixartd.presentation.main.channels

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.repository.ChannelRepository
import com.lanvolix.anixartd.ui.controller.main.channels.OwnChannelsUiController
import com.lanvolix.anixartd.ui.state.main.channels.OwnChannelsState
import moxy.InjectViewState
import protection.strings.decoder.StringDecoder

@InjectViewState
class OwnChannelsPresenter(
    val prefs: Prefs,
    private val channelRepository: ChannelRepository
) : BasePresenter<OwnChannelsState, OwnChannelsView>(OwnChannelsState().apply {
    channels = arrayListOf()
    totalCount = 1
}) {

    val uiController = OwnChannelsUiController()
    @JvmField var activeRequests = 0

    companion object {
        const val DEFAULT_FILTER = 0
    }

    /** The screen's listener; the filter menu reaches onFilterChanged through it. */
    interface Listener : OwnChannelsUiController.Listener

    private val listener = object : OwnChannelsPresenterListener(this) {

        override fun onCreateEmptyClicked() = viewState.onCreateChannel()

        // The empty own list offers all channels instead.
        override fun onChannelsOwnAll() = onFilterChanged(1)

        override fun onAvatarClick(channelId: Long) {
            channelRepository.subscribe(channelId)
                .subscribe(
                    { subscription ->
                        state.channels.find { it.id == channelId }?.isSubscribed = subscription.isSuccess
                        reloadState()
                    },
                    { viewState.onSubscribeLimitReached() }
                )
        }

        override fun onSubscribeClick(channelId: Long) {
            channelRepository.unsubscribe(channelId)
                .subscribe(
                    {
                        state.channels.removeIf { channel -> channel.id == channelId }
                        reloadState()
                    },
                    { reloadState() }
                )
        }

        override fun onUnsubscribeClick(channelId: Long) {}

        // The title's filter button switches between the two lists.
        override fun onFilterClicked() = onFilterChanged(if (state.totalCount == 1) 0 else 1)

        override fun onFilterChanged(totalCount: Int) {
            // An unchanged filter returns early, so prefs are not rewritten and no refresh is
            // triggered.
            if (state.totalCount == totalCount)
                return

            state.totalCount = totalCount
            // Persisted before the refresh so the choice survives the next launch.
            prefs.prefs.edit().putInt(StringDecoder.decode(-46443589068342L), totalCount).apply()

            viewState.onRefreshAfterFilter()
        }

        override fun onChannel(channelId: Long) {
            viewState.onChannel(channelId)
        }

        override fun onRetry() {
            if (!state.isRefreshing || activeRequests > 0)
                return

            // Clears the refreshing flag at once so the error item goes away while the reload
            // runs.
            renderChannels(true, false)
            loadChannels(false)
        }
    }

    // By default the full progress view shows only while the controller holds no items.
    fun loadChannels(showProgress: Boolean = uiController.isEmpty(), showRefresh: Boolean = false) {
        // Passes true only when totalCount is 0, and null otherwise.
        channelRepository.loadChannels(
            state.page,
            1,
            false,
            if (state.totalCount == 0) true else null
        )
            .doOnSubscribe {
                if (showProgress) viewState.onShowProgressView()
                if (showRefresh) viewState.onShowRefreshView()
            }
            .doOnTerminate {
                if (showProgress) viewState.onHideProgressView()
                if (showRefresh) viewState.onHideRefreshView()
            }
            .doFinally { viewState.onHideRefreshView() }
            .subscribe(
                {
                    // With no view, the result is dropped and the page is not advanced, so the
                    // same page is fetched again next time.
                    if (viewState == null)
                        return@subscribe

                    // Page 1 replaces the list and later pages append to it. Each success moves on
                    // one page, for example from 1 to 2.
                    if (state.page == 1) {
                        state.channels = ArrayList(it.content)
                    } else {
                        state.channels.addAll(it.content)
                    }

                    state.page++
                    state.isLoaded = true
                    renderChannels(it.content.isEmpty(), false)
                },
                { renderChannels(false, true) }
            )
    }

    fun renderChannels(isEnd: Boolean, isRefreshing: Boolean) {
        state.isEnd = isEnd
        state.isRefreshing = isRefreshing

        uiController.setData(
            state.channels,
            prefs.flagThree,
            state.totalCount,
            isEnd,
            isRefreshing,
            listener
        )

        // True only when there are no channels and totalCount is 1.
        viewState.onChannelsRendered(state.channels.isEmpty() && state.totalCount == 1)
    }

    // Re-renders after a local list change, keeping the current end and refresh flags.
    fun reloadState() {
        renderChannels(state.isEnd, state.isRefreshing)
    }
}
