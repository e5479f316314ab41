/*
 * Generic presenter behind every reply thread. loadReplies first fetches the parent comment, then
 * all of its replies in one request, and updateView hands both to CommentRepliesUiController.
 * Listener calls find comments with state.findComment and become view commands or votes. Sending,
 * editing, deleting and voting post a CommentEvent instead of changing the reply list directly.
 * state.isLoading keeps a second loadReplies from starting while one runs, and updateView draws
 * nothing until a parent comment is known.
 */
package com.lanvolix.anixartd.presentation.main.comments.replies

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.database.entity.comment.Comment
import com.lanvolix.anixartd.network.Response
import com.lanvolix.anixartd.network.response.PageableResponse
import com.lanvolix.anixartd.network.response.comments.ArticleCommentResponse
import com.lanvolix.anixartd.network.response.comments.CollectionCommentResponse
import com.lanvolix.anixartd.network.response.comments.CommentAddResponse
import com.lanvolix.anixartd.network.response.comments.CommentVoteResponse
import com.lanvolix.anixartd.network.response.comments.ReleaseCommentResponse
import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.repository.CommentRepository
import com.lanvolix.anixartd.ui.controller.main.comments.CommentRepliesUiController
import com.lanvolix.anixartd.ui.state.main.comments.CommentRepliesState
import com.lanvolix.anixartd.utils.events.CommentEvent
import com.lanvolix.anixartd.utils.events.postEvent

/**
 * Shared logic of the reply threads: loads the parent comment (state.targetId) and its replies,
 * sends, edits, deletes and votes. state.parentId is the commented release, collection or article.
 * The Hilt graph sets prefs and commentRepository after construction.
 */
