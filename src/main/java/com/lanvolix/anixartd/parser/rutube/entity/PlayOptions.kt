/*
 * Every part of the model is nullable, and each level skips unknown keys. A reply that lacks any
 * section, or that adds new ones, still parses.
 */
package com.lanvolix.anixartd.parser.rutube.entity

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/** RuTube's play options of a video: the HLS balancer, live streams, or why it is unavailable. */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PlayOptions(
    @JsonProperty("detail") val detail: Detail? = null,
    @JsonProperty("video_balancer") val videoBalancer: VideoBalancer? = null,
    @JsonProperty("live_streams") val liveStreams: LiveStreams? = null
) {
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class Detail(@JsonProperty("type") val type: String? = null)

    @JsonIgnoreProperties(ignoreUnknown = true)
    data class VideoBalancer(@JsonProperty("m3u8") val m3u8: String? = null)

    /**
     * The stream entries are kept untyped, as whatever Jackson builds for them.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class LiveStreams(@JsonProperty("hls") val hls: List<Any>? = null)
}
