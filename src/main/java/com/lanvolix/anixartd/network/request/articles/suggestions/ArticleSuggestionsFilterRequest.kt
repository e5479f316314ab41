/*
 * Filters article suggestions by channel, and unlike ArticlesFilterRequest the channel id is
 * required.
 */
package com.lanvolix.anixartd.network.request.articles.suggestions

import com.fasterxml.jackson.annotation.JsonProperty
import com.lanvolix.anixartd.network.Request

class ArticleSuggestionsFilterRequest(
    @get:JsonProperty("channel_id")
    val channelId: Long
) : Request()
