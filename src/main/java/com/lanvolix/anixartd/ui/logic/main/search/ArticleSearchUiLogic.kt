/*
 * Article search state on top of SearchUiLogic. reset clears the base paging state first, then the
 * articles and their loaded flag, so articles must already be assigned.
 */
package com.lanvolix.anixartd.ui.logic.main.search

class ArticleSearchUiLogic(query: String?) : SearchUiLogic(query) {
    var lastArticleId: Long = 0
    lateinit var articles: ArrayList<Any>
    var articlesLoaded: Boolean = false

    override fun reset() {
        super.reset()
        articles.clear()
        articlesLoaded = false
    }
}
