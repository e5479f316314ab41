/*
 * Implements the release-specific side of CommentRepository by forwarding each comment action to
 * ReleaseCommentApi with prefs.address appended. Both lateinit fields must be assigned before any
 * method runs, or Kotlin throws UninitializedPropertyAccessException. Each method reorders its
 * arguments for the API call as needed. All of them apply the same scheduling, with work on the
 * RxJava I/O pool and results on the Android main thread.
 */
package com.lanvolix.anixartd.repository

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.database.entity.comment.release.ReleaseComment
import com.lanvolix.anixartd.network.api.ReleaseCommentApi
import com.lanvolix.anixartd.network.request.comments.CommentAddRequest
import com.lanvolix.anixartd.network.request.comments.CommentEditRequest
import com.lanvolix.anixartd.network.request.comments.CommentProcessRequest
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The type argument ReleaseComment ties these overrides to release comments in CommentRepository.
 */
class ReleaseCommentRepository : CommentRepository<ReleaseComment>() {
    lateinit var api: ReleaseCommentApi
    lateinit var prefs: Prefs

    /**
     * The arguments reach the API in the opposite order, with commentId first and then vote.
     */
    override fun voteComment(vote: Int, commentId: Long): Observable<*> {
        return api.vote(commentId, vote, prefs.address)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun addComment(
        releaseId: Long,
        parentCommentId: Long?,
        replyToProfileId: Long?,
        comment: String?,
        spoiler: Boolean
    ): Observable<*> {
        // parentCommentId and replyToProfileId may be null and are passed into the request unchanged.
        return api.add(releaseId, CommentAddRequest(parentCommentId, replyToProfileId, comment, spoiler), prefs.address)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The parameters are passed to CommentEditRequest as comment then spoiler, the reverse of this
     * signature.
     */
    override fun editComment(commentId: Long, spoiler: Boolean, comment: String?): Observable<*> {
        return api.edit(commentId, CommentEditRequest(comment, spoiler), prefs.address)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getComment(commentId: Long): Observable<*> {
        return api.comment(commentId, prefs.address)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun removeComment(commentId: Long): Observable<*> {
        return api.delete(commentId, prefs.address)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * commentId moves to the front, while page and sort follow unchanged.
     */
    override fun getVotes(page: Int, sort: Int, commentId: Long): Observable<*> {
        return api.votes(commentId, page, sort, prefs.address)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    // Replies are always requested from the first page
    override fun getReplies(sort: Int, commentId: Long): Observable<*> {
        return api.replies(commentId, 0, sort, prefs.address)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Fetches comments written by a profile rather than comments on a release, paged and sorted
     * like getCommentPage.
     */
    override fun getProfileComments(page: Int, sort: Int, profileId: Long): Observable<*> {
        return api.profileComments(profileId, page, sort, prefs.address)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * releaseId identifies the release whose comment list is paged.
     */
    override fun getCommentPage(page: Int, sort: Int, releaseId: Long): Observable<*> {
        return api.comments(releaseId, page, sort, prefs.address)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun processComment(
        commentId: Long,
        text: String?,
        reason: String?,
        note: String?,
        banExpires: Long?,
        spoiler: Boolean,
        deleted: Boolean,
        banned: Boolean
    ): Observable<*> {
        // All moderation fields travel in one CommentProcessRequest in this order. banExpires may
        // be null, and the three Booleans are sent as given.
        return api.process(
            commentId,
            CommentProcessRequest(text, reason, note, banExpires, spoiler, deleted, banned),
            prefs.address
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
