/*
 * Maps one episode's JSON, with snake_case names for the ids and flags. Two episodes count as the
 * same by their place in a release and source, not by id.
 */
package com.lanvolix.anixartd.database.entity.episode

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.lanvolix.anixartd.database.entity.episode.source.Source
import com.lanvolix.anixartd.database.entity.release.Release
import java.io.Serializable

/**
 * One episode of a release from one source. The local table keeps the watched flag and the
 * playback position under (position, releaseId, typeId).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class Episode : Serializable {
    var id: Long = 0

    var position: Int = 0

    var name: String? = null

    var url: String = ""

    var iframe: Boolean = false

    var release: Release? = null

    var source: Source? = null

    @get:JsonProperty("release_id")
    var releaseId: Long = 0

    @get:JsonProperty("source_id")
    var sourceId: Long = 0

    @get:JsonProperty("type_id")
    var typeId: Long = 0

    @get:JsonProperty("is_watched")
    var isWatched: Boolean = false

    @get:JsonProperty("is_filler")
    var isFiller: Boolean = false

    @get:JsonProperty("playback_position")
    var playbackPosition: Long = 0

    @get:JsonProperty("added_date")
    var addedDate: Long = 0

    /**
     * Equal when position, source and release all match; id, typeId and watched state are ignored,
     * and the class check keeps a subclass from ever equalling this class.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as Episode
        return position == that.position && sourceId == that.sourceId && releaseId == that.releaseId
    }

    override fun hashCode(): Int {
        // Uses position and sourceId, a subset of what equals compares, so equal episodes always
        // share a hash. Position 3 with sourceId 5 gives 31*3+5 = 98, and the xor folds a
        // sourceId's high 32 bits into the low ones.
        return 31 * position + (sourceId xor (sourceId ushr 32)).toInt()
    }
}
