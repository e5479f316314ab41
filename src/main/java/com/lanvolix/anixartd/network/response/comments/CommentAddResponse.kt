package com.lanvolix.anixartd.network.response.comments

import com.lanvolix.anixartd.database.entity.comment.Comment
import com.lanvolix.anixartd.network.Response

/**
 * The comment as stored, of the kind the API adds (release, collection or article comment).
 */
class CommentAddResponse<T : Comment<*>> : Response() {
    var comment: T? = null
}
