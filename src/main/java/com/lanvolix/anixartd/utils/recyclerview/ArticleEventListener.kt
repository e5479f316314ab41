package com.lanvolix.anixartd.utils.recyclerview

/**
 * Article click callbacks keyed by article id, for a plain and a long press.
 */
interface ArticleEventListener {
    fun onArticleClick(articleId: Long)

    fun onArticleLongClick(articleId: Long)

    /** The preview of this article became the focused visible item; nothing to do by default. */
    fun onArticleFocused(articleId: Long) {}

    /** The preview of this article left the focused state; nothing to do by default. */
    fun onArticleUnfocused(articleId: Long) {}
}
