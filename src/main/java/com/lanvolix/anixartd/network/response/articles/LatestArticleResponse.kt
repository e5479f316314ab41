/*
 * Gives one article id read from article_id, which reads 0 when the key is absent.
 */
package com.lanvolix.anixartd.network.response.articles

import com.fasterxml.jackson.annotation.JsonProperty
import com.lanvolix.anixartd.network.Response

class LatestArticleResponse : Response() {
    @get:JsonProperty("article_id")
    var articleId: Long = 0
}
