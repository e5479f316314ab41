package com.lanvolix.anixartd.network.request.search

import com.fasterxml.jackson.annotation.JsonProperty
import com.lanvolix.anixartd.network.Request

class ArticlesSearchRequest(
    @get:JsonProperty("article_id")
    val articleId: Long,
    val query: String?
) : Request()
