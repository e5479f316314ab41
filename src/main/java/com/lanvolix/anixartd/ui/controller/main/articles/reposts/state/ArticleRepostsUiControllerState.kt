package com.lanvolix.anixartd.ui.controller.main.articles.reposts.state

import com.lanvolix.anixartd.database.entity.article.Article

/**
 * What the list of an article's reposts draws: the reposts, their count, the chosen sort and the
 * load state.
 */
class ArticleRepostsUiControllerState(
    val sortIndex: Int,
    val articles: List<Article>,
    val totalCount: Long,
    val previewMode: Int,
    val isLoading: Boolean,
    val isError: Boolean
)
