/*
 * Holds an immutable snapshot of one article's suggestion list with its refreshing, loading and
 * error flags.
 */
package com.lanvolix.anixartd.ui.controller.main.articles.suggestion.state

import com.lanvolix.anixartd.database.entity.article.Article

class ArticleSuggestionUiControllerState(
    val articleId: Long,
    val items: List<Article>,
    val isRefreshing: Boolean,
    val isLoading: Boolean,
    val isError: Boolean
)
