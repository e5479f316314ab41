/*
 * Holds paging, sort, count and loading flags for votes on one comment; votes is a lateinit list
 * of untyped items.
 */
package com.lanvolix.anixartd.ui.state.main.comments

import com.lanvolix.anixartd.ui.state.BaseState

class CommentVotesState : BaseState() {
    var commentId: Long = 0
    var isEnd = false
    lateinit var votes: ArrayList<Any>
    var page: Int = 0
    var totalCount: Int = 0
    var isRefreshing = false
    var isLoading = false
    var lastVoteTime: Long = 0
    var isInitialized = false
    var sort: Int = 0
}
