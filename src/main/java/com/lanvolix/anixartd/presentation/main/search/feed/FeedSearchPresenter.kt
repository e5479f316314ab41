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

/**
 * Presenter for feed search results. It turns presenter state and prefs into a single UI
 * controller state.
 */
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
        val s: String? = if (state.sort.length >= 3) state.sort else null
        // The four sections of the reply: trending tags, channels, blogs and articles, with the
        // totals of the last three (kept in the last*Id fields).
        uiController.setData(FeedSearchUiControllerState(
            prefs.counter,
            state.tab,
            state.results,
            state.innerTab,
            state.filter,
            state.isRefreshing,
            prefs.profileId,
            s.orEmpty(),
            state.feedItems.map { it.toString() },
            state.channelResults,
            state.subscribedChannels,
            state.articles,
            state.lastChannelId,
            state.lastReleaseId,
            state.lastArticleId,
            state.sort.isNotEmpty(),
            prefs.flagThree,
            feedSearchListener
        ), listener)
    }

    override fun loadSearchResults(isLoading: Boolean,  loadFromTransitions: Boolean) {
        searchRepository.api
            .feedSearch(state.page, SearchRequest(state.sort, state.total), searchRepository.prefs.token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Only explicit loads touch the refresh indicator. Loads started from transitions
                // keep it hidden.
                if (isLoading) {
                    state.isRefreshing = !loadFromTransitions
                    updateUiState()
                }
            }
            .subscribe({
                // Each search shows one page of every section, replacing the previous one.
                state.feedItems.clear()
                state.feedItems.addAll(it.tags?.content.orEmpty())
                state.channelResults.clear()
                state.channelResults.addAll(it.channels?.content.orEmpty())
                state.subscribedChannels.clear()
                state.subscribedChannels.addAll(it.blogs?.content.orEmpty())
                state.articles.clear()
                state.articles.addAll(it.articles?.content.orEmpty())
                state.lastChannelId = it.channels?.totalCount ?: 0L
                state.lastReleaseId = it.blogs?.totalCount ?: 0L
                state.lastArticleId = it.articles?.totalCount ?: 0L
                state.hasMore = false
                state.isRefreshing = false
                updateUiState()
            }) {
                state.isRefreshing = false
                updateUiState()
            }
    }

    override fun onViewStop() {
        articlePresenterDelegate.startViewTimer()
    }

    companion object {
        /**
         * First tab position. The listener matches it in onSelected.
         */
        const val INITIAL_INDEX = 0
    }
}
