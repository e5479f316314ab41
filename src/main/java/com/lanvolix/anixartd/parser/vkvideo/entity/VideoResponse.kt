/*
 * Holds a "count" and an "items" list of VideoItem; either stays null if its key is absent.
 */
package com.lanvolix.anixartd.parser.vkvideo.entity

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class VideoResponse(
    @JsonProperty("count") val count: Int? = null,
    @JsonProperty("items") val items: List<VideoItem>? = null,
)
