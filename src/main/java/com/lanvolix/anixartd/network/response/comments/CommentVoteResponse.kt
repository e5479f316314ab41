/*
 * Response subclass adding constants 2 and 3, named for comment vote refusals.
 */
package com.lanvolix.anixartd.network.response.comments

import com.lanvolix.anixartd.network.Response

class CommentVoteResponse : Response() {
    companion object {
        const val NEGATIVE_VOTE_LIMIT_REACHED = 2
        const val INSUFFICIENT_ACCOUNT_AGE = 3
    }
}
