package com.lanvolix.anixartd.presentation.main.comments

import moxy.MvpView
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Moxy view state whose commands all run once: on the views attached now, or on the next view to
 * attach. The view states of the comment, collection and bookmark screens extend it.
 */
abstract class OneExecutionViewState<V : MvpView> : MvpViewState<V>() {
    protected fun command(tag: String, call: (V) -> Unit) {
        val command = object : ViewCommand<V>(tag, OneExecutionStateStrategy::class.java) {
            override fun apply(view: V) = call(view)
        }
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach(call)
        viewCommands.afterApply(command)
    }
}
