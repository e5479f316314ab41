/*
 * Moxy view state for ProfileReleaseVideoAppealsView: each method builds a ViewCommand with its
 * arguments, lets viewCommands record it, and forwards the call to the attached views. Because the
 * presenter only talks to this object, a call made while the screen is detached is kept and
 * delivered when a view attaches. The inner command classes hold the arguments for that replay,
 * all with the one-execution strategy.
 */
package com.lanvolix.anixartd.presentation.main.profile.videos

import com.lanvolix.anixartd.database.entity.release.video.ReleaseVideo
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Implements the view interface so the presenter's viewState is this object; every override runs
 * beforeApply, the view check, the forward and afterApply in that order.
 */
class `ProfileReleaseVideoAppealsView$$State` : MvpViewState<ProfileReleaseVideoAppealsView>(), ProfileReleaseVideoAppealsView {
    /**
     * With no view attached, the method returns after beforeApply and the command stays queued;
     * afterApply, which removes it under the one-execution strategy, is reached only once views
     * received it.
     */
    override fun onVideo(video: ReleaseVideo) {
        val command = OnVideoCommand(video)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onVideo(video) }
        viewCommands.afterApply(command)
    }

    /**
     * The ReleaseVideo is kept by reference in the command, so a replay passes the same object the
     * presenter looked up.
     */
    override fun onVideoAppealDelete(video: ReleaseVideo) {
        val command = OnVideoAppealDeleteCommand(video)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onVideoAppealDelete(video) }
        viewCommands.afterApply(command)
    }

    /**
     * Sent only after the server confirmed the withdrawal; the video passed has its delete flag
     * already set.
     */
    override fun onReleaseVideoAppealDeleted(video: ReleaseVideo) {
        val command = OnReleaseVideoAppealDeletedCommand(video)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onReleaseVideoAppealDeleted(video) }
        viewCommands.afterApply(command)
    }

    /**
     * Sent both for a reply that is not a success and for a thrown error, so the view cannot tell
     * them apart.
     */
    override fun onReleaseVideoAppealDeleteFailed() {
        val command = OnReleaseVideoAppealDeleteFailedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onReleaseVideoAppealDeleteFailed() }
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

    /**
     * Used when loading fails with an empty list; queued like the others if no view is attached.
     */
    override fun showLoadingState() {
        val command = ShowLoadingStateCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showLoadingState() }
        viewCommands.afterApply(command)
    }

    /**
     * Each command passes its method name as the tag and the strategy class to ViewCommand; apply
     * repeats the call on a view that attached after the command was issued.
     */
    inner class OnVideoCommand(val video: ReleaseVideo) : ViewCommand<ProfileReleaseVideoAppealsView>("onVideo", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileReleaseVideoAppealsView) {
            view.onVideo(video)
        }
    }

    inner class OnVideoAppealDeleteCommand(val video: ReleaseVideo) : ViewCommand<ProfileReleaseVideoAppealsView>("onVideoAppealDelete", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileReleaseVideoAppealsView) {
            view.onVideoAppealDelete(video)
        }
    }

    /**
     * Holds the flagged video so a late view still gets the deleted instance.
     */
    inner class OnReleaseVideoAppealDeletedCommand(val video: ReleaseVideo) : ViewCommand<ProfileReleaseVideoAppealsView>("onReleaseVideoAppealDeleted", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileReleaseVideoAppealsView) {
            view.onReleaseVideoAppealDeleted(video)
        }
    }

    inner class OnReleaseVideoAppealDeleteFailedCommand : ViewCommand<ProfileReleaseVideoAppealsView>("onReleaseVideoAppealDeleteFailed", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileReleaseVideoAppealsView) {
            view.onReleaseVideoAppealDeleteFailed()
        }
    }

    inner class OnShowRefreshViewCommand : ViewCommand<ProfileReleaseVideoAppealsView>("onShowRefreshView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileReleaseVideoAppealsView) {
            view.onShowRefreshView()
        }
    }

    inner class OnHideRefreshViewCommand : ViewCommand<ProfileReleaseVideoAppealsView>("onHideRefreshView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileReleaseVideoAppealsView) {
            view.onHideRefreshView()
        }
    }

    inner class OnShowProgressViewCommand : ViewCommand<ProfileReleaseVideoAppealsView>("onShowProgressView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileReleaseVideoAppealsView) {
            view.onShowProgressView()
        }
    }

    inner class OnHideProgressViewCommand : ViewCommand<ProfileReleaseVideoAppealsView>("onHideProgressView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileReleaseVideoAppealsView) {
            view.onHideProgressView()
        }
    }

    /**
     * Carries no arguments, so a replay only switches the view to its loading state.
     */
    inner class ShowLoadingStateCommand : ViewCommand<ProfileReleaseVideoAppealsView>("showLoadingState", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileReleaseVideoAppealsView) {
            view.showLoadingState()
        }
    }
}
