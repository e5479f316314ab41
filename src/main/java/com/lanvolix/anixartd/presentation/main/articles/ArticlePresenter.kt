/*
 * Drives the article screen by loading an article with its popular comments into an ArticleState
 * and pushing that state into an ArticleUiController. The controller's clicks come back through an
 * ArticlePresenterListener. The companion's loadPopularComments zips both requests, fills the
 * state and then calls showArticle. The delegate reads the same state object through getState.
 * Sending a comment and managing a channel block are separate requests that report progress,
 * success and failure to the view.
 */
package com.lanvolix.anixartd.presentation.main.articles

import android.annotation.SuppressLint
import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.database.entity.comment.article.ArticleComment
import com.lanvolix.anixartd.database.entity.profile.ChannelProfile
import com.lanvolix.anixartd.network.response.comments.CommentAddResponse
import com.lanvolix.anixartd.utils.events.CommentEvent
import com.lanvolix.anixartd.utils.events.postEvent
import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.presentation.main.common.ArticleDelegateContract
import com.lanvolix.anixartd.presentation.main.common.ArticlePresenterDelegate
import com.lanvolix.anixartd.repository.ArticleCommentRepository
import com.lanvolix.anixartd.repository.ArticleRepository
import com.lanvolix.anixartd.repository.ChannelRepository
import com.lanvolix.anixartd.repository.ProfileRepository
import com.lanvolix.anixartd.ui.controller.main.articles.ArticleUiController
import com.lanvolix.anixartd.ui.controller.main.articles.state.ArticleUiControllerState
import com.lanvolix.anixartd.ui.state.main.articles.ArticleState

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers

import moxy.InjectViewState

