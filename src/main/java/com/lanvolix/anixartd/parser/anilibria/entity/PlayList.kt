/*
 * Jackson-mapped entry pairing a nullable serie number with its Hls value, read from JSON keys of
 * the same names; unknown keys are ignored.
 */
package com.lanvolix.anixartd.parser.anilibria.entity

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class PlayList (
    @get:JsonProperty("serie")
    val serie: Int?,
    @get:JsonProperty("hls")
    val hls: Hls
)
