/*
 * Wraps each RecommendationView call in a Command holding the call as a lambda, so one private run
 * does the queueing for all six calls.
 */
package com.lanvolix.anixartd.presentation.main.recommendation

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

/** The view state Moxy generates for RecommendationView: each command reaches the attached views once. */
class `RecommendationView$$State` : MvpViewState<RecommendationView>(), RecommendationView {
    override fun onRelease(releaseId: Long) = run(Command("onRelease") { it.onRelease(releaseId) })
    override fun onShowProgressView() = run(Command("onShowProgressView") { it.onShowProgressView() })
    override fun onHideProgressView() = run(Command("onHideProgressView") { it.onHideProgressView() })
    override fun onShowRefreshView() = run(Command("onShowRefreshView") { it.onShowRefreshView() })
    override fun onHideRefreshView() = run(Command("onHideRefreshView") { it.onHideRefreshView() })
    override fun onShowError() = run(Command("onShowError") { it.onShowError() })

    /**
     * Queued before the view check so a call made while detached is replayed once on attach;
     * afterApply drops it after every view got it.
     */
    private fun run(command: Command) {
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { command.apply(it) }
        viewCommands.afterApply(command)
    }

    /**
     * The tag is the method name; apply just runs the lambda on the view.
     */
    class Command(tag: String, val action: (RecommendationView) -> Unit) :
        ViewCommand<RecommendationView>(tag, OneExecutionStateStrategy::class.java) {
        override fun apply(view: RecommendationView) = action(view)
    }
}
