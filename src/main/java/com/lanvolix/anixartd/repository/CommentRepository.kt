/*
 * Declares, as an abstract contract, the comment operations a concrete source must supply:
 * fetching one comment, pages of release comments, profile comments, replies and votes, plus
 * adding, editing, moderating, removing and voting. Every method returns Observable<*>, so
 * subscribers must cast what is emitted. The type parameter C bounds the kind of Comment a
 * subclass works with, but it appears in no declared signature.
 */
package com.lanvolix.anixartd.repository

import com.lanvolix.anixartd.database.entity.comment.Comment
import io.reactivex.Observable

/**
 * Base type for comment sources. Each call's result already has observeOn applied, so
 * subscribers get results on whatever scheduler the implementation picked.
 */
abstract class CommentRepository<C : Comment<*>> {

    abstract fun getComment(id: Long): Observable<*>

    abstract fun addComment(
        releaseId: Long,
        parentCommentId: Long?,
        replyToProfileId: Long?,
        message: String?,
        isSpoiler: Boolean
    ): Observable<*>

    abstract fun getProfileComments(page: Int, sort: Int, profileId: Long): Observable<*>

    abstract fun editComment(
        commentId: Long,
        isSpoiler: Boolean,
        message: String?
    ): Observable<*>

    /**
     * The ban fields are nullable, but the three boolean switches must always be passed.
     */
    abstract fun processComment(
        commentId: Long,
        text: String?,
        reason: String?,
        banReason: String?,
        banExpires: Long?,
        isSpoiler: Boolean,
        isDeleted: Boolean,
        isBanned: Boolean
    ): Observable<*>

    abstract fun getReplies(page: Int, commentId: Long): Observable<*>
    abstract fun removeComment(commentId: Long): Observable<*>
    abstract fun getVotes(page: Int, sort: Int, commentId: Long): Observable<*>
    abstract fun getCommentPage(page: Int, sort: Int, releaseId: Long): Observable<*>
    abstract fun voteComment(vote: Int, commentId: Long): Observable<*>
}
