/*
 * Moxy view state for ReleaseVideosView. Each of its nine methods wraps the call in a command and
 * lets viewCommands record it. It stops if no view is attached, forwards the call to every
 * attached view, and then lets viewCommands settle the command. Under OneExecutionStateStrategy
 * the record is kept until a view has run the command once. A call made while the screen is
 * detached therefore still arrives when a view attaches, and is then dropped.
 */
package com.lanvolix.anixartd.presentation.main.release.video

import com.lanvolix.anixartd.database.entity.release.video.ReleaseVideo
import com.lanvolix.anixartd.database.entity.release.video.ReleaseVideoCategory
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `ReleaseVideosView$$State` : MvpViewState<ReleaseVideosView>(), ReleaseVideosView {
    override fun onShowProgressView() {
        val command = OnShowProgressViewCommand()
        viewCommands.beforeApply(command)
        // Returning here skips afterApply, so the queued command is not released and is applied
        // when a view attaches.
        if (hasNotView()) return
        views.forEach { it.onShowProgressView() }
        // This is reached only after all views have run the method. Under the one-execution
        // strategy it drops the command from the queue.
        viewCommands.afterApply(command)
    }

    override fun onHideProgressView() {
        val command = OnHideProgressViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onHideProgressView() }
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
     * The flag is captured in the command. When several calls queue while the screen is detached,
     * each one replays with its own value, in order.
     */
    override fun onCanAppeal(canAppeal: Boolean) {
        val command = OnCanAppealCommand(canAppeal)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onCanAppeal(canAppeal) }
        viewCommands.afterApply(command)
    }

    /**
     * The category, platform and video arguments are held in their commands until they are
     * replayed.
     */
    override fun onSectionHeaderButton(category: ReleaseVideoCategory) {
        val command = OnSectionHeaderButtonCommand(category)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onSectionHeaderButton(category) }
        viewCommands.afterApply(command)
    }

    /**
     * The platform string is the title that the presenter's listener passes on from a platform
     * click.
     */
    override fun onStreamingPlatform(platform: String) {
        val command = OnStreamingPlatformCommand(platform)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onStreamingPlatform(platform) }
        viewCommands.afterApply(command)
    }

    override fun onVideo(video: ReleaseVideo) {
        val command = OnVideoCommand(video)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onVideo(video) }
        viewCommands.afterApply(command)
    }

    /**
     * Errors queue like any other command, so a view attaching after several failures sees onError
     * once for each failure.
     */
    override fun onError() {
        val command = OnErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onError() }
        viewCommands.afterApply(command)
    }

    /**
     * Each command's tag matches the view method it calls, and its apply passes the stored
     * arguments to that method.
     */
    inner class OnShowProgressViewCommand() : ViewCommand<ReleaseVideosView>("onShowProgressView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseVideosView) = view.onShowProgressView()
    }

    inner class OnHideProgressViewCommand() : ViewCommand<ReleaseVideosView>("onHideProgressView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseVideosView) = view.onHideProgressView()
    }

    inner class OnShowRefreshViewCommand() : ViewCommand<ReleaseVideosView>("onShowRefreshView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseVideosView) = view.onShowRefreshView()
    }

    inner class OnHideRefreshViewCommand() : ViewCommand<ReleaseVideosView>("onHideRefreshView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseVideosView) = view.onHideRefreshView()
    }

    inner class OnCanAppealCommand(val canAppeal: Boolean) : ViewCommand<ReleaseVideosView>("onCanAppeal", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseVideosView) = view.onCanAppeal(canAppeal)
    }

    inner class OnSectionHeaderButtonCommand(val category: ReleaseVideoCategory) : ViewCommand<ReleaseVideosView>("onSectionHeaderButton", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseVideosView) = view.onSectionHeaderButton(category)
    }

    inner class OnStreamingPlatformCommand(val platform: String) : ViewCommand<ReleaseVideosView>("onStreamingPlatform", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseVideosView) = view.onStreamingPlatform(platform)
    }

    inner class OnVideoCommand(val video: ReleaseVideo) : ViewCommand<ReleaseVideosView>("onVideo", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseVideosView) = view.onVideo(video)
    }

    inner class OnErrorCommand() : ViewCommand<ReleaseVideosView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseVideosView) = view.onError()
    }
}
