/*
 * Moxy view state that forwards onRender to the attached views and queues the call for views that
 * attach later.
 */
package com.lanvolix.anixartd.presentation.main.profile

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategy

class `ProfileBadgeClaimView$$State` : MvpViewState<ProfileBadgeClaimView>(), ProfileBadgeClaimView {
    inner class OnRenderCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<ProfileBadgeClaimView>(tag, strategy) {
        override fun apply(view: ProfileBadgeClaimView) {
            view.onRender()
        }
    }

    override fun onRender() {
        // AddToEndSingleStrategy keeps only the latest onRender in the queue.
        val command = OnRenderCommand("onRender", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)
        // With no view attached, the command stays queued for replay.
        if (hasNotView()) return
        for (view in views) {
            view.onRender()
        }
        viewCommands.afterApply(command)
    }
}
