/*
 * Jackson-mapped episode type with display fields, flags, and view and episode counters. It is
 * compared by id, name, workers and the two counters.
 */
package com.lanvolix.anixartd.database.entity.episode.type

import com.fasterxml.jackson.annotation.JsonIdentityInfo
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.ObjectIdGenerators
import com.lanvolix.anixartd.database.util.Identifiable
import java.io.Serializable

@JsonIdentityInfo(generator = ObjectIdGenerators.IntSequenceGenerator::class, property = "@id")
@JsonIgnoreProperties(ignoreUnknown = true)
class Type : Identifiable<Long>, Serializable {
    override var id: Long = 0

    var name: String = ""
    var icon: String = ""

    @get:JsonProperty("is_sub")
    var isSub: Boolean = false
    var quality: Int = 0

    @get:JsonProperty("view_count")
    var viewCount: Long = 0

    @get:JsonProperty("episodes_count")
    var episodesCount: Long = 0

    @get:JsonProperty("pinned")
    var pinned: Boolean = false
    var workers: String = ""
    /**
     * icon, isSub, quality and pinned are not compared, so two Types that differ only in those
     * fields are equal.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false
        val type: Type = o as Type
        if (id != type.id) return false
        if (name != type.name) return false
        if (workers != type.workers) return false
        if (episodesCount != type.episodesCount) return false
        return viewCount == type.viewCount
    }

    /**
     * Only the id feeds the hash, using the same high-xor-low fold as Source. This agrees with
     * equals because equal Types share an id.
     */
    override fun hashCode(): Int {
        var result: Long = id
        return (result xor (result ushr 32)).toInt()
    }

    /**
     * Prints only id, name and isSub and leaves out icon, counters, pinned and workers.
     */
    override fun toString(): String {
        return "Type(id=" + id + ", name='" + name + "', " +
                "isSub=" + isSub + ")"
    }
}