abstract class CommentRepliesPresenter<S : CommentRepliesState<V>, V : Comment<*>, W : CommentRepliesView<V>>(
    initialState: S
) : BasePresenter<S, W>(initialState) {

    /**
     * Both are lateinit, so using them before they are set throws; isGuest reads prefs.
     */
    lateinit var prefs: Prefs
    lateinit var commentRepository: CommentRepository<V>

    val uiController = CommentRepliesUiController<V>()

    val isGuest: Boolean
        get() = !prefs.isAuthorized

    /** The replies list's listener: its models reach the presenter through it. */
    abstract class Listener(val presenter: CommentRepliesPresenter<*, *, *>) : CommentRepliesUiController.Listener

    val listener = object : Listener(this) {
        override fun onProfile(userId: Long) = viewState.onProfile(userId)

        // Edit and delete both send the found comment to onComment; unknown ids are ignored.
        override fun onEditClick(id: Long) {
            state.findComment(id)?.let { viewState.onComment(it) }
        }

        override fun onDeleteClick(id: Long) {
            state.findComment(id)?.let { viewState.onComment(it) }
        }

        override fun onVote2(vote: Int, id: Long) {
            state.findComment(id)?.let { vote(it, vote) }
        }

        // A reply tap hands the comment to onReply, whereas in CommentsPresenter the same tap goes
        // to onReplies.
        override fun onReplyClick(id: Long) {
            state.findComment(id)?.let { viewState.onReply(it) }
        }

        // The sort position is stored in state.pageSize, which loadReplies passes as the first
        // argument of getReplies; the view decides when to reload.
        override fun onSortChanged(position: Int) {
            state.pageSize = position
            viewState.onRefreshAfterSort()
        }

        // Reloads both the parent and the replies; nothing happens while a load is still running.
        override fun onRetry() = loadReplies()

        override fun onViewRepliesClick(id: Long) = viewState.onEmbeddable(id)
    }

    fun updateView() {
        // Nothing is drawn while the parent is null.
        val parent = state.parentComment ?: return
        uiController.setData(parent, state.isDirectLoad, state.replies, state.replyCount, state.pageSize, !state.isEnd, state.isError, listener)
    }

    /** Loads the parent comment, then the replies (all of them: the reply list has one page). */
    @Suppress("UNCHECKED_CAST")
    fun loadReplies(showProgress: Boolean = true, showRefresh: Boolean = false) {
        // Returns at once while a load runs, so refresh, retry and sort cannot stack requests.
        if (state.isLoading) return
        state.isLoading = true
        commentRepository.getComment(state.targetId)
            .doOnSubscribe {
                if (showRefresh) viewState.onShowRefreshView() else if (showProgress) viewState.onShowProgressView()
            }
            .flatMap { response ->
                val parent = when (response) {
                    is ReleaseCommentResponse -> response.comment
                    is CollectionCommentResponse -> response.comment
                    is ArticleCommentResponse -> response.comment
                    else -> null
                } as V?
                state.parentComment = parent
                // The parent is stored before the replies request, so the success and error
                // handlers below can tell whether it exists.
                commentRepository.getReplies(state.pageSize, state.targetId)
            }
            .doFinally {
                // isLoading is cleared on success and on error, which lets loadReplies run again.
                state.isLoading = false
                viewState.onHideProgressView()
                viewState.onHideRefreshView()
                viewState.onHideBottomRefreshView()
            }
            .subscribe({
                val parent = state.parentComment
                // The parent is null when the response is of another type or carries no comment;
                // the view then gets onParentCommentRemoved, and the replies that came back are
                // ignored.
                if (parent == null) {
                    viewState.onParentCommentRemoved()
                    return@subscribe
                }
                val response = it as PageableResponse<V>
                state.isLoaded = true
                state.isError = false
                // Cleared before adding, because every load fetches the whole thread; isEnd is
                // then set to true since there is no second page.
                state.replies.clear()
                state.replies.addAll(response.content)
                state.replyCount = response.totalCount
                state.isEnd = true
                viewState.onParentCommentLoaded(parent)
                updateView()
            }, {
                it.printStackTrace()
                state.isError = true
                // With no parent loaded the empty view shows; otherwise the loaded thread is
                // redrawn with the error row.
                if (state.parentComment == null) viewState.onShowEmptyView() else updateView()
            })
    }

    /** Sends a reply to the thread; the reply names the profile picked with onReply. */
    @Suppress("UNCHECKED_CAST")
    fun sendComment(message: String) {
        val prefix = state.replyPrefix
        // With a reply prefix, the message gets the prefix and a comma, and its first letter is
        // lowercased: prefix P and message Thanks give "P, thanks". An empty prefix or an empty
        // message leaves the text as it is.
        val text = if (prefix.isNullOrEmpty() || message.isEmpty()) message
            else "$prefix, ${message[0].lowercaseChar()}${message.substring(1)}"
        // Text shorter than 5 or longer than 720 characters, counting the prefix, is dropped with
        // no request and no message to the view.
        if (text.length !in 5..720) return
        commentRepository.addComment(state.parentId, state.targetId, state.lastReplyId, text, state.isSending)
            .doOnSubscribe { viewState.onShowSendingCommentProgressView() }
            .subscribe({
                val response = it as CommentAddResponse<V>
                when (response.code) {
                    2 -> viewState.onEmbeddableNotFound()
                    402 -> viewState.onBanned()
                    7 -> viewState.onCommentLimitReached()
                    8 -> viewState.onInBlockList()
                    else -> response.comment?.takeIf { response.isSuccess }?.let { comment ->
                        postEvent(CommentEvent(comment, true))
                        viewState.onCommentSent()
                    }
                }
                // Same code mapping as CommentsPresenter.sendComment, except that here the sending
                // progress is hidden after every response, whatever its code.
                viewState.onHideSendingCommentProgressView()
            }, {
                it.printStackTrace()
                viewState.onHideSendingCommentProgressView()
            })
    }

    fun editComment(comment: V, message: String) {
        // The spoiler flag stays as it was; only the text changes.
        commentRepository.editComment(comment.id, comment.isSpoiler, message)
            .doOnSubscribe { viewState.onShowLoadingView() }
            .doFinally { viewState.onHideLoadingView() }
            .subscribe({
                if ((it as Response).isSuccess) {
                    // The comment object is changed in place only after a successful response,
                    // then posted as CommentEvent(comment, false).
                    comment.message = message
                    comment.isEdited = true
                    postEvent(CommentEvent(comment, false))
                }
            }, { it.printStackTrace() })
    }

    fun deleteComment(comment: V) {
        commentRepository.removeComment(comment.id)
            .doOnSubscribe { viewState.onShowLoadingView() }
            .doFinally { viewState.onHideLoadingView() }
            .subscribe({
                if ((it as Response).isSuccess) {
                    // Deletion only marks the comment; it stays in state.replies.
                    comment.isDeleted = true
                    postEvent(CommentEvent(comment, false))
                    viewState.onCommentDeleted()
                }
            }, { it.printStackTrace() })
    }

    /** A vote of 1 likes, any other value dislikes; voting again the same way takes the vote back. */
    fun vote(comment: V, vote: Int) {
        if (isGuest) {
            viewState.onShowNeedAuth()
            return
        }
        // 2 is a like and 1 a dislike; the mapping and the vote-count update match
        // CommentsPresenter.vote.
        val value = if (vote > 0) 2 else 1
        commentRepository.voteComment(value, comment.id)
            .subscribe({
                when ((it as Response).code) {
                    CommentVoteResponse.NEGATIVE_VOTE_LIMIT_REACHED -> viewState.onCommentNegativeVoteLimitReached()
                    CommentVoteResponse.INSUFFICIENT_ACCOUNT_AGE -> viewState.onCommentVoteInsufficientAccountAge()
                    402 -> viewState.onCommentVoteBanned()
                    Response.SUCCESS -> {
                        val delta = { v: Int -> if (v == 2) 1 else if (v == 1) -1 else 0 }
                        // Example: a comment with no vote (0) and a count of 4 that is disliked
                        // gets newVote 1 and a count of 4 + (-1) - 0 = 3. Disliking it again gives
                        // newVote 0, and the count goes back to 4.
                        val newVote = if (comment.vote == value) 0 else value
                        comment.voteCount += delta(newVote) - delta(comment.vote)
                        comment.vote = newVote
                        postEvent(CommentEvent(comment, false))
                    }
                }
            }, { it.printStackTrace() })
    }

    /** Counted down as a request ends. */
    @JvmField
    var offset = 0

    fun updateData(hasMore: Boolean, isError: Boolean) {
        // Lets the paging flags be set from outside; isEnd is stored as the inverse of hasMore.
        state.isEnd = !hasMore
        state.isError = isError
        updateView()
    }

    companion object {
        const val stability = 0
    }
}