@InjectViewState
@SuppressLint("CheckResult")
class ArticlePresenter constructor(
    profileRepository: ProfileRepository,
    channelRepository: ChannelRepository,
    articleRepository: ArticleRepository,
    val articleCommentRepository: ArticleCommentRepository,
    prefs: Prefs,
) : BasePresenter<ArticleState, ArticleView>(ArticleState()), ArticleDelegateContract.Presenter {
    override val articleRepository: ArticleRepository = articleRepository
    override val profileRepository: ProfileRepository = profileRepository
    override val channelRepository: ChannelRepository = channelRepository
    override val prefs: Prefs = prefs
    val delegate: ArticlePresenterDelegate = ArticlePresenterDelegate(this)
    val uiController: ArticleUiController = ArticleUiController()

    /**
     * Must stay below delegate: ArticlePresenterListener reads presenter.delegate.listener in its
     * constructor, and properties initialise top to bottom, so moving this line up would hand it
     * an unset delegate.
     */
    val listener = ArticlePresenterListener(this)

    /**
     * Returns the same ArticleState object this presenter mutates, so the delegate sees what
     * loadPopularComments writes.
     */
    override fun getState(): ArticleDelegateContract.State = state

    fun blockChannelProfile(
        profile: ChannelProfile,
        isBlocked: Boolean,
        reason: String?,
        expireDate: Long?,
        isReasonShowing: Boolean,
        isPermBlocked: Boolean
    ) {
        // The loading view is shown on subscribe and hidden on terminate, whether the request
        // succeeds or fails.
        channelRepository.manageBlock(profile.channelId, profile.id, isBlocked, reason, expireDate, isReasonShowing, isPermBlocked)
            .doOnSubscribe { viewState.onShowLoadingView() }
            .doOnTerminate { viewState.onHideLoadingView() }
            .subscribe({
                // The passed profile changes in place only after the server accepts; on error its
                // block fields stay as they were and the view gets onFailed.
                profile.isBlocked = isBlocked
                profile.blockReason = reason
                profile.blockExpireDate = expireDate
                profile.isPermBlocked = isPermBlocked
                viewState.onBlockManaged(isBlocked)
            }, {
                viewState.onFailed()
            })
    }

    /** Unblocking from the comment menu goes through the same call as blocking. */
    fun subscribeChannel(
        profile: ChannelProfile,
        isBlocked: Boolean,
        reason: String?,
        expireDate: Long?,
        isReasonShowing: Boolean,
        isPermBlocked: Boolean
    ) = blockChannelProfile(profile, isBlocked, reason, expireDate, isReasonShowing, isPermBlocked)

    /**
     * With the defaults the full loading view appears only while the controller is still empty,
     * and resetState is false, so a later call reloads with no indicator.
     */
    fun loadPopularComments() = Companion.loadPopularComments(this)

    /** Pull-to-refresh and the error screen's retry load the article again. */
    fun loadArticle(resetState: Boolean) = Companion.loadPopularComments(this, uiController.isEmpty(), resetState)

    /** Sends a comment on the article; the spoiler flag is the composer's button. */
    fun onSend(message: String) {
        // Guests are stopped before any request is made.
        if (prefs.isGuest) {
            viewState.onShowNeedAuth()
            return
        }
        val state = state as ArticleState
        articleCommentRepository.addComment(state.articleId, null, null, message, state.commentButtonActive)
            .doOnSubscribe { viewState.onShowSendingCommentProgressView() }
            .subscribe({
                @Suppress("UNCHECKED_CAST")
                val response = it as CommentAddResponse<ArticleComment>
                // Codes 402, 7 and 8 each map to their own view callback; any other code counts as
                // sent only when the response reports success and carries a comment, which is then
                // posted as a CommentEvent.
                when (response.code) {
                    402 -> viewState.onBanned()
                    7 -> viewState.onCommentLimitReached()
                    8 -> viewState.onCommentInBlockList()
                    else -> response.comment?.takeIf { response.isSuccess }?.let { comment ->
                        postEvent(CommentEvent(comment, true))
                        viewState.onCommentSent()
                        viewState.onHideSendingCommentProgressView()
                    }
                }
                // Hides progress for the coded branches whenever the response reports failure.
                if (response.isFailed) viewState.onHideSendingCommentProgressView()
            }, {
                viewState.onHideSendingCommentProgressView()
            })
    }

    override fun showArticle() {
        val article = (state as ArticleState).article ?: return
        viewState.onArticleLoaded(article)
        val data = ArticleUiControllerState(article,
            (state as ArticleState).comments,
            showComments = true,
            isExpanded = prefs.hidden,
            blockStates = true)
        // The listener passed here routes the controller's clicks back to this presenter and its
        // delegate.
        uiController.setData(data, listener)
    }

    companion object {
        // Read (and discarded) by the unnamed/ glue under these names.
        const val DEFAULT_STATE_FLAG = 0

        // Loads the article together with its popular comments
        fun loadPopularComments(presenter: ArticlePresenter, showLoading: Boolean = presenter.uiController.isEmpty(), resetState: Boolean = false) {
            val articleObservable = presenter.articleRepository.article((presenter.state as ArticleState).articleId)
            val articleCommentRepository = presenter.articleCommentRepository
            val articleId = (presenter.state as ArticleState).articleId
            // This stream alone is set to run on the io scheduler and be observed on the main
            // thread; it uses the repository's stored token.
            val commentsObservable = articleCommentRepository.api
                .commentsPopular(articleId, articleCommentRepository.prefs.token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            // zip needs one item from each request: if either fails, the view only gets onFailed
            // and the state is left untouched.
            Observables.zip(articleObservable, commentsObservable)
                .doOnSubscribe {
                    // An empty controller gets the full loading view; a filled one gets the
                    // refresh spinner only when resetState is true, as with loadArticle(true)
                    // after content is shown; otherwise the reload is silent.
                    if (showLoading) {
                        presenter.viewState.onShowLoadingView()
                    } else if (resetState) {
                        presenter.viewState.onShowRefreshView()
                    }
                }
                .doOnTerminate {
                    if (showLoading) {
                        presenter.viewState.onHideLoadingView()
                    } else if (resetState) {
                        presenter.viewState.onHideRefreshView()
                    }
                }
                .subscribe({ (articleResponse, commentsResponse) ->
                    val state = presenter.state as ArticleState
                    state.article = articleResponse.article
                    state.isLoaded = true
                    // Cleared before refilling so a reload replaces the previous comments instead
                    // of appending to them.
                    state.comments.clear()
                    state.comments.addAll(commentsResponse.content)
                    presenter.showArticle()
                }, {
                    presenter.viewState.onFailed()
                })
        }
    }

    /** An own comment's message was changed in place: the article's comment rows are drawn again. */
    fun onCommentEdited() = showArticle()
}
