/*
 * Holds one collection of releases as a Jackson-mapped, serializable entity that also exposes a
 * comment count through Commentable. The identity annotation writes an integer "@id" for each
 * instance, so a collection met again in the same object graph is written as that number instead
 * of being nested again.
 */
package com.lanvolix.anixartd.database.entity.collection

import com.fasterxml.jackson.annotation.JsonIdentityInfo
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.ObjectIdGenerators
import com.lanvolix.anixartd.database.entity.comment.Commentable
import com.lanvolix.anixartd.database.entity.profile.Profile
import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.database.util.Identifiable
import java.io.Serializable

@JsonIdentityInfo(generator = ObjectIdGenerators.IntSequenceGenerator::class, property = "@id")
@JsonIgnoreProperties(ignoreUnknown = true)
class Collection : Identifiable<Long>, Commentable, Serializable {
    override var id: Long = 0

    @JsonProperty("creation_date")
    var creationDate: Long = 0

    @JsonProperty("creator")
    var creator: Profile? = null

    var title = ""

    var description = ""

    var image = ""

    @JsonProperty("favorites_count")
    var favoriteCount = 0

    @JsonProperty("comment_count")
    override var commentCount: Long = 0

    /**
     * Putting the annotation on the getter gives this Boolean the snake_case JSON name.
     */
    @get:JsonProperty("is_private")
    var isPrivate = false

    @get:JsonProperty("is_favorite")
    var isFavorite = false

    var releases: List<Release> = emptyList()

    @JsonProperty("last_update_date")
    var lastUpdateDate: Long = 0

    var delete = false

    /**
     * Checks id and most of the state, but leaves out image and commentCount, so two collections
     * that differ only there are equal. Releases are compared element by element through List
     * equality.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false

        val that = o as Collection

        if (id != that.id) return false
        if (creator != that.creator) return false
        if (title != that.title) return false
        if (description != that.description) return false
        if (isPrivate != that.isPrivate) return false
        if (creationDate != that.creationDate) return false
        if (lastUpdateDate != that.lastUpdateDate) return false
        if (favoriteCount != that.favoriteCount) return false
        if (releases != that.releases) return false
        if (isFavorite != that.isFavorite) return false
        return delete == that.delete
    }

    /**
     * Hashes only the id, folding its upper 32 bits into the lower ones, which matches equals
     * because equal collections share an id. For id 4294967298 (2^32+2), 2 xor 1 gives 3.
     */
    override fun hashCode(): Int {
        return (id xor (id ushr 32)).toInt()
    }
}
