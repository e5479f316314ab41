/*
 * Generic state for a reply thread under one parent comment, kept for each comment type. The
 * parent sits apart from the replies list, and replaceReply and findComment look at the parent
 * first, then scan replies. reset clears only the paging data and the list, so the parent and
 * target stay put between reloads.
 */
package com.lanvolix.anixartd.ui.logic.main.comments

import com.lanvolix.anixartd.database.entity.comment.Comment
import com.lanvolix.anixartd.ui.logic.BaseUiLogic

abstract class CommentRepliesUiLogic<T : Comment<*>> : BaseUiLogic() {

    var targetId: Long = 0
    var parentCommentId: Long = 0
    /**
     * Declared val, so the list object never changes; reset empties it in place.
     */
    val replies: ArrayList<Comment<*>> = ArrayList()
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, and
     * findComment reads it on every call.
     */
    lateinit var parentComment: Comment<*>

    var replyLevel: Int = 2
    var replyCursor: Long = 0
    var lastLoadedId: Long? = null
    var allLoaded: Boolean = false
    var hasMore: Boolean = false

    var loading: Boolean = false
    var endReached: Boolean = false

    /**
     * Leaves targetId, parentCommentId, parentComment, replyLevel, hasMore, loading and endReached
     * unchanged.
     */
    fun reset() {
        replyCursor = 0
        lastLoadedId = null
        allLoaded = false
        replies.clear()
    }

    /**
     * Returns true once a match is stored. A parent match returns at once without scanning
     * replies; a missing id leaves everything as it was and returns false.
     */
    fun replaceReply(comment: Comment<*>): Boolean {
        if (comment.id == parentCommentId) {
            parentComment = comment
            return true
        }
        val index = replies.indexOfFirst { it.id == comment.id }
        if (index >= 0) replies[index] = comment
        return index >= 0
    }

    /**
     * Matches the parent by parentComment.id, while replaceReply uses parentCommentId, so both
     * must hold the same id.
     */
    fun findComment(id: Long): Comment<*>? =
        if (id == parentComment.id) parentComment
        else replies.firstOrNull { it.id == id }
}
