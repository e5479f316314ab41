/*
 * Generic state for a paged comment list on one commentable target, typed by target and comment
 * kinds. reset is called to start paging again.
 */
package com.lanvolix.anixartd.ui.logic.main.comments

import com.lanvolix.anixartd.database.entity.comment.Comment
import com.lanvolix.anixartd.database.entity.comment.Commentable
import com.lanvolix.anixartd.ui.logic.BaseUiLogic

abstract class CommentsUiLogic<T : Commentable, U : Comment<*>> : BaseUiLogic() {

    var targetId: Long = 0
    var commentable: Commentable? = null
    val comments: ArrayList<U> = ArrayList()
    var lastCommentId: Long = 0
    var page: Int = 0
    /**
     * Starts at 1 while page starts at 0, and reset does not touch it.
     */
    var startPage: Int = 1

    var loading: Boolean = false
    var endReached: Boolean = false

    /**
     * Keeps targetId, commentable, startPage and endReached, and empties the same list object in
     * place.
     */
    fun reset() {
        page = 0
        lastCommentId = 0
        loading = false
        comments.clear()
    }
}
