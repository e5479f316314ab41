/*
 * Commands DiscoverPresenter sends its screen: the refresh indicator pair, showContent, onLoaded
 * with one count per section, and callbacks carrying profile, release, collection and interest
 * ids. The section loading and loaded callbacks and onFailed have empty default bodies, so an
 * implementation overrides only those it needs.
 */
package com.lanvolix.anixartd.presentation.main.discover

import com.lanvolix.anixartd.database.entity.release.Release
import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Covers every method, defaulted ones included: each runs once on an attached view and waits in
 * the queue while none is attached.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface DiscoverView : MvpView {
    fun showContent()
    fun onCollectionId(id: Long)
    fun onShowRefreshView()
    fun onHideRefreshView()
    fun onInterest(id: Long, interestingType: Int, interestingIdOrRef: String)
    fun onLoaded(
        recommendationsCount: Int,
        interestingCount: Int,
        watchingCount: Int,
        discussingCount: Int,
        collectionsCount: Int,
        commentsCount: Int
    )
    fun onProfile(profileId: Long)
    fun onRelease(release: Release)
    fun onReleaseId(releaseId: Long)
    fun onSuperMenu(id: Long)

    // The sections' loading indicators; the screen shows its own refresh indicator instead.
    fun onRecommendationsNextLoading() {}
    fun onRecommendationsLoading() {}
    fun onInterestingLoading() {}
    fun onWatchingLoading() {}
    fun onDiscussingLoading() {}
    fun onCollectionWeekLoading() {}
    fun onCommentWeekLoading() {}
    fun onRecommendationsLoaded() {}
    fun onInterestingLoaded() {}
    fun onWatchingLoaded() {}
    fun onDiscussingLoaded() {}
    fun onCollectionWeekLoaded() {}
    fun onCommentWeekLoaded() {}
    fun onFailed() {}
}
