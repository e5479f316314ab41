/*
 * Wraps each onMain call in a one-shot command, so a call made while no view is attached is queued
 * and delivered once a view attaches.
 */
package com.lanvolix.anixartd.presentation.auth.signup.hub

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `SignUpHubView$$State` : MvpViewState<SignUpHubView>(), SignUpHubView {
    override fun onMain(skipSignIn: Boolean) {
        val command = OnMainCommand(skipSignIn)
        viewCommands.beforeApply(command)

        // beforeApply has already queued the command, so returning here skips afterApply and
        // leaves it waiting for the next view.
        if (hasNotView()) return

        views.forEach {
            it.onMain(skipSignIn)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Keeps skipSignIn so a replayed call carries the same flag as the original call.
     */
    inner class OnMainCommand(
        val skipSignIn: Boolean
    ) : ViewCommand<SignUpHubView>("onMain", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignUpHubView) {
            view.onMain(skipSignIn)
        }
    }
}
