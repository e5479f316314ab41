/*
 * Drives the channel subscriber search screen: it pages subscriber results from the search API
 * into the shared state list, pushes that list to the UI controller, and turns row taps and menu
 * picks into block calls on the channel repository. Each request shows an indicator when
 * subscribed and hides them all when it ends, and a failure is reported through the failed layout.
 * Every network call here needs state.channel to be set first.
 */
package com.lanvolix.anixartd.presentation.main.search.channel.subscriber

import com.lanvolix.anixartd.database.entity.channel.ChannelBlock
import com.lanvolix.anixartd.database.entity.profile.ChannelProfile
import com.lanvolix.anixartd.network.request.search.SearchRequest
import com.lanvolix.anixartd.presentation.main.search.SearchPresenter
import com.lanvolix.anixartd.repository.ChannelRepository
import com.lanvolix.anixartd.ui.controller.main.search.state.ChannelSubscriberSearchUiControllerState
import com.lanvolix.anixartd.ui.state.main.search.ChannelSubscriberSearchState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState

@InjectViewState
class ChannelSubscriberSearchPresenter(private val channelRepository: ChannelRepository) :
    SearchPresenter<ChannelSubscriberSearchState, ChannelSubscriberSearchView>(
        ChannelSubscriberSearchState(null).apply { subscribers = ArrayList() }
    ) {
    companion object {
        const val defaultIndex = 0
    }

    // Fetches one page of subscribers for state.channel at state.page, sorted by state.sort, with
    // the stored token. With add false, the refresh view shows if state.isRefreshing is set,
    // otherwise the loading view shows. With add true, only the progress view shows, and nothing
    // shows when useFilter is also true. Throws if state.channel is null.
    override fun loadSearchResults(add: Boolean, useFilter: Boolean) {
        searchRepository.api.channelSubscribersSearch(
            state.channel!!.id,
            state.page,
            SearchRequest(state.sort, state.total),
            searchRepository.prefs.getToken()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                if (!add) {
                    if (state.isRefreshing) viewState.onShowRefreshView()
                    else viewState.onShowLoadingView()
                } else {
                    if (!useFilter) viewState.onShowProgressView()
                }
            }
            .doFinally {
                // Hides all three indicators on success, error or disposal, no matter which one
                // doOnSubscribe showed.
                viewState.onHideLoadingView()
                viewState.onHideProgressView()
                viewState.onHideRefreshView()
            }
            .subscribe({ searchResponse ->
                // The first page replaces the list, later pages are appended
                if (state.page == 0) state.subscribers.clear()
                // Example: page 0 returning 20 profiles leaves 20 entries, and page 1 returning 20
                // more makes 40.
                state.subscribers.addAll(searchResponse.content)

                updateUiState()
            }, {
                // On error the list stays as it was and no UI state update is pushed.
                viewState.onShowFailedLayout()
            })
    }

    // Sends a block or unblock of subscriber in state.channel through manageBlock, passing the
    // optional duration and the comment and collection flags through unchanged. On success it
    // records isBlocked on the subscriber object and forwards the returned block to the view.
    fun loadSubscriberProfile(
        subscriber: ChannelProfile,
        isBlocked: Boolean,
        timeElement: String?,
        timeValue: Long?,
        includeComments: Boolean,
        includeCollections: Boolean,
    ) {
        channelRepository.manageBlock(
            state.channel!!.id,
            subscriber.id,
            isBlocked,
            timeElement,
            timeValue,
            includeComments,
            includeCollections,
        )
            .doOnSubscribe {
                viewState.onShowLoadingView()
            }
            .doFinally {
                viewState.onHideLoadingView()
            }
            .subscribe({ response ->
                subscriber.isBlocked = isBlocked
                viewState.onBlock(subscriber.id, response.channelBlock!!)
            }, {
                viewState.onShowFailedLayout()
            })
    }

    // Rebuilds the whole controller state from the presenter state on every call;
    // isAdministratorOrHigher falls back to false while no channel is set.
    override fun updateUiState() {
        uiController.setData(
            ChannelSubscriberSearchUiControllerState(
                prefs.getCounter(),
                state.filter,
                state.results,
                state.tab,
                state.innerTab,
                state.isRefreshing,
                state.subscribers,
                null,
                null,
                state.channel?.isAdministratorOrHigher ?: false,
                false,
                channelSearchListener
            ),
            listener
        )
    }

    // Row callbacks look the subscriber up by id in state.subscribers; an id that is not in the
    // loaded list is ignored.
    private val channelSearchListener = object : ChannelSubscriberSearchUiControllerState.ChannelSubscriberSearchListener {
        override fun onProfile(subscriberId: Long) {
            state.subscribers.find { it.id == subscriberId }?.run {
                viewState.onChannelSubscriber(this)
            }
        }

        override fun onMenuItemSelected(itemId: Int, subscriberId: Long) {
            state.subscribers.find { it.id == subscriberId }?.let { subscriber ->
                when (itemId) {
                    // Menu items 0 and 1 both call block for this subscriber in the current
                    // channel. Only the view is notified; the subscriber object is not changed on
                    // this path.
                    0, 1 -> {
                        val profileId = subscriber.id
                        channelRepository.block(profileId, state.channel!!.id)
                            .doOnSubscribe {
                                viewState.onShowLoadingView()
                            }
                            .doFinally {
                                viewState.onHideLoadingView()
                            }
                            .subscribe({ response ->
                                viewState.onBlock(profileId, response.channelBlock!!)
                            }, {
                                viewState.onShowFailedLayout()
                            })
                    }
                    // Item 2 lifts the block: isBlocked false, with no duration and no comment or
                    // collection options. Any other item id does nothing.
                    2 -> {
                        loadSubscriberProfile(
                            subscriber = subscriber,
                            isBlocked = false,
                            timeElement = null,
                            timeValue = null,
                            includeComments = false,
                            includeCollections = false
                        )
                    }
                }
            }
        }

        override fun onSubscribe(subscriberProfileId: Long) {}
    }
}
