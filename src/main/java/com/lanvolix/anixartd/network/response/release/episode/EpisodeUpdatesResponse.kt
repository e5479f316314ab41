package com.lanvolix.anixartd.network.response.release.episode

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.lanvolix.anixartd.database.entity.episode.EpisodeUpdate
import com.lanvolix.anixartd.network.Response
import java.io.Serializable

/**
 * One page of the latest episode updates. The next page is asked for after pagination.lastId.
 */
class EpisodeUpdatesResponse : Response() {
    var updates: List<EpisodeUpdate> = emptyList()

    var pagination: Pagination = Pagination()

    @JsonIgnoreProperties(ignoreUnknown = true)
    class Pagination : Serializable {
        @get:JsonProperty("last_id")
        var lastId: Long = 0
    }
}
