/*
 * Jackson-mapped episode source with a name, quality, a Type and an episode count. Its equality
 * covers id, name, type and episode count, and its hash uses only the id.
 */
package com.lanvolix.anixartd.database.entity.episode.source

import com.fasterxml.jackson.annotation.JsonIdentityInfo
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.ObjectIdGenerators
import com.lanvolix.anixartd.database.entity.episode.type.Type
import com.lanvolix.anixartd.database.util.Identifiable
import java.io.Serializable

@JsonIdentityInfo(generator = ObjectIdGenerators.IntSequenceGenerator::class, property = "@id")
@JsonIgnoreProperties(ignoreUnknown = true)
class Source : Identifiable<Long>, Serializable {
    override var id: Long = 0

    @get:JsonProperty("name")
    var name: String = ""

    var quality: Int = 0

    var type: Type? = null

    @get:JsonProperty("episodes_count")
    var episodesCount: Long = 0

    /** Where the source's episodes play; the player prefers the targets that stay in the app. */
    @get:JsonProperty("episode_targets")
    var episodeTargets: MutableList<EpisodeTarget>? = null

    /**
     * quality and episodeTargets are not compared. type is compared through Type.equals, so its
     * id, name, workers and counters must match too.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false
        val source: Source = o as Source
        if (id != source.id) return false
        if (name != source.name) return false
        if (type != source.type) return false
        return episodesCount == source.episodesCount
    }

    /**
     * Folds the 64-bit id into 32 bits by xoring its high and low halves; for example, id 5 gives
     * 5. Equal Sources share an id, so their hashes agree.
     */
    override fun hashCode(): Int {
        var result: Long = id
        return (result xor (result ushr 32)).toInt()
    }
}
