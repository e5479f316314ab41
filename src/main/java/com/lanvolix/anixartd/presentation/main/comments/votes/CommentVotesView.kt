/*
 * Commands CommentVotesPresenter sends its screen: indicators around page loads, showEmptyView
 * when a failed load finds no profiles loaded, and profile and sort callbacks.
 */
package com.lanvolix.anixartd.presentation.main.comments.votes

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The profiles that voted on one comment.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface CommentVotesView : MvpView {
    fun onShowProgressView()
    fun onHideProgressView()
    fun onShowRefreshView()
    fun onHideRefreshView()
    fun onProfile(id: Long)
    fun showEmptyView()
    fun onRefreshAfterSort()
}
