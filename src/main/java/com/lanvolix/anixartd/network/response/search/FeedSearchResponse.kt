/*
 * Splits a feed search into four separately pageable sections. Tags are plain strings, and
 * channels and blogs share the Channel type. Any section the reply omits stays null.
 */
package com.lanvolix.anixartd.network.response.search

import com.lanvolix.anixartd.database.entity.article.Article
import com.lanvolix.anixartd.database.entity.channel.Channel
import com.lanvolix.anixartd.network.Response
import com.lanvolix.anixartd.network.response.PageableResponse

class FeedSearchResponse : Response() {
    var tags: PageableResponse<String>? = null

    var channels: PageableResponse<Channel>? = null

    var blogs: PageableResponse<Channel>? = null

    var articles: PageableResponse<Article>? = null
}
