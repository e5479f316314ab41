package com.lanvolix.anixartd.parser.vkvideo.entity

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/** The anonymous access token VK hands a new device. */
@JsonIgnoreProperties(ignoreUnknown = true)
data class AnonymousTokenResponse(
    @JsonProperty("token") val token: String? = null,
    @JsonProperty("expired_at") val expiredAt: Long? = null,
    @JsonProperty("error") val error: String? = null
)
