/*
 * Carries one article, which stays null when the reply has none.
 */
package com.lanvolix.anixartd.network.response.articles

import com.lanvolix.anixartd.database.entity.article.Article
import com.lanvolix.anixartd.network.Response

class ArticleResponse : Response() {
    var article: Article? = null
}
