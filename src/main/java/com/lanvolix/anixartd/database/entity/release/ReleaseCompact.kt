/*
 * Immutable summary of a release with id, titleRu (JSON key title_ru) and image; unknown keys are
 * ignored.
 */
package com.lanvolix.anixartd.database.entity.release

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class ReleaseCompact(
    val id: Long,
    @get:JsonProperty("title_ru") val titleRu: String,
    val image: String,
)
