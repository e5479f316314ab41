package unnamed

import com.lanvolix.anixartd.database.entity.comment.Comment
import com.lanvolix.anixartd.network.Response
import com.lanvolix.anixartd.presentation.main.comments.CommentsPresenter
import com.lanvolix.anixartd.presentation.main.comments.replies.CommentRepliesPresenter
import com.lanvolix.anixartd.utils.events.CommentEvent
import com.lanvolix.anixartd.utils.events.postEvent

/**
 * Reply to deleting a comment from the replies (kind 18) or comments screen (kind 20): on success
 * the comment is marked deleted, the screens showing it are told and the view confirms it.
 */
class CommentDeletedHandler(private val kind: Int, private val comment: Comment<*>, private val presenter: Any) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (!(value as Response).isSuccess) return
        comment.isDeleted = true
        postEvent(CommentEvent(comment, false))
        when (presenter) {
            is CommentRepliesPresenter<*, *, *> -> presenter.viewState.onCommentDeleted()
            is CommentsPresenter<*, *, *, *> -> presenter.viewState.onCommentDeleted()
        }
    }
}
