/*
 * Every UpdateView call goes through send. It builds a Command from a tag, a strategy and a
 * lambda, and passes it through Moxy's command queue before and after the attached views run it.
 */
package com.lanvolix.anixartd.presentation.main.update

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

/**
 * Records each call as a command under its strategy and forwards it to the attached views.
 */
class `UpdateView$$State` : MvpViewState<UpdateView>(), UpdateView {

    private class Command(
        tag: String,
        strategy: Class<out StateStrategy>,
        val action: (UpdateView) -> Unit
    ) : ViewCommand<UpdateView>(tag, strategy) {
        override fun apply(view: UpdateView) = action(view)
    }

    private fun send(
        tag: String,
        strategy: Class<out StateStrategy> = OneExecutionStateStrategy::class.java,
        action: (UpdateView) -> Unit
    ) {
        val command = Command(tag, strategy, action)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) action(view)
        viewCommands.afterApply(command)
    }

    /**
     * Show and hide share the tag "progress", so the tag strategy keeps only the latest of the two
     * for replay. A view attaching after a hide therefore does not see a stale show.
     */
    override fun onShowProgressView() =
        send("progress", AddToEndSingleTagStrategy::class.java) { it.onShowProgressView() }
    override fun onHideProgressView() =
        send("progress", AddToEndSingleTagStrategy::class.java) { it.onHideProgressView() }
    override fun onUpdate(overrideGpVersion: Boolean, minVersionCode: Int, lastVersionCode: Int, whatsNew: String, downloadLink: String) =
        send("onUpdate", AddToEndSingleTagStrategy::class.java) { it.onUpdate(overrideGpVersion, minVersionCode, lastVersionCode, whatsNew, downloadLink) }
    /**
     * Uses the default one-execution strategy, so a failure is shown once and not replayed.
     */
    override fun onUpdateLoadFailed() = send("onUpdateLoadFailed") { it.onUpdateLoadFailed() }
}
