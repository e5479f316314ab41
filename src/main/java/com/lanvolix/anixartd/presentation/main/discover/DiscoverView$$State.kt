/*
 * Sits between DiscoverPresenter and its views: each DiscoverView method wraps its call and
 * arguments in a Command tagged with the method name and hands it to run. run lets Moxy's queue
 * hold the command, delivers it to every attached view, then lets the queue drop it. A command
 * issued with no view attached stays queued, and Moxy replays it through apply when a view
 * attaches.
 */
package com.lanvolix.anixartd.presentation.main.discover

import com.lanvolix.anixartd.database.entity.release.Release
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

/** The view state Moxy generates for DiscoverView: each command reaches the attached views once. */
class `DiscoverView$$State` : MvpViewState<DiscoverView>(), DiscoverView {
    override fun showContent() = run(Command("showContent") { it.showContent() })
    override fun onCollectionId(id: Long) = run(Command("onCollectionId") { it.onCollectionId(id) })
    override fun onShowRefreshView() = run(Command("onShowRefreshView") { it.onShowRefreshView() })
    override fun onHideRefreshView() = run(Command("onHideRefreshView") { it.onHideRefreshView() })
    override fun onInterest(id: Long, interestingType: Int, interestingIdOrRef: String) = run(Command("onInterest") { it.onInterest(id, interestingType, interestingIdOrRef) })
    /**
     * The six counts travel in one command, captured at the call, so a replay delivers the values
     * of that call, not later ones.
     */
    override fun onLoaded(recommendationsCount: Int, interestingCount: Int, watchingCount: Int, discussingCount: Int, collectionsCount: Int, commentsCount: Int) = run(Command("onLoaded") { it.onLoaded(recommendationsCount, interestingCount, watchingCount, discussingCount, collectionsCount, commentsCount) })
    override fun onProfile(profileId: Long) = run(Command("onProfile") { it.onProfile(profileId) })
    override fun onRelease(release: Release) = run(Command("onRelease") { it.onRelease(release) })
    override fun onReleaseId(releaseId: Long) = run(Command("onReleaseId") { it.onReleaseId(releaseId) })
    override fun onSuperMenu(id: Long) = run(Command("onSuperMenu") { it.onSuperMenu(id) })
    override fun onRecommendationsNextLoading() = run(Command("onRecommendationsNextLoading") { it.onRecommendationsNextLoading() })
    override fun onRecommendationsLoading() = run(Command("onRecommendationsLoading") { it.onRecommendationsLoading() })
    override fun onInterestingLoading() = run(Command("onInterestingLoading") { it.onInterestingLoading() })
    override fun onWatchingLoading() = run(Command("onWatchingLoading") { it.onWatchingLoading() })
    override fun onDiscussingLoading() = run(Command("onDiscussingLoading") { it.onDiscussingLoading() })
    override fun onCollectionWeekLoading() = run(Command("onCollectionWeekLoading") { it.onCollectionWeekLoading() })
    override fun onCommentWeekLoading() = run(Command("onCommentWeekLoading") { it.onCommentWeekLoading() })
    override fun onRecommendationsLoaded() = run(Command("onRecommendationsLoaded") { it.onRecommendationsLoaded() })
    override fun onInterestingLoaded() = run(Command("onInterestingLoaded") { it.onInterestingLoaded() })
    override fun onWatchingLoaded() = run(Command("onWatchingLoaded") { it.onWatchingLoaded() })
    override fun onDiscussingLoaded() = run(Command("onDiscussingLoaded") { it.onDiscussingLoaded() })
    override fun onCollectionWeekLoaded() = run(Command("onCollectionWeekLoaded") { it.onCollectionWeekLoaded() })
    override fun onCommentWeekLoaded() = run(Command("onCommentWeekLoaded") { it.onCommentWeekLoaded() })
    override fun onFailed() = run(Command("onFailed") { it.onFailed() })

    /**
     * Order matters: with beforeApply after the hasNotView check, or afterApply before it, a
     * command sent while detached would be lost. For example, onFailed sent with no view is
     * queued, skipped here, and applied once when a view attaches.
     */
    private fun run(command: Command) {
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        // Every attached view receives the command, but the queue drops it only once, after all of
        // them.
        views.forEach { command.apply(it) }
        viewCommands.afterApply(command)
    }

    /**
     * Holds the call as a lambda, so one class serves every command; each uses
     * OneExecutionStateStrategy, matching the interface annotation.
     */
    class Command(tag: String, val action: (DiscoverView) -> Unit) :
        ViewCommand<DiscoverView>(tag, OneExecutionStateStrategy::class.java) {
        override fun apply(view: DiscoverView) = action(view)
    }
}
