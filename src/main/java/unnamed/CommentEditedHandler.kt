package unnamed

import com.lanvolix.anixartd.database.entity.comment.Comment
import com.lanvolix.anixartd.network.Response
import com.lanvolix.anixartd.utils.events.CommentEvent
import com.lanvolix.anixartd.utils.events.postEvent

/**
 * Reply to a comment edit sent from the article, comments, replies or release screen: on success
 * the comment takes the sent text and the edited mark, and every screen showing it is told.
 */
class CommentEditedHandler private constructor(private val comment: Comment<*>, private val text: String, private val presenter: Any, private val kind: Int) :
    (Any?) -> Unit {

    constructor(kind: Int, comment: Comment<*>, text: String, presenter: Any) : this(comment, text, presenter, kind)
    constructor(presenter: Any, comment: Comment<*>, text: String, kind: Int) : this(comment, text, presenter, kind)

    override fun invoke(value: Any?) {
        if ((value as Response).isSuccess) {
            comment.message = text
            comment.isEdited = true
            postEvent(CommentEvent(comment, false))
        }
    }
}
