/*
 * Stands between ChoosePlayerPresenter and its views: each call is wrapped as a command, recorded
 * in the command queue, passed to every attached view and then handed back to the queue. Under the
 * one-execution strategy, a command recorded while no view is attached waits for the next view. A
 * command that has reached a view is dropped afterwards.
 */
package com.lanvolix.anixartd.presentation.main.player

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

class `ChoosePlayerView$$State` : MvpViewState<ChoosePlayerView>(), ChoosePlayerView {
    override fun onAnixPlayerDownloadUnavailable() {
        val command = OnAnixPlayerDownloadUnavailableCommand("onAnixPlayerDownloadUnavailable", OneExecutionStateStrategy::class.java)
        // Recorded before the view check, so a call made while no view is attached is replayed
        // when a view attaches.
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.onAnixPlayerDownloadUnavailable()
        }

        // Reached only after the views have run the command, which lets the strategy drop it.
        viewCommands.afterApply(command)
    }

    override fun onAnixPlayerDownloadUrlResolved(downloadUrl: String) {
        val command = OnAnixPlayerDownloadUrlResolvedCommand(downloadUrl)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.onAnixPlayerDownloadUrlResolved(downloadUrl)
        }

        viewCommands.afterApply(command)
    }

    override fun onPlayerSelected(player: Int, askAlways: Boolean) {
        val command = OnPlayerSelectedCommand(player, askAlways)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onPlayerSelected(player, askAlways) }
        viewCommands.afterApply(command)
    }

    /**
     * Keeps the arguments, so a replay to a later view passes the same values.
     */
    inner class OnPlayerSelectedCommand(val player: Int, val askAlways: Boolean) : ViewCommand<ChoosePlayerView>("onPlayerSelected", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChoosePlayerView) = view.onPlayerSelected(player, askAlways)
    }

    /**
     * Unlike the other commands, this one takes its tag and strategy from the caller.
     */
    inner class OnAnixPlayerDownloadUnavailableCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ChoosePlayerView>(tag, strategy) {
        override fun apply(view: ChoosePlayerView) {
            view.onAnixPlayerDownloadUnavailable()
        }
    }

    inner class OnAnixPlayerDownloadUrlResolvedCommand(val downloadUrl: String) : ViewCommand<ChoosePlayerView>("onAnixPlayerDownloadUrlResolved", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChoosePlayerView) {
            view.onAnixPlayerDownloadUrlResolved(downloadUrl)
        }
    }
}
