/*
 * Runs the "my feed" tab. On view start, tab 0 appends channel recommendations for state.page, and
 * other tabs call loadFeed. onFeed cancels any previous run and reads every ChannelLastSeen row
 * synchronously into channelLastSeenMap. It then combines the own blog with a subscription-count
 * request, which MyFeedTabResultHandler turns into a channels page and a feed page, and passes the
 * resulting triple to the handler again to fill state. setFeedLoading packs state, prefs and the
 * last-seen map into a MyFeedUiControllerState. Channel mutations edit the lists and may update
 * the continue button or call refreshIfNeeded.
 */
package com.lanvolix.anixartd.presentation.main.feed.my

import android.util.Log
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import com.lanvolix.anixartd.database.dao.ChannelLastSeenDao_Impl
import com.lanvolix.anixartd.database.entity.article.Article
import com.lanvolix.anixartd.database.entity.channel.Channel
import com.lanvolix.anixartd.database.entity.channel.ChannelLastSeen
import com.lanvolix.anixartd.network.response.PageableResponse
import com.lanvolix.anixartd.presentation.main.feed.FeedTabPresenter
import com.lanvolix.anixartd.ui.controller.main.feed.state.my.MyFeedUiControllerState
import com.lanvolix.anixartd.ui.state.main.feed.my.MyFeedTabState
import com.lanvolix.anixartd.utils.events.mutation.ChannelMutation
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState
import unnamed.MyFeedTabResultHandler

@InjectViewState
class MyFeedTabPresenter: FeedTabPresenter<MyFeedTabState, MyFeedTabView>(MyFeedTabState()) {

