/*
 * Payload for posting a comment, optionally as a reply identified by parent comment and replied-to
 * profile ids.
 */
package com.lanvolix.anixartd.network.request.comments

/**
 * message and spoiler follow the defaulted ids, so skipping the ids needs named arguments.
 */
class CommentAddRequest(parentCommentId: Long? = null, replyToProfileId: Long? = null, message: String?, spoiler: Boolean) {

    val message: String?
    val parentCommentId: Long?
    val replyToProfileId: Long?
    val spoiler: Boolean

    init {
        this.parentCommentId = parentCommentId
        this.replyToProfileId = replyToProfileId
        this.message = message
        this.spoiler = spoiler
    }
}
