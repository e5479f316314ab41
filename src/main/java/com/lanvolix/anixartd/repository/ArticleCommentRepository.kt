/*
 * Sends each article comment action to ArticleCommentApi and returns the API's reactive result
 * with its threading already set. Each override adds prefs.address as the last argument,
 * subscribes on the RxJava io scheduler and observes on the Android main thread. This keeps
 * network work off the UI thread while subscribers get their results on it. Nothing is cached:
 * every call builds a new chain over the API.
 */
package com.lanvolix.anixartd.repository

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.database.entity.comment.article.ArticleComment
import com.lanvolix.anixartd.network.api.ArticleCommentApi
import com.lanvolix.anixartd.network.request.comments.CommentAddRequest
import com.lanvolix.anixartd.network.request.comments.CommentEditRequest
import com.lanvolix.anixartd.network.request.comments.CommentProcessRequest

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ArticleCommentRepository : CommentRepository<ArticleComment>()
{
    /**
     * Must be assigned before any method runs, or the first access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var api: ArticleCommentApi
    /**
     * prefs.address is read again on every call, so a changed address applies to the next request.
     */
    lateinit var prefs: Prefs

    /**
     * The argument order flips here: vote comes first in this method but goes second to api.vote,
     * after the id.
     */
    override fun voteComment(vote: Int, id: Long) = api.vote(id, vote, prefs.address)
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    override fun getVotes(page: Int, sort: Int, id: Long) = api.votes(id, page, sort, prefs.address)
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    override fun removeComment(id: Long) = api.delete(id, prefs.address)
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /**
     * A fixed 0 always goes between the id and the page in api.replies.
     */
    override fun getReplies(page: Int, id: Long) = api.replies(id, 0, page, prefs.address)
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /**
     * All eight values go into one CommentProcessRequest in this order; banExpires may be null.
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
     * message may be null and is sent with isSpoiler in a CommentEditRequest.
     */
    override fun editComment(id: Long, isSpoiler: Boolean, message:String?) = api.edit(id, CommentEditRequest(message, isSpoiler), prefs.address)
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    override fun getProfileComments(page: Int, sort: Int, id: Long) = api.profileComments(id, page, sort, prefs.address)
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /**
     * parentCommentId and replyToProfileId may be null and are passed through unchanged.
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
     * page and sort are forwarded unchecked, so a value such as page -1 reaches the API as is.
     */
    override fun getCommentPage(page: Int, sort: Int, id: Long) = api.comments(id, page, sort, prefs.address)
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

}
