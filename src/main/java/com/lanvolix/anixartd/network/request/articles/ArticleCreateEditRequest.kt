/*
 * Body for creating or editing an article, with an optional reposted article id and a signed flag.
 */
package com.lanvolix.anixartd.network.request.articles

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonRawValue
import com.lanvolix.anixartd.network.Request

/**
 * Jackson writes payload verbatim as raw JSON, without quoting or escaping, so the string must
 * already be valid JSON.
 */
class ArticleCreateEditRequest(
    @get:JsonProperty("repost_article_id")
    val repostArticleId: Long? = null,
    @get:JsonRawValue
    val payload: String,
    @get:JsonProperty("is_signed")
    val isSigned: Boolean
) : Request()
