/*
 * Mutable payload of channel settings, filled through setters after construction and serialized by
 * Jackson with snake_case keys on annotated getters. Title, description and the four episode
 * widget settings start null, and the two plain flags default to false.
 */
package com.lanvolix.anixartd.network.request.channels

import com.fasterxml.jackson.annotation.JsonProperty

class ChannelCreateEditRequest {

    var title: String? = null
    var description: String? = null

    @get:JsonProperty("is_commenting_enabled")
    var isCommentingEnabled = false

    @get:JsonProperty("episode_channel_widget_article_count")
    var episodeChannelWidgetArticleCount: Int? = null

    @get:JsonProperty("episode_channel_widget_popularity_period")
    var episodeChannelWidgetPopularityPeriod: Int? = null

    @get:JsonProperty("episode_channel_widget_sort")
    var episodeChannelWidgetSort: Int? = null

    @get:JsonProperty("is_episode_channel_widget_enabled")
    var isEpisodeChannelWidgetEnabled: Boolean? = null

    @get:JsonProperty("is_article_suggestion_enabled")
    var isArticleSuggestionEnabled = false
}
