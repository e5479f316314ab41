/*
 * Runs article searches for the state's current page, merges each response into the state's
 * article list and pushes a newly built controller state to the UI. A start-page response replaces
 * earlier results, while later pages append. Refresh goes through the base presenter's reload, and
 * load-more through the inherited loadMore. Article preview callbacks are forwarded to an
 * ArticlePresenterDelegate built around this presenter.
 */
package com.lanvolix.anixartd.presentation.main.search.article

import com.lanvolix.anixartd.network.request.search.ArticlesSearchRequest
import com.lanvolix.anixartd.presentation.main.common.ArticleDelegateContract
import com.lanvolix.anixartd.presentation.main.common.ArticlePresenterDelegate
import com.lanvolix.anixartd.presentation.main.search.SearchPresenter
import com.lanvolix.anixartd.repository.ArticleRepository
import com.lanvolix.anixartd.repository.ChannelRepository
import com.lanvolix.anixartd.repository.ProfileRepository
import com.lanvolix.anixartd.ui.controller.main.search.state.ArticleSearchUiControllerState
import com.lanvolix.anixartd.ui.controller.main.search.state.ArticleSearchUiControllerState.ArticleSearchListener
import com.lanvolix.anixartd.ui.state.main.search.ArticleSearchState
import com.lanvolix.anixartd.utils.recyclerview.ArticlePreviewListener

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import moxy.InjectViewState

/**
 * Поиск по статьям, постранично загружается в [loadSearchResults].
 *
 * Методы [ArticleDelegateContract.Presenter.onRefresh]
 * и [ArticleDelegateContract.Presenter.onLoadMore]
 * - передаются в [articlePresenterDelegate]
 */
@InjectViewState
class ArticleSearchPresenter(
    override val profileRepository: ProfileRepository,
    override val channelRepository: ChannelRepository,
    override val articleRepository: ArticleRepository
) : SearchPresenter<ArticleSearchState, ArticleSearchView>(ArticleSearchState()),
    ArticleDelegateContract.Presenter {

    companion object {
        /**
         * Page index of a fresh search; a response for this page replaces the accumulated articles
         * instead of appending to them.
         */
        const val START_PAGE = 0
    }

    /**
     * Declared before articleSearchListener, which delegates to this object's listener while it is
     * being constructed, so this initializer must keep running first.
     */
    private val articlePresenterDelegate: ArticlePresenterDelegate =
        ArticlePresenterDelegate(this)

    /**
     * Hands the delegate contract the presenter's own state object rather than a copy.
     */
    override fun getState(): ArticleDelegateContract.State {
        // Throws ClassCastException if state does not implement this contract.
        return state as ArticleDelegateContract.State
    }

    fun onRefresh() =
        SearchPresenter.reload(this)

    fun onLoadMore() =
        loadMore()

    /**
     * Kotlin interface delegation captures the delegate's listener once, at construction, and
     * forwards every preview callback to it.
     */
    private val articleSearchListener: ArticleSearchListener = object : ArticleSearchListener,
        ArticlePreviewListener by articlePresenterDelegate.listener {}

    override fun updateUiState() {
        // Builds a new controller state from the current state on each call; sort is passed only
        // when it has at least three characters, so "ab" becomes null and "abc" is kept.
        with(state) {
            uiController.setData(
                ArticleSearchUiControllerState(
                    prefs.counter,
                    filter,
                    results,
                    tab,
                    innerTab,
                    isRefreshing,
                    if (sort.length >= 3) sort else null,
                    articles,
                    articleSearchListener,
                    prefs.flagThree
                ), listener
            )
        }
    }

    /**
     * Requests state.page with articleId, sort and the stored token; the flags decide whether the
     * progress view, the refresh view or both appear on subscribe.
     */
    override fun loadSearchResults(withViewIndicators: Boolean, checkQueryChanged: Boolean) {
        with(state) {
            searchRepository.api
                .articleSearch(
                    page,
                    ArticlesSearchRequest(articleId, sort),
                    searchRepository.prefs.token
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    if (withViewIndicators) viewState.onShowProgressView()
                    if (checkQueryChanged) viewState.onShowRefreshView()
                }
                .doFinally {
                    // Both indicators are hidden on success, on error and on disposal, even when
                    // neither was shown.
                    viewState.onHideProgressView()
                    viewState.onHideRefreshView()
                }
                .subscribe({ response ->
                    if (page == START_PAGE) articles.clear()

                    // A null content list adds nothing, but the page is still marked loaded.
                    articles.addAll(response.content ?: emptyList())
                    isLoaded = true
                    // The redraw runs after the list and isLoaded are updated, so the controller
                    // sees the new data.
                    updateUiState()

                    viewState.onLoaded()
                }, {
                    // On failure the existing articles and isLoaded stay as they were, and only
                    // the failed layout is shown.
                    viewState.onShowFailedLayout()
                })
        }
    }
}
