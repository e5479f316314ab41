package com.lanvolix.anixartd.network.response.articles

import com.lanvolix.anixartd.database.entity.article.Article
import com.lanvolix.anixartd.network.Response

/** The reply to creating or editing an article or a suggestion: the article as stored. */
class ArticleCreateEditResponse : Response() {
    var article: Article? = null
}
