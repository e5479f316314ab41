package com.lanvolix.anixartd.ui.controller.main.articles.state

import com.lanvolix.anixartd.database.entity.article.Article
import com.lanvolix.anixartd.database.entity.comment.article.ArticleComment

/**
 * What [com.lanvolix.anixartd.ui.controller.main.articles.ArticleUiController] draws: the article,
 * the comments shown under it and how its blocks are drawn.
 */
class ArticleUiControllerState(
    val article: Article,
    val comments: List<ArticleComment>,
    val showComments: Boolean,
    val isExpanded: Boolean,
    val blockStates: Boolean
)
