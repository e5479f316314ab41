package com.lanvolix.anixartd.ui.state.main.articles.preview

import com.lanvolix.anixartd.database.entity.article.Article
import com.lanvolix.anixartd.ui.state.BaseState

/**
 * State of the preview of an article before it is published: the article as written, its preview
 * copy, and what publishing it does.
 */
class ArticlePreviewState : BaseState() {

    /** What the preview publishes: an article, a suggestion to a channel, or a suggestion a channel admin publishes. */
    enum class PreviewMode { ARTICLE, ARTICLE_SUGGESTION, ARTICLE_SUGGESTION_PUBLISH }

    var article: Article? = null
    var previewArticle: Article? = null
    var previewMode = PreviewMode.ARTICLE
    var isEditMode = false
    var isArticleLoaded = false
    var isInitialized = false
    var isPreview = false
}
