/*
 * Runs the latest-articles feed tab. onFeed pairs the user's own blog with page 0 of the latest
 * articles, stores both in state, and setFeedLoading packs state and prefs into a
 * LatestFeedUiControllerState for uiController. Network calls run on the io scheduler and deliver
 * on the main thread, so state and uiController are only touched there. The subscription is kept
 * in observer and disposed in onDestroy. Channel mutations remove or update channels and articles
 * in place and report whether anything changed.
 */
package com.lanvolix.anixartd.presentation.main.feed.latest

import com.lanvolix.anixartd.network.response.channels.ChannelResponse
import com.lanvolix.anixartd.presentation.main.feed.FeedTabPresenter
import com.lanvolix.anixartd.ui.controller.main.feed.state.latest.LatestFeedUiControllerState
import com.lanvolix.anixartd.ui.state.main.feed.latest.LatestFeedTabState
import com.lanvolix.anixartd.utils.events.mutation.ChannelMutation
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState

@InjectViewState
class LatestFeedTabPresenter: FeedTabPresenter<LatestFeedTabState, LatestFeedTabView>(LatestFeedTabState()) {

    @JvmField var observer: Disposable? = null

    override fun createFeedObservable(page: Int) = feedRepository.feedApi
        .latestArticles(page, feedRepository.prefs.token)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    override fun onFeed(isInitial: Boolean, isLoadingFirstPage: Boolean) {
        // When prefs.flag is false the blog is loaded with prefs.timestamp; otherwise an empty
        // ChannelResponse is emitted so that combineLatest still gets a value from both sources
        // and fires.
        val blogObs: Observable<ChannelResponse> = if (!prefs.flag) {
            channelRepository.loadBlog(prefs.timestamp)
        } else {
            Observable.just(ChannelResponse())
        }

        val feedObs = createFeedObservable(0)
        // combineLatest emits only after both sources have emitted, and each later emission from
        // either one re-runs the handler with the latest pair.
        observer = Observables.combineLatest(blogObs, feedObs)
            .doOnSubscribe {
                if (isInitial) {
                    state.fetchingInitial = true
                }
                setFeedLoading(isLoadingFirstPage)
            }
            .doAfterTerminate {
                state.fetchingInitial = false
            }
            .subscribe({ (blog, feedResp) ->
                state.channel = blog.channel
                // Clearing before addAll replaces the list with page 0 instead of appending to it.
                state.articles.clear()
                state.articles.addAll(feedResp.content)
                // Marked filled, so a page 0 from loadFeed that lands later replaces the list too.
                state.hasArticles = true
                setFeedLoading(false)
            }, {
                ignoreError(it)
            })
    }

    /**
     * Only re-renders the current state; no request is made.
     */
    override fun loadInitial() {
        setFeedLoading(false)
    }

    /**
     * Muting or deleting removes the channel, clears it as the current channel and drops its
     * articles, returning true if either list shrank; for example, deleting channel 5 when only
     * two of its articles are listed returns true. Any other mutation is handed to
     * state.applyMutation, whose result is returned.
     */
    override fun onChannelMutated(id: Long, mutation: ChannelMutation): Boolean {
        return if (mutation.isMuting || mutation.isDeleting) {
            val removedChannel = state.channels.removeAll { it.id == id }
            if (state.channel?.id == id) state.channel = null
            val removedArticle = state.articles.removeAll { it.channel?.id == id }
            removedChannel || removedArticle
        } else {
            state.applyMutation(id, mutation)
        }
    }

    override fun setFeedLoading(isLoadingFirstPage: Boolean) {
        // The avatar falls back to authRepository.getAvatarUrl() when no channel is loaded, and
        // more items are offered while state.isEnd is false.
        val data = LatestFeedUiControllerState(
            state.channel?.avatar ?: authRepository.getAvatarUrl(),
            state.articles,
            !state.isEnd,
            state.isError,
            prefs.flag,
            state.isAvatarVisible()
        )

        uiController.setData(data, listener)
    }

    override fun onDestroy() {
        // The parent is torn down first, and then the feed subscription is disposed.
        super.onDestroy()
        observer?.dispose()
    }

    companion object {
        const val DEFAULT_INDEX = 0
        const val defaultIndex = DEFAULT_INDEX
    }
}
