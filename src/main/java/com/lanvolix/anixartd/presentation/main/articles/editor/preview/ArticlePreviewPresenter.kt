/*
 * Sends a channel article from the preview screen and controls how it is drawn. The presenter's
 * ArticlePreviewState holds two copies, article and previewArticle, and updateArticleUi hands one
 * of them to ArticleUiController. ArticlePreviewPresenterListener flips isPreview when that
 * article is expanded or collapsed, then calls back here to redraw. Sending always reads the
 * article copy and picks an API call from the mode and the edit flag. The call runs on the IO
 * scheduler, and the loading dialog and the outcome reach the screen through the Moxy view state.
 */
package com.lanvolix.anixartd.presentation.main.articles.editor.preview

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.repository.ArticleRepository
import com.lanvolix.anixartd.repository.ArticleSuggestionRepository
import com.lanvolix.anixartd.ui.controller.main.articles.ArticleUiController
import com.lanvolix.anixartd.ui.controller.main.articles.state.ArticleUiControllerState
import com.lanvolix.anixartd.ui.state.main.articles.preview.ArticlePreviewState
import com.lanvolix.anixartd.network.request.articles.ArticleCreateEditRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState
import unnamed.ArticleCreateResponseHandler
import unnamed.ArticlePreviewCallback

/**
 * InjectViewState lets Moxy supply viewState, which the send chain calls; state starts as a fresh
 * ArticlePreviewState that this class and its listener both read and write.
 */
@InjectViewState
class ArticlePreviewPresenter(
    val articleRepository: ArticleRepository,
    val articleSuggestionRepository: ArticleSuggestionRepository,
    val prefs: Prefs
) : BasePresenter<ArticlePreviewState, ArticlePreviewView>(ArticlePreviewState()) {

    val listener = ArticlePreviewPresenterListener(this)
    /**
     * One controller serves the presenter's whole life; each setData call replaces what it
     * renders.
     */
    val uiController = ArticleUiController()

    fun updateArticleUi() {
        // previewArticle is shown only in preview mode; in every other case the article copy
        // is passed on.
        val data = (if (state.isPreview) state.previewArticle else state.article) ?: return
        // The listener is passed on each call so that controller events reach onExpand and
        // onCollapse; the third value is true only outside preview.
        uiController.setData(
            ArticleUiControllerState(
                data,
                emptyList(),
                !state.isPreview,
                prefs.flagThree,
                false
            ), listener
        )
    }

    /** The signed flag goes to both the article and its preview copy once the article is loaded. */
    fun onSignedSwitchChanged(isSigned: Boolean) {
        // Until loading ends, a switch change is dropped and nothing redraws.
        if (!state.isArticleLoaded) return
        state.article?.isSigned = isSigned
        state.previewArticle?.isSigned = isSigned
        updateArticleUi()
    }

    /**
     * Sends the article as the mode says: publishes or edits it in its channel, suggests it to the
     * channel, or publishes the suggestion it is.
     */
    fun onSendBtnClicked(previewMode: ArticlePreviewState.PreviewMode) {
        val article = state.article ?: return
        // A repostArticle that is null gives a null repost id in the request.
        val request = ArticleCreateEditRequest(article.repostArticle?.id, article.payload.stringify(), article.isSigned)
        // Edit needs ARTICLE mode: isEditMode true with ARTICLE_SUGGESTION gives isEdit false and
        // isSuggestion true, so a new suggestion is created instead.
        val isEdit = state.isEditMode && previewMode == ArticlePreviewState.PreviewMode.ARTICLE
        val isSuggestion = previewMode == ArticlePreviewState.PreviewMode.ARTICLE_SUGGESTION
        val channelId = article.channel.id
        val send = when {
            // Edit and the final publish branch address the article id; both create branches
            // address the channel id.
            isEdit -> articleRepository.api.edit(article.id, request, prefs.token)
            previewMode == ArticlePreviewState.PreviewMode.ARTICLE -> articleRepository.api.create(channelId, request, prefs.token)
            isSuggestion -> articleSuggestionRepository.api.create(channelId, request, prefs.token)
            else -> articleSuggestionRepository.api.publish(article.id, request, prefs.token)
        }
        // doFinally hides the dialog after success, error or disposal; responses go to
        // ArticleCreateResponseHandler with the same flags and channel id, errors to
        // ArticlePreviewCallback.
        send.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState.onShowLoadingDialog() }
            .doFinally { viewState.onHideLoadingDialog() }
            .subscribe(
                Consumer { ArticleCreateResponseHandler(this, isSuggestion, isEdit, channelId).invoke(it) },
                Consumer { ArticlePreviewCallback(this, 1).invoke(it) }
            )
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
