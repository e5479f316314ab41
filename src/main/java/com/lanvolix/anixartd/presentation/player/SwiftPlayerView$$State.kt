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
}
