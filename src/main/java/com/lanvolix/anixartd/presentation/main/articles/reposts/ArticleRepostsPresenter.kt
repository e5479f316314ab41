/*
 * Loads the reposts of one article page by page and renders them through an
 * ArticleRepostsUiController. loadReposts fetches on an IO thread and handles results on the main
 * thread, appending items and advancing the page in the shared state. updateUi writes the loading
 * and retry flags into that state and pushes a fresh snapshot to the controller. An anonymous
 * listener changes the sort, retries failed loads and forwards article card events to an
 * ArticlePresenterDelegate.
 */
package com.lanvolix.anixartd.presentation.main.articles.reposts

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.presentation.main.common.ArticleDelegateContract
import com.lanvolix.anixartd.presentation.main.common.ArticlePresenterDelegate
import com.lanvolix.anixartd.repository.ArticleRepository
import com.lanvolix.anixartd.repository.ChannelRepository
import com.lanvolix.anixartd.repository.ProfileRepository
import com.lanvolix.anixartd.ui.controller.main.articles.reposts.ArticleRepostsUiController
import com.lanvolix.anixartd.ui.controller.main.articles.reposts.state.ArticleRepostsUiControllerState
import com.lanvolix.anixartd.ui.state.main.articles.reposts.ArticleRepostsState
import com.lanvolix.anixartd.utils.recyclerview.ArticlePreviewListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState

@InjectViewState
class ArticleRepostsPresenter(override val channelRepository: ChannelRepository,
                              override val articleRepository: ArticleRepository,
             override val profileRepository: ProfileRepository,
             override val prefs: Prefs
) : BasePresenter<ArticleRepostsState, ArticleRepostsView>(ArticleRepostsState()), ArticleDelegateContract.Presenter {
    /**
     * Number of loads in flight: raised when a request is subscribed and lowered in doFinally, so
     * onRetry can tell whether one is running.
     */
    @JvmField
    var refreshCount = 0
    private val articlePresenterDelegate = ArticlePresenterDelegate(this)
    val uiController = ArticleRepostsUiController()
    private val listener = object : ArticleRepostsUiController.Listener, ArticlePreviewListener{
        // Alias for the outer presenter, since this inside the object refers to the listener.
        private val presenter = this@ArticleRepostsPresenter
        // Read once at construction; this works only because articlePresenterDelegate is declared
        // above, and property initializers run in declaration order.
        private val delegateListener = articlePresenterDelegate.listener
        // The sort is the 1-based position in the sort menu: newest, oldest, popular.
        override fun onSortDateClick() = onSortChanged(1)

        override fun onSortDateReversedClick() = onSortChanged(2)

        override fun onSortPopularClick() = onSortChanged(3)

        fun onSortChanged(sort: Int) {
            // Only the sort is changed here; page and articles are left untouched, and reloading
            // is left to the view through onRefreshAfterSort.
            presenter.state!!.sort = sort
            viewState.onRefreshAfterSort()
        }

        override fun onRetry() {
            // In this presenter canLoadMore becomes true only in the error handler of loadReposts,
            // so a retry follows a failed load, and refreshCount <= 0 blocks a second request
            // while one runs.
            if (presenter.state!!.canLoadMore && presenter.refreshCount <= 0) {
                presenter.updateUi(true, false)
                presenter.loadReposts(false)
            }
        }

        override fun onArticleClick(id: Long) {
            delegateListener.onArticleClick(id)
        }

        override fun onVote(vote: Int, id: Long) {
            delegateListener.onVote(vote, id)
        }

        override fun onAvatarClick(id: Long) {
            delegateListener.onAvatarClick(id)
        }

        override fun onArticleLongClick(id: Long) {
            delegateListener.onArticleLongClick(id)
        }

        override fun onTag(value: String) {
            delegateListener.onTag(value)
        }

        override fun onEmbed(url: String, service: String, embed: String) {
            delegateListener.onEmbed(url, service, embed)
        }

        override fun onProfile(id: Long) {
            delegateListener.onProfile(id)
        }

        override fun onExpand(id: Long) {
            delegateListener.onExpand(id)
        }

        override fun onCollapse(id: Long) {
            delegateListener.onCollapse(id)
        }

        override fun onComments2(id: Long) {
            delegateListener.onComments2(id)
        }

        override fun onArticle(id: Long) {
            delegateListener.onArticle(id)
        }

        override fun onArticleComments(id: Long) {
            delegateListener.onArticleComments(id)
        }

        override fun onChannel(id: Long) {
            delegateListener.onChannel(id)
        }

        override fun onRepost(id: Long) {
            delegateListener.onRepost(id)
        }

    }

    companion object{
        // Read (and discarded) by the unnamed/ glue under these names.
        const val INITIAL_VALUE = 0
        const val INITIAL_OFFSET = 0
    }

    /**
     * Gives the delegate the same state object, cast to the contract type.
     */
    @Override
    override fun getState(): ArticleDelegateContract.State = state as ArticleDelegateContract.State

    /**
     * Defaults are evaluated per call: with no articles in the controller the call counts as a
     * first load and shows loading inside the list; otherwise async chooses the refresh indicator
     * over the progress view.
     */
    fun loadReposts(firstLoad: Boolean = uiController.isEmpty(), async: Boolean = false) {
        // Requests the current page with the current sort; on success a page of 2 becomes 3, so
        // the next call fetches the following page.
        articleRepository.api.reposts(state!!.articleId, state!!.page, state!!.sort, articleRepository.prefs.token())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                refreshCount++
                if (firstLoad) {
                    updateUi(true, false)
                } else {
                    if (async) {
                        viewState.onShowRefreshView()
                    } else {
                        viewState.onHideRefreshView()
                        viewState.onShowProgressView()
                    }
                }
            }
            .doOnEach {
                // doOnEach fires for every notification, including completion and error, and
                // before the subscribe handlers, so indicators are cleared before results are
                // applied.
                if (firstLoad) {
                    updateUi(false, false)
                } else {
                    if (async) {
                        viewState.onHideRefreshView()
                    } else {
                        viewState.onHideProgressView()
                    }
                }
            }
            .doFinally {
                // Runs on completion, error or dispose, which keeps refreshCount balanced.
                refreshCount--
            }
            .subscribe({ response ->
                state!!.articles.addAll(response.content)
                state!!.totalCount = response.totalCount
                state!!.page++
                updateUi(false, false)
            }, {
                // Already loaded articles stay in state and are shown again, now with canLoadMore
                // true.
                updateUi(false, true)
            })
    }

    fun updateUi(isLoading: Boolean, canLoadMore: Boolean) {
        // Flags are stored before the snapshot is built, so refreshView can later rebuild the same
        // view.
        state!!.isLoading = isLoading
        state!!.canLoadMore = canLoadMore
        val uiControllerState = ArticleRepostsUiControllerState(state!!.sort, state!!.articles, state!!.totalCount,
            prefs.articlePreviewMode(), isLoading, canLoadMore)
        uiController.setData(uiControllerState, listener)
    }


    fun refreshView() {
        // Re-renders with unchanged flags, picking up the current articles and
        // prefs.articlePreviewMode().
        updateUi(state!!.isLoading, state!!.canLoadMore)
    }

    override fun onViewStart() {
        articlePresenterDelegate.sendViewEvents()
    }

    override fun onViewStop() {
        articlePresenterDelegate.startViewTimer()
    }
}
