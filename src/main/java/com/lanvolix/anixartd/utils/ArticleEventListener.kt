/*
 * Callbacks for clicking or hiding an article, each identified by its id.
 */
package com.lanvolix.anixartd.utils

interface ArticleEventListener {
    fun onArticleClick(id: Long)

    fun onArticleHide(id: Long)
}
