/*
 * Drives a paged article feed tab. Subclasses supply the page observable, the loading flag and how
 * channel mutations are handled. This base class keeps one live page subscription, restarts paging
 * when filters change and routes clicks from the screen. A reload runs reloadFeed, then
 * refreshFeed, which calls onFeed and then loadFeed; loadFeed cancels the previous request before
 * it subscribes to the page in state.page. Page results and errors go to FeedTabActionHandler and
 * FeedErrorHandler, and publishState hides the progress and refresh indicators.
 */
package com.lanvolix.anixartd.presentation.main.feed

import android.util.Log
import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.database.entity.article.Article
import com.lanvolix.anixartd.database.entity.channel.Channel
import com.lanvolix.anixartd.database.entity.channel.ChannelLastSeen
import com.lanvolix.anixartd.network.Response
import com.lanvolix.anixartd.network.response.PageableResponse
import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.presentation.main.common.ArticleDelegateContract
import com.lanvolix.anixartd.presentation.main.common.ArticlePresenterDelegate
import com.lanvolix.anixartd.repository.ArticleRepository
import com.lanvolix.anixartd.repository.AuthRepository
import com.lanvolix.anixartd.repository.ChannelRepository
import com.lanvolix.anixartd.repository.FeedRepository
import com.lanvolix.anixartd.repository.ProfileRepository
import com.lanvolix.anixartd.ui.controller.main.feed.FeedTabUiController
import com.lanvolix.anixartd.ui.state.main.feed.FeedTabState
import com.lanvolix.anixartd.utils.events.ChannelMutationEvent
import com.lanvolix.anixartd.utils.events.mutation.ChannelMutation
import com.lanvolix.anixartd.utils.events.post
import com.lanvolix.anixartd.utils.recyclerview.ArticlePreviewListener
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver
import moxy.InjectViewState
import unnamed.ChannelCallback
import unnamed.EventDispatcher
import unnamed.FeedErrorHandler
import unnamed.FeedTabActionHandler
import unnamed.ViewActionDispatcher

/**
 * Base presenter for Feed tab.
 */
