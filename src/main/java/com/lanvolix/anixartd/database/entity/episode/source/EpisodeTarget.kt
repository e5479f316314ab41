package com.lanvolix.anixartd.database.entity.episode.source

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/** One place a source's episodes play: in the app's player or in an external one. */
@JsonIgnoreProperties(ignoreUnknown = true)
class EpisodeTarget : Serializable {
    @get:JsonProperty("is_external_player")
    var isExternalPlayer: Boolean = false
}
