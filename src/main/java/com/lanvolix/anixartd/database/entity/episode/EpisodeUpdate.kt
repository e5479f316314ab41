package com.lanvolix.anixartd.database.entity.episode

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * The latest episode that came out for a release: its name, dubbing type, source and date.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class EpisodeUpdate : Serializable {
    var id: Long = 0

    @get:JsonProperty("last_episode_update_name")
    var lastEpisodeUpdateName: String? = null

    @get:JsonProperty("last_episode_type_update_name")
    var lastEpisodeTypeUpdateName: String? = null

    @get:JsonProperty("last_episode_source_update_name")
    var lastEpisodeSourceUpdateName: String? = null

    @get:JsonProperty("last_episode_update_date")
    var lastEpisodeUpdateDate: Long = 0
}
