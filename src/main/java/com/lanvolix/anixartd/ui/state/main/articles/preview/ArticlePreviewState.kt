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
    /** The preview copy, under the name the Java glue reads ([previewArticle] in Kotlin). */
    @JvmField var originalArticle: Article? = null
    var previewArticle: Article?
        get() = originalArticle
        set(value) { originalArticle = value }
    var previewMode = PreviewMode.ARTICLE
    var isEditMode = false
    /** Set once the article is loaded, under the name the Java glue reads ([isArticleLoaded] in Kotlin). */
    @JvmField var isLoaded = false
    var isArticleLoaded: Boolean
        get() = isLoaded
        set(value) { isLoaded = value }
    var isInitialized = false
    var isPreview = false
}
