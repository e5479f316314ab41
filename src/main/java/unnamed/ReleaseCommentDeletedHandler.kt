package unnamed

import com.lanvolix.anixartd.database.entity.comment.Comment
import com.lanvolix.anixartd.network.Response
import com.lanvolix.anixartd.presentation.main.release.ReleasePresenter
import com.lanvolix.anixartd.utils.events.CommentEvent
import com.lanvolix.anixartd.utils.events.postEvent

/** Reply to deleting a comment shown on the release page: on success it is marked deleted everywhere. */
class ReleaseCommentDeletedHandler(private val kind: Int, private val comment: Comment<*>, private val presenter: ReleasePresenter) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if ((value as Response).isSuccess) {
            comment.isDeleted = true
            postEvent(CommentEvent(comment, false))
        }
    }
}
