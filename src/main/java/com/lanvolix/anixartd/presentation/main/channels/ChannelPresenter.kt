/*
 * Runs the channel screen on Moxy. loadChannel zips the channel request with page 0 of its
 * articles, and loadArticles fetches the page held in state. Each stream hands its value and its
 * error to ChannelPresenterHandler callbacks, which redraw through updateLoadingState. updateUi
 * turns the ChannelState, the account avatar and the prefs flags into one ChannelUiControllerState
 * for uiController, passing along the nested Listener. That Listener sends article events to
 * ArticlePresenterDelegate and header events to the view state or back into this presenter, while
 * a successful subscribe or unsubscribe is broadcast as a ChannelMutationEvent.
 */
package com.lanvolix.anixartd.presentation.main.channels

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.presentation.main.common.ArticleDelegateContract
import com.lanvolix.anixartd.presentation.main.common.ArticlePresenterDelegate
import com.lanvolix.anixartd.repository.ArticleRepository
import com.lanvolix.anixartd.repository.AuthRepository
import com.lanvolix.anixartd.repository.ChannelRepository
import com.lanvolix.anixartd.repository.ProfileRepository
import com.lanvolix.anixartd.ui.controller.main.channels.ChannelUiController
import com.lanvolix.anixartd.ui.controller.main.channels.state.ChannelUiControllerState
import com.lanvolix.anixartd.ui.state.main.channels.ChannelState
import com.lanvolix.anixartd.utils.recyclerview.ArticlePreviewListener

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.internal.operators.observable.ObservableDoOnLifecycle
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers

import moxy.InjectViewState

import unnamed.CallbackConsumer
import unnamed.ChannelFragmentAction
import unnamed.ChannelPresenterHandler
import unnamed.HideLoadingAction
import unnamed.PresenterRefreshAction
import unnamed.ViewerActionDispatcher

/**
 * Presenter for the channel screen.
 *
 * Handles loading channel data and articles, and orchestrates
 * UI updates through the [ChannelUiController].
 */
