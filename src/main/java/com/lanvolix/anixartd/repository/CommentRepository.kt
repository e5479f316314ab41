package com.lanvolix.anixartd.repository

import com.lanvolix.anixartd.database.entity.comment.Comment
import io.reactivex.Observable

/**
 * Base type for comment sources. Each call's result already has observeOn applied, so
 * subscribers get results on whatever scheduler the implementation picked.
 */
abstract class CommentRepository<C : Comment<*>> {

    abstract fun getComment(id: Long): Observable<*>

    abstract fun getComments(
        releaseId: Long,
        parentCommentId: Long?,
        replyToProfileId: Long?,
        message: String?,
        isSpoiler: Boolean
    ): Observable<*>

    abstract fun getReplies(page: Int, sort: Int, profileId: Long): Observable<*>

    abstract fun vote(
        commentId: Long,
        isSpoiler: Boolean,
        message: String?
    ): Observable<*>

    abstract fun addComment(
        commentId: Long,
        text: String?,
        reason: String?,
        banReason: String?,
        banExpires: Long?,
        isSpoiler: Boolean,
        isDeleted: Boolean,
        isBanned: Boolean
    ): Observable<*>

    /**
     * Each of these calls returns a stream with observeOn already applied, like the calls above.
     */
    abstract fun getPagedComments(page: Int, commentId: Long): Observable<*>
    abstract fun removeComment(commentId: Long): Observable<*>
    abstract fun getSortedReplies(page: Int, sort: Int, commentId: Long): Observable<*>
    abstract fun getCommentPage(page: Int, sort: Int, releaseId: Long): Observable<*>
    abstract fun getCommentsByRelease(vote: Int, commentId: Long): Observable<*>
}
