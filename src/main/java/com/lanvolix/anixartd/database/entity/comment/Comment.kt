/*
 * Defines the shared state of a comment whose author type each subclass chooses, bound to JSON
 * with snake_case names and with unknown fields skipped. Subclasses supply the three embeddable
 * values, and identity rests on id alone.
 */
package com.lanvolix.anixartd.database.entity.comment

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.lanvolix.anixartd.database.entity.profile.ProfileCompact
import com.lanvolix.anixartd.database.util.Identifiable
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
abstract class Comment<T : ProfileCompact> : Identifiable<Long>, Serializable {
    /**
     * Marked final, so subclasses cannot change how id is stored, while equals and hashCode both
     * rely on it.
     */
    final override var id: Long = 0

    /**
     * Must be set on both comments before equals runs, since reading an unset lateinit property
     * throws.
     */
    lateinit var profile: T

    @get:JsonProperty("parent_comment_id")
    var parentCommentId: Long? = null

    @get:JsonProperty("reply_count")
    var replyCount: Long = 0

    var message: String = ""

    @get:JsonProperty("vote_count")
    var voteCount: Int = 0

    @get:JsonProperty("likes_count")
    var likesCount: Int = 0

    var timestamp: Long = 0

    @get:JsonProperty("is_spoiler")
    var isSpoiler: Boolean = false

    @get:JsonProperty("is_edited")
    var isEdited: Boolean = false

    @get:JsonProperty("is_deleted")
    var isDeleted: Boolean = false

    @get:JsonProperty("is_reply")
    var isReply: Boolean = false

    var type: Int = 0

    var vote: Int = 0

    @get:JsonProperty("can_like")
    var canLike: Boolean = true

    abstract val embeddableId: Long

    abstract val embeddableTitle: String

    abstract val embeddableImage: String

    /**
     * Compares authors by profile id only, not as whole profiles. It also leaves out
     * parentCommentId and the embeddable values, so comments that differ only there are equal.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false

        val comment = o as Comment<*>

        if (id != comment.id) return false
        if (profile.id != comment.profile.id) return false
        if (message != comment.message) return false
        if (voteCount != comment.voteCount) return false
        if (likesCount != comment.likesCount) return false
        if (timestamp != comment.timestamp) return false
        if (isSpoiler != comment.isSpoiler) return false
        if (isEdited != comment.isEdited) return false
        if (isDeleted != comment.isDeleted) return false
        if (isReply != comment.isReply) return false
        if (type != comment.type) return false
        if (replyCount != comment.replyCount) return false
        if (canLike != comment.canLike) return false
        return vote == comment.vote
    }

    /**
     * Uses only the id, folding its upper 32 bits into the lower ones before truncating, so equal
     * comments hash alike.
     */
    override fun hashCode(): Int {
        return (id xor (id ushr 32)).toInt()
    }
}
