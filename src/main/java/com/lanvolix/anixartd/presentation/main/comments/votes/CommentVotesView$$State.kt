/*
 * Implements CommentVotesView by passing each call to OneExecutionViewState.command, tagged with
 * the method name, with a lambda that calls the same method on the view it is given. onProfile
 * keeps its id in that lambda, so every delivery uses the id from the call.
 */
package com.lanvolix.anixartd.presentation.main.comments.votes

import com.lanvolix.anixartd.presentation.main.comments.OneExecutionViewState

class `CommentVotesView$$State` : OneExecutionViewState<CommentVotesView>(), CommentVotesView {
    override fun onShowProgressView() = command("onShowProgressView") { it.onShowProgressView() }
    override fun onHideProgressView() = command("onHideProgressView") { it.onHideProgressView() }
    override fun onShowRefreshView() = command("onShowRefreshView") { it.onShowRefreshView() }
    override fun onHideRefreshView() = command("onHideRefreshView") { it.onHideRefreshView() }
    override fun onProfile(id: Long) = command("onProfile") { it.onProfile(id) }
    override fun showEmptyView() = command("showEmptyView") { it.showEmptyView() }
    override fun onRefreshAfterSort() = command("onRefreshAfterSort") { it.onRefreshAfterSort() }
}
