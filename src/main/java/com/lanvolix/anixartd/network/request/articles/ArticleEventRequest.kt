/*
 * Reports article events: the kind of interaction, where it started and the ids of the articles
 * involved. Jackson writes each enum constant as its lowercase name.
 */
package com.lanvolix.anixartd.network.request.articles

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Does not extend Request. Because articles is a Set, any duplicate ids are collapsed before
 * sending.
 */
class ArticleEventRequest(
    val type: Type,
    @field:JsonProperty("entry_point") val entryPoint: EntryPoint,
    val articles: Set<Long>,
)  {

    enum class Type {
        @JsonProperty("view") VIEW,
        @JsonProperty("open") OPEN,
        @JsonProperty("read") READ
    }

    enum class EntryPoint {
        @JsonProperty("unknown") UNKNOWN,
        @JsonProperty("article") ARTICLE,
        @JsonProperty("channel") CHANNEL,
        @JsonProperty("feed") FEED,
        @JsonProperty("latest") LATEST,
        @JsonProperty("search") SEARCH
    }

}
