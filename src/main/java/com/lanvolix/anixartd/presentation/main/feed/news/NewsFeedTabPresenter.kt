/*
 * Runs the news tab of the feed, which shows either the general news feed or one selected
 * channel's articles. loadFeed gets the user's own channel, the subscribed channels and article
 * page 0 in parallel and stores them in the shared logic object. updateViewState then builds one
 * NewsUiControllerState from logic and filter() and passes it to the controller.
 */
package com.lanvolix.anixartd.presentation.main.feed.news

import com.lanvolix.anixartd.database.entity.article.Article
import com.lanvolix.anixartd.database.entity.channel.Channel
import com.lanvolix.anixartd.network.request.articles.ArticlesFilterRequest
import com.lanvolix.anixartd.network.response.PageableResponse
import com.lanvolix.anixartd.network.response.channels.ChannelResponse
import com.lanvolix.anixartd.presentation.main.feed.FeedTabPresenter
import com.lanvolix.anixartd.repository.ChannelRepository
import com.lanvolix.anixartd.ui.controller.main.feed.state.NewsUiControllerState
import com.lanvolix.anixartd.ui.logic.main.feed.news.NewsFeedTabUiLogic
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState

@InjectViewState
class NewsFeedTabPresenter : FeedTabPresenter<NewsFeedTabUiLogic, NewsFeedTabView>(NewsFeedTabUiLogic()) {

    override fun resolveChannel(channel: Channel): Boolean {
        // A subscribed channel that is deleted takes the unsubscribed path.
        return if (channel.isSubscribed && !channel.isDeleted) {
            logic.subscribedChannelFeed(channel)
        } else {
            logic.unsubscribedChannelFeed(channel)
        }
    }

    override fun updateViewState(showEmptyView: Boolean) {
        // The avatar falls back to the stored account avatar when there is no own channel or it
        // has no avatar.
        controller.setData(
            NewsUiControllerState(
                avatar = logic.ownChannel?.avatar ?: authRepository.getAvatarUrl(),

                channel = logic.channel,
                page = logic.page,
                channels = logic.channels,
                articles = logic.articles,

                hasNextPage = filter().hasNextPage(),
                hasPrevPage = filter().hasPrevPage(),
                showEmpty = showEmptyView,
                hasMore = logic.hasMore,
                isFailed = logic.isFailed
            ),
            listener
        )
    }

    override fun loadArticles(page: Int): Observable<PageableResponse<Article>> {
        val channel = logic.channel
        // With no selected channel, the general news feed is loaded, and only this branch sets io
        // and main-thread schedulers here.
        return if (channel == null) {
            feedRepository.feedApi.news(
                page,
                ArticlesFilterRequest(page = logic.page),
                feedRepository.prefs.token()
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        } else {
            articleRepository.channelArticles(
                page,
                logic.page,
                channel.id
            )
        }
    }

    override fun loadFeed(showProgress: Boolean, showEmptyView: Boolean) {
        // Guests get an empty ChannelResponse and an empty channel page, so each of the three
        // sources still emits once and combineLatest can fire.
        val profile = if (isLoggedIn()) {
            channelApi().profileChannel(filter().profileId())
        } else {
            Observable.just(ChannelResponse())
        }

        val channels = if (isLoggedIn()) {
            ChannelRepository.subscribedChannels(channelApi())
        } else {
            Observable.just(PageableResponse.successful(emptyList<Channel>()))
        }

        // Own channel, channel list and the first page of articles.
        Observable.combineLatest(
            profile,
            channels,
            loadArticles(0)
        ) { t1, t2, t3 ->
            Triple(t1, t2, t3)
        }
            .doOnSubscribe {
                // The two flags pick the indicator, and both can show at once.
                if (showProgress)
                    viewState.showProgressView()
                if (showEmptyView)
                    viewState.showRefreshView()
            }
            .doAfterTerminate {
                viewState.hideProgressView()
                viewState.hideRefreshView()
            }
            .subscribe({
                val channel = it.first.channel
                val subscribedChannels = it.second.content.toMutableList()
                val articles = it.third.content.toMutableList()

                // The user's own channel, when present, goes at index 0, ahead of the subscribed
                // channels.
                if (channel != null) {
                    subscribedChannels.add(0, channel)
                }

                // The feed starts again from page 0, so the endless-scroll state is reset to
                // match.
                viewState.resetEndlessScrollState()

                logic.setFeed(channel, subscribedChannels, articles)
                // A full first page means more may follow: 25 articles gives hasMore true, and 24
                // gives false.
                logic.hasMore = articles.size >= 25
                logic.isFailed = false

                updateViewState(showEmptyView = false)
            }, {
                it.printStackTrace()

                logic.hasMore = false
                logic.isFailed = true
                // With nothing shown yet, the view switches to the failed screen. Otherwise the
                // current content stays and is redrawn with isFailed set.
                if (controller.isEmpty()) {
                    viewState.onFailed()
                } else {
                    updateViewState(showEmptyView = false)
                }
            })
    }
}
