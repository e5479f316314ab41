/*
 * Jackson binds one video entry from JSON onto this data class by the snake_case keys named in
 * each @JsonProperty. Every property is nullable and defaults to null, so a key missing from the
 * JSON leaves its property null rather than failing. Nested values bind to other entity types:
 * "image" becomes a list of VideoImage, "restriction" a VideoRestriction, and "files" a map of
 * string keys to string values.
 */
package com.lanvolix.anixartd.parser.vkvideo.entity

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * ignoreUnknown lets JSON keys with no matching property be skipped instead of making
 * deserialization throw.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class VideoItem(
    @JsonProperty("id") val id: Long? = null,
    @JsonProperty("owner_id") val ownerId: Long? = null,

    @JsonProperty("title") val title: String? = null,
    @JsonProperty("description") val description: String? = null,
    @JsonProperty("duration") val duration: Int? = null,
    @JsonProperty("date") val date: Long? = null,
    @JsonProperty("views") val views: Int? = null,
    @JsonProperty("width") val width: Int? = null,
    @JsonProperty("height") val height: Int? = null,
    @JsonProperty("image") val image: List<VideoImage>? = null,
    @JsonProperty("files") val files: Map<String, String>? = null,
    @JsonProperty("player") val player: String? = null,
    @JsonProperty("restriction") val restriction: VideoRestriction? = null,
    @JsonProperty("track_code") val trackCode: String? = null,
    @JsonProperty("type") val type: String? = null,
    @JsonProperty("can_add") val canAdd: Int? = null
)
