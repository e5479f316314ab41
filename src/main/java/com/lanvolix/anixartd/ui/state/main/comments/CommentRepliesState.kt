/*
 * Generic state for a reply thread under one parent comment, holding the parent, the replies and
 * paging by offset or token. findComment checks the parent first and then the replies.
 * updateComment routes a comment by id either to the parent slot or to a matching reply. reset
 * clears paging and replies but keeps the parent.
 */
package com.lanvolix.anixartd.ui.state.main.comments

import com.lanvolix.anixartd.database.entity.comment.Comment
import com.lanvolix.anixartd.ui.state.BaseState

abstract class CommentRepliesState<T : Comment<*>> : BaseState() {
    @JvmField var parentId: Long = 0L
    @JvmField var parentComment: T? = null
    @JvmField val replies = arrayListOf<T>()
    var isLoading = false
    @JvmField var isSending = false
    var offset: Long = 0L
    var nextToken: String? = null
    @JvmField var lastReplyId: Long? = null
    var isEnd = false
    var isError = false
    var isRefreshing = false
    @JvmField var targetId: Long = 0L
    var isSendingReply = false
    @JvmField var pageSize: Int = 2
    var isInitialized = false
    @JvmField var isLoaded = false
    var isDirectLoad = false
    var replyCount: Long = 0L
    var showDeletedParent = false
    var replyPrefix: String? = null

    /**
     * Leaves nextToken, lastReplyId, isError and isRefreshing untouched, so those survive a reset.
     */
    fun reset() {
        offset = 0L
        isLoading = false
        isEnd = false
        replies.clear()
    }

    fun findComment(id: Long): T? {
        if (hasParentComment() && parentComment!!.id == id) {
            return parentComment
        }

        return replies.find { it.id == id }
    }

    // The comment with the target id replaces the parent, others replace a matching reply
    fun updateComment(comment: T): Boolean {
        // Any comment whose id equals targetId becomes the parent, even when parentComment was
        // null.
        if (comment.id == targetId) {
            parentComment = comment
            return true
        } else {
            val index = replies.indexOfFirst { it.id == comment.id }
            if (index >= 0) {
                replies[index] = comment
            }
            return index >= 0
        }
    }

    fun hasParentComment(): Boolean {
        return parentComment != null
    }
}
