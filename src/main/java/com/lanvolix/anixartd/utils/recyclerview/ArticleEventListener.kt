package com.lanvolix.anixartd.utils.recyclerview

/**
 * Article click callbacks keyed by article id, for a plain and a long press.
 */
interface ArticleEventListener {
    fun onArticleClick(articleId: Long)

    fun onArticleLongClick(articleId: Long)
}
