/*
 * Relays EmbedView calls to the attached views through Moxy's command queue. Each method builds a
 * command holding its arguments, queues it with beforeApply, returns early if no view is attached,
 * otherwise calls the same method on each view and removes the command with afterApply. A call
 * made while detached stays queued and is replayed once, through the command's apply, when a view
 * attaches.
 */
package com.lanvolix.anixartd.presentation.main.embed

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `EmbedView$$State` : MvpViewState<EmbedView>(), EmbedView {
    /**
     * A null videoId is passed through unchanged, live and on replay.
     */
    override fun handleYoutubeService(videoId: String?) {
        val command = HandleYoutubeServiceCommand(videoId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        // Live delivery calls the view method directly, not command.apply; both reach the same
        // method with the same arguments, so a change to one path must be mirrored in the other.
        views.forEach { it.handleYoutubeService(videoId) }
        viewCommands.afterApply(command)
    }

    override fun handleVkService(url: String) {
        val command = HandleVkServiceCommand(url)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.handleVkService(url) }
        viewCommands.afterApply(command)
    }

    /**
     * Each call queues its own command while detached, so N calls made with no view are replayed
     * as N calls on attach.
     */
    override fun updateVideoPlayerCurrentTime() {
        val command = UpdateVideoPlayerCurrentTimeCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.updateVideoPlayerCurrentTime() }
        viewCommands.afterApply(command)
    }

    /**
     * The callback is only carried, never called here; a replay hands the view the same callback
     * object.
     */
    override fun pollVideoPlayerCurrentPosition(onComplete: ((Any?) -> Unit)?) {
        val command = PollVideoPlayerCurrentPositionCommand(onComplete)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.pollVideoPlayerCurrentPosition(onComplete) }
        viewCommands.afterApply(command)
    }

    override fun updateCurrentPlaybackSpeed() {
        val command = UpdateCurrentPlaybackSpeedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.updateCurrentPlaybackSpeed() }
        viewCommands.afterApply(command)
    }

    inner class HandleYoutubeServiceCommand(val videoId: String?) : ViewCommand<EmbedView>("handleYoutubeService", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EmbedView) = view.handleYoutubeService(videoId)
    }

    inner class HandleVkServiceCommand(val url: String) : ViewCommand<EmbedView>("handleVkService", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EmbedView) = view.handleVkService(url)
    }

    inner class UpdateVideoPlayerCurrentTimeCommand() : ViewCommand<EmbedView>("updateVideoPlayerCurrentTime", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EmbedView) = view.updateVideoPlayerCurrentTime()
    }

    inner class PollVideoPlayerCurrentPositionCommand(val onComplete: ((Any?) -> Unit)?) : ViewCommand<EmbedView>("pollVideoPlayerCurrentPosition", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EmbedView) = view.pollVideoPlayerCurrentPosition(onComplete)
    }

    inner class UpdateCurrentPlaybackSpeedCommand() : ViewCommand<EmbedView>("updateCurrentPlaybackSpeed", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EmbedView) = view.updateCurrentPlaybackSpeed()
    }
}
