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

    override fun sendEvent() {
        articlePresenterDelegate.sendEvent()
    }

    override fun updateUiState() {
        // The query is only shown as a highlight once it has at least 3 characters
        val  s: String? = if(state.query.length >= 3) state.query else null
        uiController.setData(FeedSearchUiControllerState(
            prefs.counter,
            state.tab,
            state.innerTab,
            state.filter,
            state.isRefreshing,
            state.results,
            prefs.timestamp,
            s,
            state.feedItems,
            state.articles,
            state.channelResults,
            state.subscribedChannels,
            state.lastArticleId,
            state.lastReleaseId,
            state.lastChannelId,
            state.query.length > 0,
            prefs.searchSubscribedChannels,
            feedSearchListener
        ), tag)
    }

    override fun loadSearchResults(isLoading: Boolean,  loadFromTransitions: Boolean) {
        // Each successful call requests state.page and then advances it, so repeated calls fetch
        // consecutive pages.
        searchRepository.api
            .feedSearch(state.page, SearchRequest(state.query, state.total), searchRepository.prefs.token)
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
            .IllIl1l1lI { viewState.onDetachDebounceDialog2() }
            .subscribe({
                viewState.onDetachDebounceDialog2()
                // Results accumulate across pages, while feedItems below holds only the latest
                // page.
                state.results.addAll(it.content)
                state.page++
                state.lastReleaseId = it.lastReleaseId ?: state.lastReleaseId
                state.lastChannelId = it.lastChannelId ?: state.lastChannelId
                state.lastArticleId = it.lastArticleId ?: state.lastArticleId
                state.articles.clear()
                state.feedItems = it.content.toTypedArray()
                // This compares the page number after the increment. For example, page 0 becomes 1
                // after the first load, so with pageCount 1 that load is the last page.
                state.isLastPage = state.page == it.pageCount
                state.isRefreshing = false
                updateUiState()
            }) { viewState.onDetachDebounceDialog2() }
    }

    override fun stopDispose() {
        articlePresenterDelegate.stopDispose()
    }

    companion object {
        /**
         * First tab position. The listener matches it in onSelected.
         */
        const val INITIAL_INDEX = 0
    }
}
