/*
 * Implements ProfileReleaseVideosView as a Moxy view state: a presenter calls these methods, and
 * each one wraps its call and arguments in a ViewCommand, records it, forwards it to every
 * attached view, then marks it delivered. Every command uses OneExecutionStateStrategy. A call
 * made while no view is attached stays queued and is applied once when a view attaches. After that
 * it is dropped, not replayed on later re-attaches. Each inner command class matches one interface
 * method and only calls it again with the arguments it captured.
 */
package com.lanvolix.anixartd.presentation.main.profile.videos

import com.lanvolix.anixartd.database.entity.release.video.ReleaseVideo
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `ProfileReleaseVideosView$$State` : MvpViewState<ProfileReleaseVideosView>(), ProfileReleaseVideosView {
    /**
     * Every override keeps this order. beforeApply comes first so the command is queued even when
     * hasNotView() returns early. afterApply runs only after all views got the call, and it
     * removes the command from the queue. Without beforeApply, calls made while detached would be
     * lost. Without afterApply, they would be applied again on the next attach.
     */
    override fun onRefreshAfterSort() {
        val command = OnRefreshAfterSortCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onRefreshAfterSort() }
        viewCommands.afterApply(command)
    }

    /**
     * Showing and hiding the refresh indicator are separate commands, delivered in the order
     * called, so a show queued while detached and a later hide both reach the view on attach.
     */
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
     * The progress indicator's show and hide are queued the same way, independently of the refresh
     * indicator.
     */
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
     * The command keeps profileId and userId as passed, so a delivery on attach uses the values
     * from the time of the call, not later ones.
     */
    override fun onVideos(profileId: Long, userId: Long) {
        val command = OnVideosCommand(profileId, userId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onVideos(profileId, userId) }
        viewCommands.afterApply(command)
    }

    /**
     * Takes the same two ids as onVideos but is a separate command, so both calls are kept in the
     * queue if both are made while detached.
     */
    override fun onVideoUploads(profileId: Long, userId: Long) {
        val command = OnVideoUploadsCommand(profileId, userId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onVideoUploads(profileId, userId) }
        viewCommands.afterApply(command)
    }

    override fun onVideoAppeals() {
        val command = OnVideoAppealsCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onVideoAppeals() }
        viewCommands.afterApply(command)
    }

    /**
     * The command holds the same ReleaseVideo object the caller passed, so changes made to that
     * object before delivery are seen by the view.
     */
    override fun onVideoAppealDelete(video: ReleaseVideo) {
        val command = OnVideoAppealDeleteCommand(video)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onVideoAppealDelete(video) }
        viewCommands.afterApply(command)
    }

    /**
     * The parameter is named releaseVideo here and video in onVideoAppealDelete; only the name
     * differs, and both pass a ReleaseVideo through.
     */
    override fun onVideoAppealDeleted(releaseVideo: ReleaseVideo) {
        val command = OnVideoAppealDeletedCommand(releaseVideo)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onVideoAppealDeleted(releaseVideo) }
        viewCommands.afterApply(command)
    }

    /**
     * Carries no arguments, so the view learns nothing about why the deletion failed.
     */
    override fun onReleaseVideoAppealDeleteFailed() {
        val command = OnReleaseVideoAppealDeleteFailedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onReleaseVideoAppealDeleteFailed() }
        viewCommands.afterApply(command)
    }

    override fun onProfile(profileId: Long) {
        val command = OnProfileCommand(profileId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onProfile(profileId) }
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
     * Nothing here removes duplicates: two calls made while detached become two queued commands
     * and are applied twice.
     */
    override fun showLoadingState() {
        val command = ShowLoadingStateCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showLoadingState() }
        viewCommands.afterApply(command)
    }

    /**
     * The tag string is the interface method's name, and the strategy class matches the
     * interface's annotation. apply only calls that method on the given view, which is how a
     * queued command reaches a view that attaches later.
     */
    inner class OnRefreshAfterSortCommand : ViewCommand<ProfileReleaseVideosView>("onRefreshAfterSort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileReleaseVideosView) {
            view.onRefreshAfterSort()
        }
    }

    inner class OnShowRefreshViewCommand : ViewCommand<ProfileReleaseVideosView>("onShowRefreshView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileReleaseVideosView) {
            view.onShowRefreshView()
        }
    }

    inner class OnHideRefreshViewCommand : ViewCommand<ProfileReleaseVideosView>("onHideRefreshView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileReleaseVideosView) {
            view.onHideRefreshView()
        }
    }

    inner class OnShowProgressViewCommand : ViewCommand<ProfileReleaseVideosView>("onShowProgressView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileReleaseVideosView) {
            view.onShowProgressView()
        }
    }

    inner class OnHideProgressViewCommand : ViewCommand<ProfileReleaseVideosView>("onHideProgressView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileReleaseVideosView) {
            view.onHideProgressView()
        }
    }

    /**
     * profileId and userId are stored as vals so the command can be applied later without the
     * presenter.
     */
    inner class OnVideosCommand(val profileId: Long, val userId: Long) : ViewCommand<ProfileReleaseVideosView>("onVideos", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileReleaseVideosView) {
            view.onVideos(profileId, userId)
        }
    }

    inner class OnVideoUploadsCommand(val profileId: Long, val userId: Long) : ViewCommand<ProfileReleaseVideosView>("onVideoUploads", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileReleaseVideosView) {
            view.onVideoUploads(profileId, userId)
        }
    }

    inner class OnVideoAppealsCommand : ViewCommand<ProfileReleaseVideosView>("onVideoAppeals", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileReleaseVideosView) {
            view.onVideoAppeals()
        }
    }

    inner class OnVideoAppealDeleteCommand(val video: ReleaseVideo) : ViewCommand<ProfileReleaseVideosView>("onVideoAppealDelete", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileReleaseVideosView) {
            view.onVideoAppealDelete(video)
        }
    }

    inner class OnVideoAppealDeletedCommand(val releaseVideo: ReleaseVideo) : ViewCommand<ProfileReleaseVideosView>("onVideoAppealDeleted", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileReleaseVideosView) {
            view.onVideoAppealDeleted(releaseVideo)
        }
    }

    inner class OnReleaseVideoAppealDeleteFailedCommand : ViewCommand<ProfileReleaseVideosView>("onReleaseVideoAppealDeleteFailed", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileReleaseVideosView) {
            view.onReleaseVideoAppealDeleteFailed()
        }
    }

    inner class OnProfileCommand(val profileId: Long) : ViewCommand<ProfileReleaseVideosView>("onProfile", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileReleaseVideosView) {
            view.onProfile(profileId)
        }
    }

    inner class OnVideoCommand(val video: ReleaseVideo) : ViewCommand<ProfileReleaseVideosView>("onVideo", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileReleaseVideosView) {
            view.onVideo(video)
        }
    }

    /**
     * This is the last of fourteen commands, one for each interface method.
     */
    inner class ShowLoadingStateCommand : ViewCommand<ProfileReleaseVideosView>("showLoadingState", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileReleaseVideosView) {
            view.showLoadingState()
        }
    }
}
