/*
 * Declares the callbacks a profile comments tab receives: progress and refresh indicators, a
 * redraw after sorting, a reset, the empty state, and navigation to a profile or to a comment on a
 * release, collection or channel article.
 */
package com.lanvolix.anixartd.presentation.main.profile.comments

import com.lanvolix.anixartd.database.entity.channel.Channel

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Each command runs once on the attached view and is then dropped; with no view attached it waits
 * and runs once when one attaches.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface ProfileCommentsTabView : MvpView {
    fun onShowProgressView()

    fun onHideProgressView()

    fun onShowRefreshView()

    fun onHideRefreshView()

    fun onRefreshAfterSort()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onProfile(id: Long)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onReleaseComment(releaseId: Long, commentId: Long, parentCommentId: Long)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onCollectionComment(collectionId: Long, commentId: Long, parentCommentId: Long)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onArticleComment(channel: Channel, articleId: Long, commentId: Long, parentCommentId: Long)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onCommentsReset()

    /** A failed first load: nothing to show. */
    fun showEmptyView()
}
