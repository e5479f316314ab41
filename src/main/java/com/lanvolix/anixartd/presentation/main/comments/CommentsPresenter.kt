/*
 * Generic presenter behind the comment list of any commentable. It pages comments from
 * CommentRepository into the state, redraws them through CommentsUiController, and sends and votes
 * on comments. Row taps arrive through listener, which finds comments by id in state.comments. The
 * results of sending and voting are posted as CommentEvent instead of being written into the list
 * here. loadComments only appends to state.comments and reads state.page, which it never advances
 * itself.
 */
package com.lanvolix.anixartd.presentation.main.comments

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.database.entity.comment.Comment
import com.lanvolix.anixartd.database.entity.comment.Commentable
import com.lanvolix.anixartd.network.Response
import com.lanvolix.anixartd.network.response.PageableResponse
import com.lanvolix.anixartd.network.response.comments.CommentAddResponse
import com.lanvolix.anixartd.network.response.comments.CommentVoteResponse
import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.repository.CommentRepository
import com.lanvolix.anixartd.ui.controller.main.comments.CommentsUiController
import com.lanvolix.anixartd.ui.state.main.comments.CommentsState
import com.lanvolix.anixartd.utils.events.CommentEvent
import com.lanvolix.anixartd.utils.events.postEvent

/**
 * Shared logic of the comment lists: pages of comments under one commentable, sending a comment,
 * voting. The Hilt graph sets prefs and commentRepository after construction.
 */
