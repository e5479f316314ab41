/*
 * Response subclass adding constants 2 and 3, named for comment deletion outcomes.
 */
package com.lanvolix.anixartd.network.response.comments

import com.lanvolix.anixartd.network.Response

class CommentDeleteResponse : Response() {
    companion object {
        const val COMMENT_NOT_FOUND = 2
        const val COMMENT_NOT_OWNED = 3
    }
}
