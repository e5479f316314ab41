/*
 * Forwards each collection comment action to CollectionCommentApi and hands back the API's
 * reactive stream. Every override appends prefs.address to the call, runs the work on the RxJava
 * io scheduler and delivers results on the Android main thread. Callers can therefore subscribe
 * from the UI without blocking it. No results are kept; each call starts a fresh chain.
 */
package com.lanvolix.anixartd.repository

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.database.entity.comment.collection.CollectionComment
import com.lanvolix.anixartd.network.api.CollectionCommentApi
import com.lanvolix.anixartd.network.request.comments.CommentAddRequest
import com.lanvolix.anixartd.network.request.comments.CommentEditRequest
import com.lanvolix.anixartd.network.request.comments.CommentProcessRequest

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CollectionCommentRepository : CommentRepository<CollectionComment>()
{
    /**
     * lateinit, so it must be set before the first call; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var api: CollectionCommentApi
    lateinit var prefs: Prefs

    /**
     * vote is the first parameter here but is passed second to api.vote, right after the id.
     */
    override fun voteComment(vote: Int, id: Long) = api.vote(id, vote, prefs.address)
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    override fun getVotes(page: Int, sort: Int, id: Long) = api.votes(id, page, sort, prefs.address)
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    override fun removeComment(id: Long) = api.delete(id, prefs.address)
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /**
     * The second argument to api.replies is always a fixed 0, placed between the id and the page.
     */
    override fun getReplies(page: Int, id: Long) = api.replies(id, 0, page, prefs.address)
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /**
     * All eight values form one CommentProcessRequest in this order; banExpires may be null.
     */
    override fun processComment(
        id: Long,
        text: String?,
        reason: String?,
        banReason: String?,
        banExpires: Long?,
        isSpoiler: Boolean,
        isDeleted: Boolean,
        isBanned: Boolean
    ) = api.process(id, CommentProcessRequest(text, reason, banReason, banExpires, isSpoiler, isDeleted, isBanned), prefs.address)
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /**
     * message may be null and is sent together with isSpoiler.
     */
    override fun editComment(id: Long, isSpoiler: Boolean, message:String?) = api.edit(id, CommentEditRequest(message, isSpoiler), prefs.address)
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /**
     * Same shape as getCommentPage but routed to api.profileComments, with id, page and sort in
     * that order.
     */
    override fun getProfileComments(page: Int, sort: Int, id: Long) = api.profileComments(id, page, sort, prefs.address)
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /**
     * parentCommentId and replyToProfileId may be null and are forwarded as given.
     */
    override fun addComment(
        id: Long,
        parentCommentId: Long?,
        replyToProfileId: Long?,
        message: String?,
        isSpoiler: Boolean
    ) = api.add(id, CommentAddRequest(parentCommentId, replyToProfileId, message, isSpoiler), prefs.address)
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    override fun getComment(id: Long) = api.comment(id, prefs.address)
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /**
     * page and sort are not checked here; whatever values arrive are sent on unchanged.
     */
    override fun getCommentPage(page: Int, sort: Int, id: Long) = api.comments(id, page, sort, prefs.address)
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

}