abstract class CommentsPresenter<S : CommentsState<C, V>, C : Commentable, V : Comment<*>, W : CommentsView<V>>(
    initialState: S
) : BasePresenter<S, W>(initialState) {

    /**
     * Both are lateinit: using the presenter before they are set throws
     * UninitializedPropertyAccessException, and isGuest reads prefs.
     */
    lateinit var prefs: Prefs
    lateinit var commentRepository: CommentRepository<V>

    val controller = CommentsUiController<V>()
    /**
     * Counts loadComments calls still running; it goes up at the start and down in doFinally.
     */
    @JvmField
    var pendingRequests = 0

    val isGuest: Boolean
        get() = !prefs.isAuthorized

    val listener = object : CommentsUiController.Listener {
        override fun onProfile(userId: Long) = viewState.onProfile(userId)

        // Edit and delete both hand the found comment to onComment; an id that is not in
        // state.comments is ignored.
        override fun onEditClick(id: Long) {
            state.comments.find { it.id == id }?.let { viewState.onComment(it) }
        }

        override fun onDeleteClick(id: Long) {
            state.comments.find { it.id == id }?.let { viewState.onComment(it) }
        }

        override fun onVote2(vote: Int, id: Long) {
            state.comments.find { it.id == id }?.let { vote(it, vote) }
        }

        override fun onReplyClick(id: Long) {
            state.comments.find { it.id == id }?.let { viewState.onReplies(it) }
        }

        // The picked sort position is stored in state.startPage, which notifyItemsChanged passes
        // to the controller; the view decides when to reload through onRefreshAfterSort.
        override fun onSortChanged(position: Int) {
            state.startPage = position
            viewState.onRefreshAfterSort()
        }

        override fun onRetry() {
            // isEnd is cleared before retrying, because the failed load had set it to true.
            state.isEnd = false
            loadComments()
        }
    }

    /** The id of the commentable that a comment belongs to. */
    open fun getTargetId(comment: Comment<*>): Long = comment.embeddableId

    fun notifyItemsChanged() {
        // The error flag is always false here; only updateCommentsUi can show the error row.
        controller.setData(state.comments, state.lastCommentDate, state.startPage, !state.isEnd, false, listener)
    }

    @Suppress("UNCHECKED_CAST")
    fun loadComments(showProgress: Boolean = true, showRefresh: Boolean = false) {
        pendingRequests++
        state.isLoading = true
        commentRepository.getCommentPage(state.page, state.startPage, state.entityId)
            .doOnSubscribe {
                // The refresh indicator wins when showRefresh is set; otherwise showProgress
                // decides whether the progress view shows.
                if (showRefresh) viewState.onShowRefreshView() else if (showProgress) viewState.onShowProgressView()
            }
            .doFinally {
                pendingRequests--
                viewState.onHideProgressView()
                viewState.onHideRefreshView()
            }
            .subscribe({
                val response = it as PageableResponse<V>
                state.isLoaded = true
                if (response.isSuccess) {
                    state.comments.addAll(response.content)
                    state.lastCommentDate = response.totalCount
                    // Example: page 0 out of 1 total page gives 0 + 1 >= 1, so isEnd is set. An
                    // empty first page also ends the list, whatever totalPageCount says.
                    state.isEnd = state.page + 1 >= response.totalPageCount
                    if (state.comments.isEmpty() && state.page == 0) state.isEnd = true
                }
                // Redraws even when response.isSuccess is false; the list then stays as it was.
                notifyItemsChanged()
            }, {
                it.printStackTrace()
                // A network error stops paging. With no comments the empty view shows; otherwise
                // the list is redrawn with the error row and without the load-more row.
                state.isEnd = true
                if (state.comments.isEmpty()) viewState.onShowEmptyView() else updateCommentsUi(false, true)
            })
    }

    /** Sends a new top-level comment; the third flag is passed on by the send panel and not used. */
    @Suppress("UNCHECKED_CAST")
    fun sendComment(message: String, isSpoiler: Boolean, isReply: Boolean) {
        // The two nulls sit where CommentRepliesPresenter passes targetId and lastReplyId.
        commentRepository.addComment(state.entityId, null, null, message, isSpoiler)
            .doOnSubscribe { viewState.onShowSendingCommentProgressView() }
            .subscribe({
                val response = it as CommentAddResponse<V>
                // Codes 2, 402, 7 and 8 each map to their own view message. Any other code counts
                // as sent only when isSuccess holds and a comment came back.
                when (response.code) {
                    2 -> viewState.onEmbeddableNotFound()
                    402 -> viewState.onBanned()
                    7 -> viewState.onCommentLimitReached()
                    8 -> viewState.onInBlockList()
                    else -> response.comment?.takeIf { response.isSuccess }?.let { comment ->
                        postEvent(CommentEvent(comment, true))
                        viewState.onCommentSent()
                        viewState.onHideSendingCommentProgressView()
                    }
                }
                // A failed response hides the sending progress here, because only the success
                // branch above hides it.
                if (response.isFailed) viewState.onHideSendingCommentProgressView()
            }, {
                it.printStackTrace()
                viewState.onHideSendingCommentProgressView()
            })
    }

    /** A vote of 1 likes, any other value dislikes; voting again the same way takes the vote back. */
    fun vote(comment: V, vote: Int) {
        // Guests get the sign-in prompt, and no request is made.
        if (isGuest) {
            viewState.onShowNeedAuth()
            return
        }
        // Server values: 2 for a like (any positive vote) and 1 for a dislike (zero or negative).
        val value = if (vote > 0) 2 else 1
        commentRepository.voteComment(value, comment.id)
            .subscribe({
                val response = it as Response
                when (response.code) {
                    CommentVoteResponse.NEGATIVE_VOTE_LIMIT_REACHED -> viewState.onCommentNegativeVoteLimitReached()
                    CommentVoteResponse.INSUFFICIENT_ACCOUNT_AGE -> viewState.onCommentVoteInsufficientAccountAge()
                    402 -> viewState.onCommentVoteBanned()
                    Response.SUCCESS -> {
                        // delta gives a stored vote's share of voteCount: 2 counts +1, 1 counts -1
                        // and 0 counts 0. Example: a liked comment (vote 2, count 10) liked again
                        // gets newVote 0 and a count of 10 + 0 - 1 = 9. A disliked one (vote 1)
                        // that is then liked gets newVote 2 and a count raised by 1 - (-1) = 2.
                        val delta = { v: Int -> if (v == 2) 1 else if (v == 1) -1 else 0 }
                        val newVote = if (comment.vote == value) 0 else value
                        comment.voteCount += delta(newVote) - delta(comment.vote)
                        comment.vote = newVote
                        postEvent(CommentEvent(comment, false))
                    }
                }
            }, { it.printStackTrace() })
    }

    companion object {
        const val INDEX = 0
        const val stability = 0
        const val DEFAULT_OFFSET = 0
    }

    /** Redraws the list after a page came in: [hasMore] keeps the load-more row, [hasError] shows the error row. */
    fun updateCommentsUi(hasMore: Boolean, hasError: Boolean) {
        // isEnd follows hasMore, so a later notifyItemsChanged keeps the same load-more row.
        state.isEnd = !hasMore
        controller.setData(state.comments, state.lastCommentDate, state.startPage, hasMore, hasError, listener)
    }
}
