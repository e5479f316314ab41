/*
 * Contract for the notifications list: progress and refresh indicators, loaded and empty results,
 * a refresh after filtering, and navigation to more items, push settings, profiles, releases,
 * articles and comments.
 */
package com.lanvolix.anixartd.presentation.main.notifications

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface NotificationsView : MvpView {
    /**
     * Only the two progress methods override the interface's one-shot default.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun onShowProgressView()
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun onHideProgressView()
    fun onShowRefreshView()
    fun onHideRefreshView()
    fun onLoaded()
    fun showEmptyState()
    fun onRefreshAfterFilter()
    fun onMore(title: String, id: Long)
    fun onNotificationsPreference()
    fun onProfile(id: Long)
    fun onRelease(id: Long)
    fun onArticle(id: Long)
    fun onReleaseComment(id: Long, focusedId: Long, replyId: Long?)
    fun onCollectionComment(id: Long, focusedId: Long, replyId: Long?)
    fun onArticleComment(id: Long, focusedId: Long, replyId: Long?)
}