    /**
     * Requests one feed page filtered by the selected channel's id (null when none is selected)
     * and state.subscriptionCount; it fetches on io and delivers on the main thread.
     */
    override fun createFeedObservable(page: Int) = feedRepository.feedApi
        .feed(page, state.selectedChannel?.id, state.subscriptionCount, feedRepository.prefs.token)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    override fun onViewStart() {
        if (state.tab == 0) {
             channelRepository.api
                .recommendations(state.page, channelRepository.prefs.token, null, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Recommendations are appended to state.channels, not replacing them.
                    state.channels.addAll(it.content)
                    setFeedLoading(false)
                }, {
                    ignoreError(it)
                })
        } else {
            loadFeed(false)
        }
    }

    override fun loadInitial() {
        setFeedLoading(false)
    }

    var observer: Disposable? = null

    override fun onFeed(isInitial: Boolean, isLoadingFirstPage: Boolean) {
        // Disposes any earlier run so that two runs never write to state at once.
        observer?.let {
            if (!it.isDisposed) it.dispose()
        }

        // Cleared before reloading, so channels whose rows were removed from the table do not keep
        // stale dates.
        channelLastSeenMap.clear()
        // Reads the last seen article date of every channel from the local database
        val channelLastSeenDao = channelRepository.channelLastSeenDao as ChannelLastSeenDao_Impl
        val query = RoomSQLiteQuery.acquire("SELECT * FROM ChannelLastSeen", 0)
        val database = channelLastSeenDao.database
        database.assertNotSuspendingTransaction()
        // The query runs synchronously on the calling thread rather than on a scheduler.
        val cursor = database.query(query)
        val lastSeenList: ArrayList<ChannelLastSeen>
        // The finally block closes the cursor and releases the query even if a column lookup
        // throws.
        try {
            // Throws if the column is absent from the result set.
            val channelIdIndex = getColumnIndexOrThrow(cursor, "channelId")
            val lastSeenArticleDateIndex = getColumnIndexOrThrow(cursor, "lastSeenArticleDate")
            lastSeenList = ArrayList(cursor.count)
            while (cursor.moveToNext()) {
                val channelId = cursor.getLong(channelIdIndex)
                val lastSeenArticleDate = cursor.getLong(lastSeenArticleDateIndex)
                lastSeenList.add(ChannelLastSeen(channelId, lastSeenArticleDate))
            }
        } finally {
            cursor.close()
            query.release()
        }
        // If a channelId appears twice, the later row wins; for example, rows (7, 100) then (7,
        // 200) give 7 → 200.
        val lastSeenMap = lastSeenList.associate { it.channelId to it.lastSeenArticleDate }
        Log.d("ChannelLastSeen", "Loaded ${lastSeenList.size} entries from DB: $lastSeenMap")
        channelLastSeenMap.putAll(lastSeenMap)

        // The combiner splits the handler's pair into a Triple of blog, channels page and feed
        // page.
        Observables.combineLatest(
            channelRepository.loadBlog(prefs.timestamp),
            channelRepository.api
                .subscriptionCount(channelRepository.prefs.token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                // The count picks the channels and the first feed page: see MyFeedTabResultHandler.
                .flatMap {
                    @Suppress("UNCHECKED_CAST")
                    MyFeedTabResultHandler(this, 3).invoke(it) as Observable<Pair<PageableResponse<Channel>, PageableResponse<Article>>>
                }
        ) { blog, (channels, feed) -> Triple(blog, channels, feed) }
            .doOnSubscribe {
                if (isInitial) {
                    state.fetchingInitial = true
                }
                setFeedLoading(isLoadingFirstPage)
            }
            .doAfterTerminate {
                // Runs after success or error, so fetchingInitial never stays set.
                state.fetchingInitial = false
            }
            .subscribe({
                // Fills the channels (subscriptions after the own blog, or recommendations) and
                // the articles, and marks the channels first seen.
                MyFeedTabResultHandler(this, 4).invoke(it)
            }, {
                ignoreError(it)
            })
            .also { observer = it }
    }

    override fun onChannelMutated(id: Long, mutation: ChannelMutation): Boolean {
        // Captured before mutating so that noChannel can tell whether a selected channel was just
        // cleared.
        val wasMine = state.selectedChannel?.id
        val changed = if (mutation.isMuting || mutation.isDeleting) {
            val removedChannel = state.channels.removeAll { it.id == id }
            if (state.selectedChannel?.id == id) state.selectedChannel = null
            val removedArticle = state.articles.removeAll { it.channel?.id == id }
            removedChannel || removedArticle
        } else {
            state.applyMutation(id, mutation)
        }

        // Nothing changed, so no refresh or button update is needed.
        if (!changed) return false

        // Evaluate whether feed should refresh
        val noChannel = wasMine != null && state.selectedChannel == null
        val subscribedCount = state.channels.count { it.isSubscribed }

        // On tab 0, unreadCount tracks the number of subscribed channels left; for example, 3
        // subscribed gives unreadCount 3 and shows the continue button, while 0 hides it.
        if (state.tab == 0) {
            state.unreadCount = subscribedCount
            updateContinueButton()
            return changed
        }
        // On other tabs, losing all subscriptions or the selected channel calls refreshIfNeeded,
        // and the method returns false even though the lists changed.
        if (subscribedCount == 0 || noChannel) {
            refreshIfNeeded()
            return false
        }
        return changed
    }

    fun updateContinueButton() {
        // The button is shown only on tab 0 with a positive unreadCount, and hidden in every other
        // case.
        if (state.tab == 0 && state.unreadCount > 0) {
            viewState.onShowContinueButton()
        } else {
            viewState.onHideContinueButton()
        }
    }

    override fun setFeedLoading(isLoadingFirstPage: Boolean) {
        var data = MyFeedUiControllerState(
            state.channel?.avatar ?:
                "https://s.${prefs.email}/avatars/no_avatar.jpg",
            state.selectedChannel,
            state.selectedFilter,
            state.channels,
            state.articles,
            !state.isEnd,
            state.isError,
            isLoadingFirstPage,
            prefs.flag,
            state.isAvatarVisible(),
            prefs.timestamp,
            state.tab,
            state.subscriptionCount,
            channelLastSeenMap
        )

        uiController.setData(data, listener)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
