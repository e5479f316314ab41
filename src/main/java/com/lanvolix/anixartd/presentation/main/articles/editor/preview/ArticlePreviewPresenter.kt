package com.lanvolix.anixartd.presentation.main.articles.editor.preview

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.repository.ArticleRepository
import com.lanvolix.anixartd.repository.ArticleSuggestionRepository
import com.lanvolix.anixartd.ui.controller.main.articles.ArticleUiController
import com.lanvolix.anixartd.ui.controller.main.articles.state.ArticleUiControllerState
import com.lanvolix.anixartd.ui.state.main.articles.preview.ArticlePreviewState
import moxy.InjectViewState

/**
 * Presenter for the article editor preview, which switches one rendered article between its edit
 * form and its preview form.
 */
@InjectViewState
class ArticlePreviewPresenter(
    val articleRepository: ArticleRepository,
    val articleSuggestionRepository: ArticleSuggestionRepository,
    val prefs: Prefs
) : BasePresenter<ArticlePreviewState, ArticlePreviewView>(ArticlePreviewState()) {

    val listener = ArticlePreviewPresenterListener(this)
    val uiController = ArticleUiController()

    fun updateArticleUi() {
        // previewArticle is shown only in preview mode; in every other case the article copy
        // is passed on.
        val data = if (state.isPreview) state.previewArticle else state.article
        // Rebuilds the whole controller state on each call, so every toggle re-renders from the
        // current state fields. The third argument is always the opposite of isPreview.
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
}
