/*
 * Queues and forwards each ReleaseVideoCategoryView call. Every override wraps its arguments in a
 * command and hands it to viewCommands before touching any view. viewCommands is told again only
 * after every attached view has run the command. Under OneExecutionStateStrategy a command issued
 * while no view is attached stays queued until the next attach, runs there, and is then dropped.
 */
package com.lanvolix.anixartd.presentation.main.release.video.category

import com.lanvolix.anixartd.database.entity.release.video.ReleaseVideo
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Stands in for the view inside the presenter, so calls made while no view is attached are not
 * lost.
 */
class `ReleaseVideoCategoryView$$State` : MvpViewState<ReleaseVideoCategoryView>(), ReleaseVideoCategoryView {
    override fun onVideo(video: ReleaseVideo) {
        val command = OnVideoCommand(video)
        // Must come before the attach check, so the command is queued even when no view is there
        // to receive it.
        viewCommands.beforeApply(command)
        // With no view attached, afterApply is skipped and the command stays in the queue.
        if (hasNotView()) return
        views.forEach { it.onVideo(video) }
        // Drops the command from the queue once every attached view has run it.
        viewCommands.afterApply(command)
    }

    override fun onShowProgressView() {
        val command = OnShowProgressViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onShowProgressView() }
        viewCommands.afterApply(command)
    }

    override fun onHideProgressView() {
        val command = OnHideProgressViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onHideProgressView() }
        viewCommands.afterApply(command)
    }

    override fun onShowPlaceholderView() {
        val command = OnShowPlaceholderViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onShowPlaceholderView() }
        viewCommands.afterApply(command)
    }

    override fun onShowRefreshView() {
        val command = OnShowRefreshViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onShowRefreshView() }
        viewCommands.afterApply(command)
    }

    override fun onHideRefreshView() {
        val command = OnHideRefreshViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onHideRefreshView() }
        viewCommands.afterApply(command)
    }

    /**
     * Holds the video captured at call time, so a replay after re-attach opens the same video.
     */
    inner class OnVideoCommand(val video: ReleaseVideo) : ViewCommand<ReleaseVideoCategoryView>("onVideo", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseVideoCategoryView) = view.onVideo(video)
    }

    /**
     * Each command's tag is its method name; commands without arguments carry nothing else.
     */
    inner class OnShowProgressViewCommand() : ViewCommand<ReleaseVideoCategoryView>("onShowProgressView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseVideoCategoryView) = view.onShowProgressView()
    }

    inner class OnHideProgressViewCommand() : ViewCommand<ReleaseVideoCategoryView>("onHideProgressView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseVideoCategoryView) = view.onHideProgressView()
    }

    inner class OnShowPlaceholderViewCommand() : ViewCommand<ReleaseVideoCategoryView>("onShowPlaceholderView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseVideoCategoryView) = view.onShowPlaceholderView()
    }

    inner class OnShowRefreshViewCommand() : ViewCommand<ReleaseVideoCategoryView>("onShowRefreshView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseVideoCategoryView) = view.onShowRefreshView()
    }

    inner class OnHideRefreshViewCommand() : ViewCommand<ReleaseVideoCategoryView>("onHideRefreshView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseVideoCategoryView) = view.onHideRefreshView()
    }
}
