/*
 * Holds a comment tied to one full profile and one release, mapped to JSON with integer "@id"
 * references for repeated instances.
 */
package com.lanvolix.anixartd.database.entity.comment

import com.fasterxml.jackson.annotation.JsonIdentityInfo
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.ObjectIdGenerators
import com.lanvolix.anixartd.database.entity.profile.Profile
import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.database.util.Identifiable
import java.io.Serializable

@JsonIdentityInfo(generator = ObjectIdGenerators.IntSequenceGenerator::class, property = "@id")
@JsonIgnoreProperties(ignoreUnknown = true)
class CommentWeek : Identifiable<Long>, Serializable {
    override var id: Long = 0

    /**
     * Both profile and release must be set before equals runs, because it reads both of them.
     */
    lateinit var profile: Profile

    lateinit var release: Release

    var message: String = ""

    @JsonProperty("vote_count")
    var voteCount: Int = 0

    var timestamp: Long = 0

    @get:JsonProperty("is_spoiler")
    var isSpoiler: Boolean = false

    @get:JsonProperty("is_edited")
    var isEdited: Boolean = false

    /**
     * Unlike Comment, this compares profile and release through their own equals instead of by id.
     * It ignores timestamp, so two copies that differ only in timestamp are equal.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false

        val that = o as CommentWeek

        if (id != that.id) return false
        if (message != that.message) return false
        if (voteCount != that.voteCount) return false
        if (isSpoiler != that.isSpoiler) return false
        if (isEdited != that.isEdited) return false
        if (profile != that.profile) return false
        if (release != that.release) return false

        return true
    }

    /**
     * Hashes only the id; for id 5 the upper half is 0, so the hash is 5.
     */
    override fun hashCode(): Int {
        return (id xor (id ushr 32)).toInt()
    }
}