@InjectViewState
abstract class FeedTabPresenter<S : FeedTabState, V : FeedTabView>(
    state: S
) : BasePresenter<S, V>(state), ArticleDelegateContract.Presenter {

    /**
     * These lateinit properties are set from outside after construction; any method that reads
     * prefs or a repository before then throws UninitializedPropertyAccessException.
     */
    override lateinit var prefs: Prefs
    lateinit var authRepository: AuthRepository
    override lateinit var profileRepository: ProfileRepository
    lateinit var feedRepository: FeedRepository
    override lateinit var articleRepository: ArticleRepository
    override lateinit var channelRepository: ChannelRepository

    /**
     * Holds the feed models; isEmpty() decides whether a reload shows the full-screen progress and
     * what onFeed gets as isLoadingFirstPage.
     */
    @JvmField val uiController = FeedTabUiController()
    /**
     * Maps a channel id to the lastArticleDate recorded when that channel was picked as a filter;
     * the same pair is also inserted through channelLastSeenDao.
     */
    @JvmField val channelLastSeenMap = LinkedHashMap<Long, Long>()

    /**
     * Built from this presenter during construction; the listener below forwards article actions
     * to this delegate's listener.
     */
    protected val articleDelegate = ArticlePresenterDelegate(this)

    /**
     * The delegate reads this state, so S must also implement ArticleDelegateContract.State, or
     * the cast throws ClassCastException.
     */
    override fun getState(): ArticleDelegateContract.State = state as ArticleDelegateContract.State

    override fun onViewStart() {
        articleDelegate.sendViewEvents()
    }

    override fun onViewStop() {
        articleDelegate.startViewTimer()
    }

    /**
     * The page is not reset here: onFeed gets isInitial true when no articles are held, and
     * loadFeed then requests whatever page state.page holds.
     */
    open fun refreshFeed(showRefresh: Boolean = false) {
        onFeed(!state.hasArticles, uiController.isEmpty())
        loadFeed(showRefresh)
    }

    /** Loads the blog (and what else the tab shows above the articles); the tabs override it. */
    open fun onFeed(isInitial: Boolean, isLoadingFirstPage: Boolean) {}

    open fun loadInitial() {}

    /** Draws the state as it is now and ends the progress and refresh indicators. */
    fun publishState() {
        viewState.onHideProgressView()
        viewState.onHideRefreshView()
        setFeedLoading(false)
    }

    /**
     * Both names only call publishState.
     */
    fun updateView() = publishState()

    fun updateViewState() = publishState()

    /** A failed page keeps what is shown and adds the retry footer. */
    fun onLoadFailed() = publishState()

    /**
     * The error is only printed; the isError flag is set and publishState ends the indicators.
     */
    fun ignoreError(error: Throwable) {
        error.printStackTrace()
        state.isError = true
        publishState()
    }

    /**
     * Does nothing until articles are held; after the reset, the progress view shows only when the
     * feed models are empty.
     */
    fun refreshIfNeeded() {
        if (state.hasArticles) {
            state.reset()
            if (uiController.isEmpty()) {
                reloadFeed()
                return
            }
            reloadFeed(false)
        }
    }

    /**
     * showLoading defaults to uiController.isEmpty(), so a reload over rows already shown keeps
     * them without the full-screen progress.
     */
    open fun reloadFeed(showLoading: Boolean = uiController.isEmpty(), showRefresh: Boolean = false) {
        if (showLoading) viewState.onShowProgressView()
        refreshFeed(showRefresh)
    }
    /**
     * Called with true when a channel filter restarts the feed and with false from publishState.
     */
    abstract fun setFeedLoading(loading: Boolean)
    abstract fun onChannelMutated(channelId: Long, mutation: ChannelMutation): Boolean

    /**
     * The one live page subscription; loadFeed disposes it before replacing it, so a late answer
     * for an old page or filter is not delivered.
     */
    private var feedObserver: LambdaObserver<PageableResponse<Article>>? = null

    /**
     * Returns the request for the given page, counted from initialPage; each loadFeed call
     * subscribes to it once.
     */
    abstract fun createFeedObservable(page: Int): Observable<PageableResponse<Article>>

    /** Cancels a running page request and subscribes to the page stored in the state. */
    fun loadFeed(refresh: Boolean = false) {
        val observer = feedObserver
        if (observer != null && !observer.isDisposed) {
            observer.dispose()
        }
        // Any page after initialPage counts as paginating: page 2 gives true, page 0 gives false.
        state.isPaginating = state.page > initialPage
        val observable = createFeedObservable(state.page)
        // Success goes to FeedTabActionHandler with the refresh flag and errors go to
        // FeedErrorHandler; completion and subscription events are ignored.
        val newObserver = LambdaObserver<PageableResponse<Article>>(
            Consumer { FeedTabActionHandler(this, refresh).invoke(it) },
            EventDispatcher(FeedErrorHandler(this, 1), 19),
            Functions.EMPTY_ACTION, Functions.emptyConsumer())
        observable.subscribe(newObserver)
        // Stored after subscribing, so the next loadFeed can cancel this request.
        feedObserver = newObserver
    }

    fun onChannelFilterChanged(selectedChannel: Channel?) {
        val prev = state.selectedChannel
        // Picking the channel already selected clears the filter: with prev id 5, choosing 5 gives
        // null and choosing 3 gives channel 3; a null argument also clears it.
        state.selectedChannel = if (selectedChannel != null && prev?.id != selectedChannel.id) selectedChannel else null
        // The last-seen date is recorded whenever the picked channel has a positive
        // lastArticleDate, even when the pick clears the filter.
        if (selectedChannel != null && selectedChannel.lastArticleDate > 0) {
            Log.d("ChannelLastSeen", "[Trigger: filter channel] channelId=${selectedChannel.id}, title='${selectedChannel.title}', lastArticleDate=${selectedChannel.lastArticleDate}")
            channelRepository.channelLastSeenDao.insert(ChannelLastSeen(selectedChannel.id, selectedChannel.lastArticleDate))
            channelLastSeenMap[selectedChannel.id] = selectedChannel.lastArticleDate
        }
        viewState.onFilterChannel()
        // The feed restarts from the first page with the article list emptied, so old rows are
        // dropped before the new request.
        state.page = initialPage
        state.articles.clear()
        setFeedLoading(true)
        loadFeed(true)
    }

    /** The screen's listener: the feed models and the unnamed click callbacks reach the presenter through it. */
    interface Listener : FeedTabUiController.Listener

    /**
     * Channel chips, filters and retries are handled here, article actions go to the delegate's
     * listener, and subscribe clicks go to the repositories.
     */
    val listener: Listener = object : FeedTabPresenterListener(this), ArticlePreviewListener {

        override fun onClickChannel(channelId: Long) {
            // An id not found in state.channels passes null, which clears the filter.
            onChannelFilterChanged(state.channels.firstOrNull { it.id == channelId })
        }

        override fun onClickChannelNavigate(channelId: Long) {
            // Calls this listener's onChannel, so navigation goes through the article delegate.
            onChannel(channelId)
        }

        override fun onChangeDateFilter(index: Int) {
            // The state is reset and the feed reloaded; the progress view shows only when no feed
            // models are held.
            state.selectedFilter = index
            state.reset()
            reloadFeed()
        }

        override fun onRetry() {
            val isRefreshing = state.isRefreshing
            state.isLoading = true
            state.isRefreshing = isRefreshing
            updateView()
            // With at most one article held, or once isEnd is set, the whole feed reloads;
            // otherwise state.page is requested again, e.g. 20 articles and isEnd false give
            // loadFeed(false).
            when {
                state.articles.size <= 1 ->
                    reloadFeed()
                !state.isEnd ->
                    loadFeed(refresh = false)
                else ->
                    reloadFeed()
            }
        }

        // Inside this object the name shadows the presenter's delegate and holds its listener,
        // which receives the article actions below.
        val articleDelegate = this@FeedTabPresenter.articleDelegate.listener

        override fun onCreateArticle() {
            (viewState as FeedTabView).onCreateArticle()
        }

        override fun onArticle(id: Long) {
            articleDelegate.onArticle(id)
        }

        override fun onProfile(id: Long) {
            articleDelegate.onProfile(id)
        }

        override fun onChannel(id: Long) {
            articleDelegate.onChannel(id)
        }

        override fun onTag(tag: String) {
            articleDelegate.onTag(tag)
        }

        override fun onArticleComments(id: Long) {
            articleDelegate.onArticleComments(id)
        }

        override fun onComments2(id: Long) {
            articleDelegate.onComments2(id)
        }

        override fun onVote(vote: Int, id: Long) {
            articleDelegate.onVote(vote, id)
        }

        override fun onArticleLongClick(id: Long) {
            articleDelegate.onArticleLongClick(id)
        }

        override fun onExpand(id: Long) {
            articleDelegate.onExpand(id)
        }

        override fun onCollapse(id: Long) {
            articleDelegate.onCollapse(id)
        }

        override fun onArticleClick(id: Long) {
            articleDelegate.onArticleClick(id)
        }

        override fun onAvatarClick(id: Long) {
            articleDelegate.onAvatarClick(id)
        }

        override fun onEmbed(url: String, service: String, embed: String) {
            articleDelegate.onEmbed(url, service, embed)
        }

        override fun onRepost(id: Long) {
            articleDelegate.onRepost(id)
        }

        override fun onSubscribeClick(id: Long) {
            // When prefs.flag is set, the view shows its need-auth prompt and no request is sent.
            if (prefs.flag) {
                (viewState as ArticleDelegateContract.View).onShowNeedAuth()
                return
            }
            // Ids not in state.channels are ignored, as are blogs without a blogProfileId.
            val ch = state.channels.firstOrNull { it.id == id } ?: return
            // A blog is followed by a friend request to its profile, another channel by its id. A success posts the
            // mutation that an unsubscribe mirrors, so this row and each screen showing the channel redraw.
            val request = if (ch.isBlog) profileRepository.sendFriendRequest(ch.blogProfileId ?: return) else channelRepository.subscribe(ch.id)
            request.subscribe({
                if ((it as Response).isSuccess) post(ChannelMutationEvent(ch.id, ChannelMutation(subscriberCountIncrease = 1, isSubscribed = true)))
                else (viewState as ArticleDelegateContract.View).onFailed()
            }, { FeedErrorHandler(this@FeedTabPresenter, 2).invoke(it) })
        }

        override fun onUnsubscribeClick(id: Long) {
            if (prefs.flag) {
                (viewState as ArticleDelegateContract.View).onShowNeedAuth()
                return
            }
            // Unknown ids and blogs without a blogProfileId are ignored; a blog is left by
            // removing the friend request, any other channel by unsubscribing its id.
            val ch = state.channels.firstOrNull { it.id == id } ?: return
            if (ch.isBlog) {
                val blogProfileId = ch.blogProfileId ?: return
                profileRepository.removeFriendRequest(blogProfileId)
                    .subscribe(LambdaObserver(EventDispatcher(ViewActionDispatcher(2, this@FeedTabPresenter, ch), 18), EventDispatcher(FeedErrorHandler(this@FeedTabPresenter, 2), 21), Functions.EMPTY_ACTION, Functions.emptyConsumer()))
            } else {
                channelRepository.unsubscribe(ch.id)
                    .subscribe(LambdaObserver(EventDispatcher(ChannelCallback(ch, 5), 22), EventDispatcher(FeedErrorHandler(this@FeedTabPresenter, 0), 17), Functions.EMPTY_ACTION, Functions.emptyConsumer()))
            }
        }
    }

    companion object {
        /**
         * Index of the first page; a channel filter change sets state.page to it, and loadFeed
         * treats any larger page as pagination.
         */
        const val initialPage = 0
    }
}
