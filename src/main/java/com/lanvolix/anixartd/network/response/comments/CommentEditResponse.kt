/*
 * Response subclass with constants 2 through 7 named for comment edit outcomes; the numbers
 * overlap other classes, for example 3 is COMMENT_NOT_OWNED in CommentDeleteResponse.
 */
package com.lanvolix.anixartd.network.response.comments

import com.lanvolix.anixartd.network.Response

class CommentEditResponse : Response() {
    companion object {
        const val COMMENT_NOT_FOUND = 2
        const val COMMENT_IS_TOO_SHORT = 3
        const val COMMENT_IS_TOO_LONG = 4
        const val COMMENT_NOT_OWNED = 5
        const val COMMENT_WAS_DELETED = 6
        const val EMBEDDABLE_NOT_FOUND = 7
    }
}
