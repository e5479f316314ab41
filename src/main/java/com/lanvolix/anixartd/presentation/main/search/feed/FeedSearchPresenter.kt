/*
 * Loads and shows feed search results: loadSearchResults fetches one page of tags, channels, blogs
 * and articles for the query in state, merges the reply into FeedSearchState and calls
 * updateUiState. updateUiState packs state and prefs into a FeedSearchUiControllerState for the UI
 * controller. Article actions go through an ArticlePresenterDelegate that shares this state via
 * getState, and the view's start and stop are passed on to it.
 */
package com.lanvolix.anixartd.presentation.main.search.feed

import com.lanvolix.anixartd.network.request.search.SearchRequest
import com.lanvolix.anixartd.presentation.main.common.ArticleDelegateContract
import com.lanvolix.anixartd.presentation.main.common.ArticlePresenterDelegate
import com.lanvolix.anixartd.presentation.main.search.SearchPresenter
import com.lanvolix.anixartd.repository.ArticleRepository
import com.lanvolix.anixartd.repository.ChannelRepository
import com.lanvolix.anixartd.repository.ProfileRepository
import com.lanvolix.anixartd.ui.controller.main.search.state.FeedSearchUiControllerState
import com.lanvolix.anixartd.ui.state.main.search.FeedSearchState

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import moxy.InjectViewState

@InjectViewState
class FeedSearchPresenter(override val profileRepository: ProfileRepository, override val channelRepository: ChannelRepository , override val articleRepository: ArticleRepository): SearchPresenter<FeedSearchState, FeedSearchView>(
FeedSearchState()), ArticleDelegateContract.Presenter {
    // The delegate must exist before the listener, which reads its listener on construction
    val articlePresenterDelegate = ArticlePresenterDelegate(this)
    val feedSearchListener = FeedSearchPresenterListener(this)

    override fun getState(): ArticleDelegateContract.State = state

    override fun onViewStart() {
        articlePresenterDelegate.sendViewEvents()
    }

    override fun updateUiState() {
        // The query is only shown as a highlight once it has at least 3 characters
        val query = state.sort
        // For example "ab" gives an empty highlight while "abc" passes through; the later
        // query.isNotEmpty() argument is still true for "ab".
        val  s: String = if(query.length >= 3) query else ""
        // Only String entries of feedItems reach the controller, because filterIsInstance drops
        // every other type.
        uiController.setData(FeedSearchUiControllerState(
            prefs.counter,
            state.filter,
            state.results,
            state.tab,
            state.innerTab,
            state.isRefreshing,
            prefs.timestamp,
            s,
            state.feedItems.filterIsInstance<String>(),
            state.channelResults,
            state.subscribedChannels,
            state.articles,
            state.lastChannelId,
            state.lastReleaseId,
            state.lastArticleId,
            query.isNotEmpty(),
            prefs.flagThree,
            feedSearchListener
        ), listener)
    }

    override fun loadSearchResults(isLoading: Boolean,  loadFromTransitions: Boolean) {
        // Asks for state.page on the io scheduler with results on the main thread; doFinally hides
        // the refresh view after success, error or disposal.
        searchRepository.api
            .feedSearch(state.page, SearchRequest(state.sort, state.total), searchRepository.prefs.token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                if (isLoading) {
                    // A load from transitions clears isRefreshing and any other load sets it; with
                    // isLoading false nothing changes here.
                    state.isRefreshing = !loadFromTransitions
                    updateUiState()
                }
            }
            .doFinally { viewState.onHideRefreshView() }
            .subscribe({
                viewState.onHideProgressView()
                // The tags, channels, blogs and articles of the reply; the last* fields hold their
                // totals. Articles accumulate across pages, the other lists show the latest page.
                state.page++
                state.feedItems.clear()
                it.tags?.content?.let { tags -> state.feedItems.addAll(tags) }
                state.channelResults.clear()
                it.channels?.content?.let { channels -> state.channelResults.addAll(channels) }
                state.subscribedChannels.clear()
                it.blogs?.content?.let { blogs -> state.subscribedChannels.addAll(blogs) }
                it.articles?.content?.let { articles -> state.articles.addAll(articles) }
                // A section missing from the reply keeps the previous total rather than resetting
                // it.
                state.lastChannelId = it.channels?.totalCount ?: state.lastChannelId
                state.lastReleaseId = it.blogs?.totalCount ?: state.lastReleaseId
                state.lastArticleId = it.articles?.totalCount ?: state.lastArticleId
                // If page starts at 0 and totalPageCount is 3, the first reply makes page 1 and 1
                // < 3 keeps hasMore true; after the third, 3 < 3 ends it. A reply with no articles
                // section gives 0, so hasMore is false.
                state.hasMore = state.page < (it.articles?.totalPageCount ?: 0)
                state.isRefreshing = false
                updateUiState()
            }) {
                // On failure page and the lists stay unchanged, so the next call requests the same
                // page.
                it.printStackTrace()
                viewState.onShowFailedLayout()
            }
    }

    override fun onViewStop() {
        articlePresenterDelegate.startViewTimer()
    }

    companion object {
        /**
         * The section index that FeedSearchPresenterListener.onSelected maps to
         * onChannelsMore(false).
         */
        const val INITIAL_INDEX = 0
    }
}
