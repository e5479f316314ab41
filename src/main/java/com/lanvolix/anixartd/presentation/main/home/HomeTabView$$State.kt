/*
 * Relays each HomeTabView call as a one-shot Command to the attached views. While no view is
 * attached the call is queued, so it arrives once a view attaches.
 */
package com.lanvolix.anixartd.presentation.main.home

import com.lanvolix.anixartd.database.entity.release.Release
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

/** The view state Moxy generates for HomeTabView: each command reaches the attached views once. */
class `HomeTabView$$State` : MvpViewState<HomeTabView>(), HomeTabView {
    /**
     * The tag is the method name and the lambda captures the arguments, so a queued call replays
     * with the values it was made with.
     */
    override fun refresh() = run(Command("refresh") { it.refresh() })
    override fun onHomeTab() = run(Command("onHomeTab") { it.onHomeTab() })
    override fun onRelease(release: Release) = run(Command("onRelease") { it.onRelease(release) })
    override fun onFullVersion() = run(Command("onFullVersion") { it.onFullVersion() })
    override fun onImpMessageOpenLink(link: String) = run(Command("onImpMessageOpenLink") { it.onImpMessageOpenLink(link) })
    override fun onShowProgressView() = run(Command("onShowProgressView") { it.onShowProgressView() })
    override fun onHideProgressView() = run(Command("onHideProgressView") { it.onHideProgressView() })
    override fun onShowRefreshView() = run(Command("onShowRefreshView") { it.onShowRefreshView() })
    override fun onHideRefreshView() = run(Command("onHideRefreshView") { it.onHideRefreshView() })
    override fun onLoadFailed(message: String) = run(Command("onLoadFailed") { it.onLoadFailed(message) })

    /**
     * beforeApply must come first so the command is queued even when no view is attached.
     * afterApply then drops it once every attached view has run it.
     */
    private fun run(command: Command) {
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { command.apply(it) }
        viewCommands.afterApply(command)
    }

    class Command(tag: String, val action: (HomeTabView) -> Unit) :
        ViewCommand<HomeTabView>(tag, OneExecutionStateStrategy::class.java) {
        override fun apply(view: HomeTabView) = action(view)
    }
}
