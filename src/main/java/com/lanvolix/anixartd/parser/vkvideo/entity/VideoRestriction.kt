/*
 * Binds a restriction object with a title, a text, a nested RestrictionButton and an integer
 * "always_shown".
 */
package com.lanvolix.anixartd.parser.vkvideo.entity

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are skipped, and absent keys leave null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class VideoRestriction(
    @JsonProperty("title") val title: String? = null,
    @JsonProperty("text") val text: String? = null,
    @JsonProperty("button") val button: RestrictionButton? = null,
    @JsonProperty("always_shown") val alwaysShown: Int? = null
)
