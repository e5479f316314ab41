/*
 * Body for SearchApi.channelSearch: a query plus year, is_subscribed and is_archived, each of
 * which may be null.
 */
package com.lanvolix.anixartd.network.request.search

import com.fasterxml.jackson.annotation.JsonProperty
import com.lanvolix.anixartd.network.Request

class ChannelsSearchRequest(
    val query: String?,
    val year: Int?,
    @get:JsonProperty("is_subscribed")
    val isSubscribed: Boolean?,
    @get:JsonProperty("is_archived")
    val isArchived: Boolean?
) : Request()
