package com.lanvolix.anixartd.repository

import com.lanvolix.anixartd.database.entity.comment.Comment
import io.reactivex.internal.operators.observable.ObservableObserveOn

/**
 * Base type for comment sources. The return type ObservableObserveOn means each call's result
 * already has observeOn applied, so subscribers get results on whatever scheduler the
 * implementation picked.
 */
abstract class CommentRepository<C : Comment<*>> {

    abstract fun getComment(id: Long): ObservableObserveOn<*>

    abstract fun getComments(
        releaseId: Long,
        page: Long?,
        filter: Long?,
        version: String?,
        isProfile: Boolean
    ): ObservableObserveOn<*>

    abstract fun getReplies(page: Int, version: Int, profileId: Long): ObservableObserveOn<*>

    abstract fun vote(
        commentId: Long,
        vote: Boolean,
        address: String?
    ): ObservableObserveOn<*>

    abstract fun addComment(
        releaseId: Long,
        text: String?,
        file: String?,
        address: String?,
        replyId: Long?,
        isSpoiler: Boolean,
        asGroup: Boolean,
        notifyNewComments: Boolean
    ): ObservableObserveOn<*>

    /**
     * Each of these calls returns a stream with observeOn already applied, like the calls above.
     */
    abstract fun getPagedComments(page: Int, releaseId: Long): ObservableObserveOn<*>
    abstract fun removeComment(commentId: Long): ObservableObserveOn<*>
    abstract fun getSortedReplies(page: Int, version: Int, commentId: Long): ObservableObserveOn<*>
    abstract fun getCommentPage(version: Int, group: Int, commentId: Long): ObservableObserveOn<*>
    abstract fun getCommentsByRelease(code: Int, releaseId: Long): ObservableObserveOn<*>
}
