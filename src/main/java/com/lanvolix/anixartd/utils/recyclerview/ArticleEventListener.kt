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

    /** A preview row came into focus (2) or left it (1, 3); the screens that list previews keep no state for it. */
    fun onArticleFocused(articleId: Long) {}

    fun onArticleUnfocused(articleId: Long) {}
}
