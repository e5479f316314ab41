/*
 * Generic paged comment list for one commentable entity, with load, error and refresh flags.
 */
package com.lanvolix.anixartd.ui.state.main.comments

import com.lanvolix.anixartd.database.entity.comment.Comment
import com.lanvolix.anixartd.database.entity.comment.Commentable
import com.lanvolix.anixartd.ui.state.BaseState

abstract class CommentsState<T : Commentable, U : Comment<*>> : BaseState() {
    @JvmField val comments = arrayListOf<U>()
    var commentable: T? = null
    var entityId: Long = 0
    @JvmField var isLoaded = false
    var page: Int = 0
    @JvmField var startPage = 1
    var isRefreshing = false
    var isLoading = false
    @JvmField var isError = false
    var isEnd = false
    var lastCommentDate: Long = 0
    @JvmField var lastCommentId: Long = 0

    /**
     * Returns paging to page 0 and empties comments, but keeps commentable, startPage,
     * lastCommentId, totalCount and isRefreshing, so those carry into the next load.
     */
    fun reset() {
        page = 0
        isLoading = false
        isEnd = false
        lastCommentDate = 0
        isError = false
        comments.clear()
    }

    @JvmField var totalCount: Long = 0
}