@InjectViewState
class ChannelPresenter(
    private val authRepository: AuthRepository,
    override val profileRepository: ProfileRepository,
    override val channelRepository: ChannelRepository,
    override val articleRepository: ArticleRepository,
    override val prefs: Prefs
) : BasePresenter<ChannelState, ChannelView>(ChannelState()),
    ArticleDelegateContract.Presenter {

    /**
     * Must stay above listener: Listener's constructor reads articleDelegate.listener, and Kotlin
     * initializes properties top to bottom, so placing this after listener would give Listener a
     * null delegate.
     */
    private val articleDelegate = ArticlePresenterDelegate(this)
    val uiController = ChannelUiController()
    /** Set by the screen while its view exists. */
    var onRefreshRequested: (() -> Unit)? = null
    var onSortChanged: (() -> Unit)? = null
    private val listener = Listener(this)

    /** The repository under the name the load callbacks read. */
    @JvmField val repository = channelRepository

    var channelFragmentAction: ChannelFragmentAction? = null
    var channelBinder: ViewerActionDispatcher? = null

    /**
     * Hands the delegate the same state object cast to its contract; the cast throws if the state
     * type stops implementing ArticleDelegateContract.State.
     */
    override fun getState() = state as ArticleDelegateContract.State

    /**
     * Load articles for the current channel.
     */
    fun loadArticles() {
        // Whatever page is in state is the one fetched; this method does not advance it. In the
        // LambdaObserver the first consumer gets each emitted result and the second gets the
        // error, while completion and subscription do nothing.
        val channelId = state.channelId
        val page = state.page
        channelRepository.loadArticles(page, channelId).subscribe(
            LambdaObserver(
                CallbackConsumer(ChannelPresenterHandler(this, 0), 17),
                CallbackConsumer(ChannelPresenterHandler(this, 5), 22),
                Functions.EMPTY_ACTION, Functions.emptyConsumer())
        )
    }

    /**
     * By default the full progress view shows only while uiController has no data, so calls made
     * with defaults, like onRetry's, skip it once the list has content.
     */
    fun loadChannel(showProgress: Boolean = uiController.isEmpty(), showRefresh: Boolean = false) {
        val channelId = (state as ChannelState).channelId

        // zip emits only after both the channel and the first article page arrive and fails as
        // soon as either fails, so header and list come together. PresenterRefreshAction runs at
        // subscription and HideLoadingAction runs in doFinally after success, error or disposal,
        // both with the same two flags.
        val observable = ObservableDoOnLifecycle(
            Observables.zip(
                channelRepository.api.channel(channelId, channelRepository.prefs.getToken())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()),
                channelRepository.loadArticles(0, state.channelId)
            ),
            CallbackConsumer(PresenterRefreshAction(showProgress, this, showRefresh, 9), 14),
            Functions.EMPTY_ACTION
        ).doFinally(HideLoadingAction(showProgress, this, showRefresh, 8))

        // The value goes to handler 2 and the error to handler 3; no Disposable is kept for this
        // subscription.
        observable.subscribe(
            LambdaObserver(
                CallbackConsumer(ChannelPresenterHandler(this, 2), 15),
                CallbackConsumer(ChannelPresenterHandler(this, 3), 16),
                Functions.EMPTY_ACTION, Functions.emptyConsumer())
        )
    }

    /** The header's subscribe and unsubscribe buttons: guests get the sign-in prompt. */
    fun onSubscribeClick() {
        val channel = state.channel ?: return
        // prefs.flag is the same value updateUi passes as isGuest, so guests never reach the
        // request below.
        if (prefs.flag) {
            viewState.onShowNeedAuth()
            // The header binds again, so the button that the tap set to "Loading" can be tapped once more.
            uiController.notifyModelChanged(0)
            return
        }
        // The request flips the current status: with isSubscribed true it unsubscribes, and on
        // code 0 posts subscriberCountIncrease -1 with isSubscribed false; otherwise it posts +1
        // and true.
        val subscribe = !channel.isSubscribed
        val request = if (subscribe) channelRepository.subscribe(channel.id).map { it.code }
            else channelRepository.unsubscribe(channel.id).map { it.code }
        // Code 0 is success; a nonzero code on subscribe shows the limit message, a nonzero code
        // on unsubscribe gets only the redraw, and updateUi runs in every case.
        request.subscribe({ code ->
            if (code == 0) {
                // This screen and the other lists (feed tabs, channel lists) update through the same event as their own subscribe buttons.
                com.lanvolix.anixartd.utils.events.post(com.lanvolix.anixartd.utils.events.ChannelMutationEvent(channel.id,
                    com.lanvolix.anixartd.utils.events.mutation.ChannelMutation(subscriberCountIncrease = if (subscribe) 1 else -1, isSubscribed = subscribe)))
            } else if (subscribe) viewState.onSubscribeLimitReached()
            updateUi()
        }, {
            // On failure no event is posted and the header is redrawn twice: a full setData, then
            // a forced rebind of item 0.
            it.printStackTrace()
            updateUi()
            // The header binds again, so the button that the tap set to "Loading" can be tapped once more.
            uiController.notifyModelChanged(0)
        })
    }

    override fun onViewStart() {
        articleDelegate.sendViewEvents()
    }

    /** The name the load callbacks (ChannelPresenterHandler) redraw through. */
    fun updateLoadingState() = updateUi()

    fun updateUi() {
        // Until a channel is in state nothing is pushed to uiController, so neither articles nor
        // an error are drawn here before then.
        val channel = state.channel ?: return
        // Administrators and above see the channel's avatar, or an empty string when it has none;
        // everyone else sees their own account avatar from authRepository.
        val authAvatarUrl = if (channel.isAdministratorOrHigher) channel.avatar ?: ""
        else authRepository.getAvatarUrl()

        // The whole screen state is rebuilt on each call; isLoadable is the inverse of
        // isEndReached, so the list stops offering more once the end is reached.
        uiController.setData(
            ChannelUiControllerState(
                avatar = authAvatarUrl,
                channel = channel,
                articles = state.articles,
                suggestionCount = state.lastLoadTime,
                isGuest = prefs.flag,
                shouldUseMirrorUrls = prefs.getFlagThree(),
                isLoadable = !state.isEndReached,
                isError = state.isError
            ), listener
        )
    }

    override fun onViewStop() {
        articleDelegate.startViewTimer()
    }

    class Listener(val presenter: ChannelPresenter) : ChannelUiController.Listener,
        ArticlePreviewListener {
        /**
         * Captured once at construction, which is why articleDelegate must exist before this
         * Listener is built.
         */
        private val articleListener = presenter.articleDelegate.listener

        override fun onArticle(articleId: Long) = articleListener.onArticle(articleId)

        override fun onArticleClick(articleId: Long) = articleListener.onArticleClick(articleId)

        override fun onArticleComments(articleId: Long) =
            articleListener.onArticleComments(articleId)

        override fun onArticleLongClick(articleId: Long) = articleListener.onArticleLongClick(articleId)

        override fun onAvatarClick(userId: Long) = articleListener.onAvatarClick(userId)

        override fun onComments2(articleId: Long) = articleListener.onComments2(articleId)

        override fun onVote(vote: Int, articleId: Long) = articleListener.onVote(vote, articleId)

        override fun onExpand(articleId: Long) = articleListener.onExpand(articleId)

        override fun onCollapse(articleId: Long) = articleListener.onCollapse(articleId)

        /**
         * Opening the channel already on screen is ignored; for example, a link to channel 5
         * inside channel 5 does nothing.
         */
        override fun onChannel(channelId: Long) {
            if (presenter.state.channelId != channelId) {
                presenter.viewState.onChannel(channelId)
            }
        }

        override fun onCreateArticle() {
            presenter.viewState.onCreateArticle()
        }

        override fun onEmbed(url: String, service: String, embed: String) =
            articleListener.onEmbed(url, service, embed)

        override fun onProfile(profileId: Long) =
            articleListener.onProfile(profileId)

        override fun onRepost(articleId: Long) =
            articleListener.onRepost(articleId)

        override fun onTag(tag: String) =
            articleListener.onTag(tag)

        // The channel screen has no viewer for the avatar alone.
        override fun onAvatarClick(url: String) {}

        override fun onNameClick() = onDescriptionClick()

        override fun onEditClick() = onDescriptionClick()

        /**
         * Name, edit and description taps all reach this dialog, and null title or description
         * fields are passed as empty strings.
         */
        override fun onDescriptionClick() {
            val channel = presenter.state.channel ?: return
            presenter.viewState.onTitleOrDescriptionClick(channel.title ?: "", channel.description ?: "")
        }

        override fun onSubscriberCountClick() = presenter.viewState.onSubscriberCountClick()

        override fun onSubscribeClick() = presenter.onSubscribeClick()

        override fun onTabsClick() = presenter.viewState.onMore()

        override fun onMoreClick() = presenter.viewState.onEdit(presenter.state.channelId)

        override fun onBackClick() = presenter.viewState.onBack()

        override fun onSearchClick() = presenter.viewState.onShowEmptyState()

        /**
         * Clears the error and redraws before reloading, so the error disappears while the request
         * runs. With at most one article it always reloads the channel; with more, it loads the
         * page in state only when isRefreshing is set. Example: two articles with isRefreshing
         * false call loadChannel.
         */
        override fun onRetry() {
            val state = presenter.state
            val isEndReached = state.isEndReached
            state.isError = false
            state.isEndReached = isEndReached
            presenter.updateUi()
            if (presenter.state.articles.size <= 1) {
                presenter.loadChannel()
            } else {
                if (presenter.state.isRefreshing) {
                    presenter.loadArticles()
                } else {
                    presenter.loadChannel()
                }
            }
        }

        /** Opens the channel's article suggestions once the channel is loaded (as UiActionHandler 13). */
        override fun onArticleSuggestionsClick() {
            presenter.state.channel?.let { presenter.viewState.onSuggestions(it.id) }
        }
    }

    companion object {
        const val stability = 0
        /** Read by the load callbacks before they touch the presenter. */
        const val classMarker = 0
    }
}
