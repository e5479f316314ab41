/*
 * Queues each NotificationsPreferenceView call under its own strategy and forwards it to the
 * attached views. Progress show and hide stay queued and replay to views that attach later, while
 * the load and failure results are one-shot.
 */
package com.lanvolix.anixartd.presentation.main.notifications

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

/**
 * Records each call as a command under its strategy and forwards it to the attached views.
 */
class `NotificationsPreferenceView$$State` :
    MvpViewState<NotificationsPreferenceView>(), NotificationsPreferenceView {

    private class Command(
        tag: String,
        strategy: Class<out StateStrategy>,
        val action: (NotificationsPreferenceView) -> Unit
    ) : ViewCommand<NotificationsPreferenceView>(tag, strategy) {
        override fun apply(view: NotificationsPreferenceView) = action(view)
    }

    /**
     * The strategy defaults to one-shot. In this class only the progress calls pass
     * AddToEndSingleStrategy, whose afterApply leaves the command in the queue.
     */
    private fun send(
        tag: String,
        strategy: Class<out StateStrategy> = OneExecutionStateStrategy::class.java,
        action: (NotificationsPreferenceView) -> Unit
    ) {
        val command = Command(tag, strategy, action)
        viewCommands.beforeApply(command)
        // Skipping afterApply here keeps even one-shot commands queued, so a result that arrives
        // while no view is attached still reaches the next view.
        if (hasNotView()) return
        for (view in views) action(view)
        viewCommands.afterApply(command)
    }

    override fun onShowProgressView() =
        send("progress", AddToEndSingleStrategy::class.java) { it.onShowProgressView() }
    override fun onHideProgressView() =
        send("progress", AddToEndSingleStrategy::class.java) { it.onHideProgressView() }
    override fun onPreferenceLoaded() = send("onPreferenceLoaded") { it.onPreferenceLoaded() }
    override fun onFailed() = send("onFailed") { it.onFailed() }
}
