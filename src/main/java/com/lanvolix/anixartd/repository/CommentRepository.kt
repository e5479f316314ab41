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
        page: Long?,
        filter: Long?,
        version: String?,
        isProfile: Boolean
    ): Observable<*>

    abstract fun getReplies(page: Int, version: Int, profileId: Long): Observable<*>

    abstract fun vote(
        commentId: Long,
        vote: Boolean,
        address: String?
    ): Observable<*>

    abstract fun addComment(
        releaseId: Long,
        text: String?,
        file: String?,
        address: String?,
        replyId: Long?,
        isSpoiler: Boolean,
        asGroup: Boolean,
        notifyNewComments: Boolean
    ): Observable<*>

    /**
     * Each of these calls returns a stream with observeOn already applied, like the calls above.
     */
    abstract fun getPagedComments(page: Int, releaseId: Long): Observable<*>
    abstract fun removeComment(commentId: Long): Observable<*>
    abstract fun getSortedReplies(page: Int, version: Int, commentId: Long): Observable<*>
    abstract fun getCommentPage(version: Int, group: Int, commentId: Long): Observable<*>
    abstract fun getCommentsByRelease(code: Int, releaseId: Long): Observable<*>
}
