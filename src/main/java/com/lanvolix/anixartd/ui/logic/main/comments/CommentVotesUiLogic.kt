/*
 * Holds state for the votes on one comment: its id, like and dislike counts, the last vote id, an
 * untyped vote list and a loading flag.
 */
package com.lanvolix.anixartd.ui.logic.main.comments

import com.lanvolix.anixartd.ui.logic.BaseUiLogic

class CommentVotesUiLogic : BaseUiLogic() {

    var commentId: Long = 0
    var lastVoteId: Long = 0
    var likes: Int = 0
    var dislikes: Int = 0
    var votes: ArrayList<Any>? = null

    var loading: Boolean = false
}
