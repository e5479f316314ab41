/*
 * Holds one set of article search results and turns each article into a preview row on the search
 * controller. The parent SearchUiControllerState keeps the shared header fields. This subclass
 * reports emptiness, turns paging off, and adds rows in list order through
 * addArticlePreviewWithDefaults, passing the query for highlighting and compact as the rounding
 * flag.
 */
package com.lanvolix.anixartd.ui.controller.main.search.state

import com.lanvolix.anixartd.database.entity.article.Article
import com.lanvolix.anixartd.ui.controller.main.search.SearchUiController
import com.lanvolix.anixartd.utils.recyclerview.ArticlePreviewListener
import com.lanvolix.anixartd.utils.recyclerview.addArticlePreviewWithDefaults

class ArticleSearchUiControllerState(
    type: Int,
    title: String?,
    items: List<*>?,
    subtitle: String?,
    emptyMessage: String?,
    isLoading: Boolean,
    val query: String?,
    val articles: List<Article>,
    presenterListener: ArticleSearchListener,
    val compact: Boolean
) : SearchUiControllerState(type, title, items, subtitle, emptyMessage, isLoading) {
    val listener: ArticleSearchListener = presenterListener
    /**
     * A null query means no search has run yet, so an empty article list is not reported as empty
     * until a query is set.
     */
    val empty = query != null && articles.isEmpty()

    override val isEmpty: Boolean
        get() = empty

    override val hasMore: Boolean
        get() = false

    override fun buildModels(controller: SearchUiController) {
        for (article in articles) {
            controller.addArticlePreviewWithDefaults(
                model = article,
                searchQuery = query,
                isRounded = compact,
                listener = listener
            )
        }
    }

    interface ArticleSearchListener : ArticlePreviewListener
}
