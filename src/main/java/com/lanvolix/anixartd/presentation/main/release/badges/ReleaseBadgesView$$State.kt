/*
 * Stands between ReleaseBadgesPresenter and its views. Each view call is wrapped in a command,
 * recorded in viewCommands and forwarded to every attached view. The strategy on each command
 * decides what is replayed to a view that attaches later.
 */
package com.lanvolix.anixartd.presentation.main.release.badges

import com.lanvolix.anixartd.database.entity.profile.Badge

import moxy.MvpView
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `ReleaseBadgesView$$State` : MvpViewState<ReleaseBadgesView>(), ReleaseBadgesView {
    /**
     * onRender uses AddToEndSingleStrategy, so only the latest render is kept for replay.
     */
    override fun onRender(
        isLoading: Boolean,
        isRefreshing: Boolean,
        isError: Boolean,
        showUnearnedBadges: Boolean
    ) {
        val viewCommand = OnRenderCommand(isLoading, isRefreshing, isError, showUnearnedBadges)
        // Recorded before the check below, so a call made with no view attached is still queued
        // and applied once a view attaches.
        viewCommands.beforeApply(viewCommand)

        if (this.hasNotView()) return

        this.views.forEach {
            it.onRender(isLoading, isRefreshing, isError, showUnearnedBadges)
        }

        // afterApply runs only after delivery, which lets the strategy drop one-shot commands from
        // the queue.
        this.viewCommands.afterApply(viewCommand)
    }

    /**
     * With OneExecutionStateStrategy, a delivered error message is not replayed to views that
     * attach later.
     */
    override fun onActionFailed(messageRes: Int) {
        val viewCommand = OnActionFailedCommand(messageRes)
        viewCommands.beforeApply(viewCommand)

        if (this.hasNotView()) return

        this.views.forEach {
            it.onActionFailed(messageRes)
        }

        this.viewCommands.afterApply(viewCommand)
    }

    override fun onShowBadge(
        badge: Badge,
        isSelected: Boolean,
        concealed: Boolean
    ) {
        val viewCommand = OnShowBadgeCommand(badge, isSelected, concealed)
        viewCommands.beforeApply(viewCommand)

        if (this.hasNotView()) return

        this.views.forEach {
            it.onShowBadge(badge, isSelected, concealed)
        }

        this.viewCommands.afterApply(viewCommand)
    }

    /**
     * Each command holds the arguments of one call and repeats that call on a view during replay.
     */
    inner class OnRenderCommand(
        val isLoading: Boolean,
        val isRefreshing: Boolean,
        val isError: Boolean,
        val showUnearnedBadges: Boolean
    ): ViewCommand<ReleaseBadgesView>("onRender", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ReleaseBadgesView) {
            view.onRender(isLoading, isRefreshing, isError, showUnearnedBadges)
        }
    }

    inner class OnActionFailedCommand(
        val messageRes: Int
    ): ViewCommand<ReleaseBadgesView>("onActionFailed", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseBadgesView) {
            view.onActionFailed(messageRes)
        }
    }

    inner class OnShowBadgeCommand(
        val badge: Badge,
        val isSelected: Boolean,
        val concealed: Boolean
    ): ViewCommand<ReleaseBadgesView>("onShowBadge", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseBadgesView) {
            view.onShowBadge(badge, isSelected, concealed)
        }
    }
}
