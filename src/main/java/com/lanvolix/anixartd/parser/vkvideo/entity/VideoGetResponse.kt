package com.lanvolix.anixartd.parser.vkvideo.entity

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/** The reply of VK's video.get: the videos, or the error. */
@JsonIgnoreProperties(ignoreUnknown = true)
data class VideoGetResponse(
    @JsonProperty("response") val response: VideoResponse? = null,
    @JsonProperty("error") val error: VkApiError? = null
)
