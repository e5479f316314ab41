/*
 * Carries one ReleaseComment, which stays null when the reply has none.
 */
package com.lanvolix.anixartd.network.response.comments

import com.lanvolix.anixartd.database.entity.comment.release.ReleaseComment
import com.lanvolix.anixartd.network.Response

class ReleaseCommentResponse : Response() {
    var comment: ReleaseComment? = null
}
