/*
 * Queues and forwards SwiftPlayerView calls for the built-in player. Each method creates its own
 * inner command class, tagged with the method name under the one-execution strategy, and hands it
 * to viewCommands.beforeApply. It then runs the call on every attached view and calls afterApply;
 * with no view attached it stops after beforeApply, leaving the command queued. onQualities
 * differs by packing its seven URLs into one list that its command unpacks by position.
 */
package com.lanvolix.anixartd.presentation.player

import com.lanvolix.anixartd.database.entity.episode.Episode
import com.lanvolix.anixartd.network.response.release.episode.EpisodeTargetResponse
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `SwiftPlayerView$$State` : MvpViewState<SwiftPlayerView>(), SwiftPlayerView {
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
     * The command keeps target, episode and resume, so a queued call replays with the same values.
     */
    override fun onPlayVideo(target: EpisodeTargetResponse, episode: Episode, resume: Boolean) {
        val command = OnPlayVideoCommand(target, episode, resume)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onPlayVideo(target, episode, resume) }
        viewCommands.afterApply(command)
    }

    override fun onParsingFailed() {
        val command = OnParsingFailedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onParsingFailed() }
        viewCommands.afterApply(command)
    }

    /**
     * Inner command classes hold a reference to this view state besides their own fields.
     */
    inner class OnParsingFailedCommand() : ViewCommand<SwiftPlayerView>("onParsingFailed", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SwiftPlayerView) = view.onParsingFailed()
    }

    inner class OnShowProgressViewCommand() : ViewCommand<SwiftPlayerView>("onShowProgressView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SwiftPlayerView) = view.onShowProgressView()
    }

    inner class OnHideProgressViewCommand() : ViewCommand<SwiftPlayerView>("onHideProgressView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SwiftPlayerView) = view.onHideProgressView()
    }

    inner class OnPlayVideoCommand(val target: EpisodeTargetResponse, val episode: Episode, val resume: Boolean) : ViewCommand<SwiftPlayerView>("onPlayVideo", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SwiftPlayerView) = view.onPlayVideo(target, episode, resume)
    }

    override fun onQualities(default: String?, q360: String?, q480: String?, q720: String?, q1080: String?, q1440: String?, q2160: String?, position: Long, hasPrevious: Boolean, hasNext: Boolean) {
        // The list order is default, 360, 480, 720, 1080, 1440, 2160, so q720 lands at index 3.
        val command = OnQualitiesCommand(listOf(default, q360, q480, q720, q1080, q1440, q2160), position, hasPrevious, hasNext)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        // Here the command itself is applied, so views get the values unpacked from the list
        // rather than the parameters directly.
        views.forEach { command.apply(it) }
        viewCommands.afterApply(command)
    }

    override fun onSetupEpisodeName() {
        val command = OnSetupEpisodeNameCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onSetupEpisodeName() }
        viewCommands.afterApply(command)
    }

    inner class OnQualitiesCommand(val urls: List<String?>, val position: Long, val hasPrevious: Boolean, val hasNext: Boolean) : ViewCommand<SwiftPlayerView>("onQualities", OneExecutionStateStrategy::class.java) {
        /**
         * Indexes 0 to 6 must match the order the list was built in. Reordering either side sends
         * a URL to the wrong quality, and a shorter list would throw.
         */
        override fun apply(view: SwiftPlayerView) =
            view.onQualities(urls[0], urls[1], urls[2], urls[3], urls[4], urls[5], urls[6], position, hasPrevious, hasNext)
    }

    /**
     * Takes no arguments, so a replay needs nothing stored.
     */
    inner class OnSetupEpisodeNameCommand() : ViewCommand<SwiftPlayerView>("onSetupEpisodeName", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SwiftPlayerView) = view.onSetupEpisodeName()
    }
}
