package com.lanvolix.anixartd.network.request.search

import com.fasterxml.jackson.annotation.JsonProperty
import com.lanvolix.anixartd.network.Request

/** The query within one channel's articles (0: all channels): the search screen opened from a channel sets its id. */
class ArticlesSearchRequest(
    @get:JsonProperty("channel_id")
    val channelId: Long,
    val query: String?
) : Request()
