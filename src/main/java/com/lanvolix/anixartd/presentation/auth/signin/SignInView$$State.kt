/*
 * Queues the one sign-in navigation call and forwards it to attached views; with no view attached
 * it waits and runs once when one attaches.
 */
package com.lanvolix.anixartd.presentation.auth.signin

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `SignInView$$State` : MvpViewState<SignInView>(), SignInView {
    override fun onMain(withAnimation: Boolean) {
        val command = OnMainCommand(withAnimation)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onMain(withAnimation) }
        viewCommands.afterApply(command)
    }

    /**
     * withAnimation is fixed at call time and reused on a delayed delivery.
     */
    inner class OnMainCommand(val withAnimation: Boolean) : ViewCommand<SignInView>("onMain", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignInView) {
            view.onMain(withAnimation)
        }
    }
}
