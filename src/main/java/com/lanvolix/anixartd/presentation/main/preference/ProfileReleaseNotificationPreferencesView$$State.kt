/*
 * Turns each of the nine view calls into one Command holding a lambda that calls the same method,
 * so a single send path does the queueing for all of them. Each override passes its method name as
 * the tag and, unless it names another, OneExecutionStateStrategy.
 */
package com.lanvolix.anixartd.presentation.main.preference

import com.lanvolix.anixartd.database.entity.release.Release
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

/**
 * Records each call as a command under its strategy and forwards it to the attached views.
 */
class `ProfileReleaseNotificationPreferencesView$$State` : MvpViewState<ProfileReleaseNotificationPreferencesView>(), ProfileReleaseNotificationPreferencesView {

    private class Command(
        tag: String,
        strategy: Class<out StateStrategy>,
        val action: (ProfileReleaseNotificationPreferencesView) -> Unit
    ) : ViewCommand<ProfileReleaseNotificationPreferencesView>(tag, strategy) {
        /**
         * Live delivery and replay run the same lambda, so a view gets identical arguments either
         * way.
         */
        override fun apply(view: ProfileReleaseNotificationPreferencesView) = action(view)
    }

    private fun send(
        tag: String,
        strategy: Class<out StateStrategy> = OneExecutionStateStrategy::class.java,
        action: (ProfileReleaseNotificationPreferencesView) -> Unit
    ) {
        val command = Command(tag, strategy, action)
        viewCommands.beforeApply(command)
        // With no view attached the command stays queued without afterApply, so Moxy applies it
        // when a view attaches. A one-execution command is dropped after that replay.
        if (hasNotView()) return
        for (view in views) action(view)
        viewCommands.afterApply(command)
    }

    /**
     * Only the progress pair is sent with AddToEndSingleStrategy, matching the view interface.
     * Those commands stay queued after being applied and are replayed to a view that attaches
     * later.
     */
    override fun onShowProgressView() =
        send("onShowProgressView", AddToEndSingleStrategy::class.java) { it.onShowProgressView() }
    override fun onHideProgressView() =
        send("onHideProgressView", AddToEndSingleStrategy::class.java) { it.onHideProgressView() }
    override fun onShowRefreshView() = send("onShowRefreshView") { it.onShowRefreshView() }
    override fun onHideRefreshView() = send("onHideRefreshView") { it.onHideRefreshView() }
    override fun onShowLoadingView() = send("onShowLoadingView") { it.onShowLoadingView() }
    override fun onHideLoadingView() = send("onHideLoadingView") { it.onHideLoadingView() }
    override fun onShowErrorView() = send("onShowErrorView") { it.onShowErrorView() }
    override fun onRelease(release: Release) = send("onRelease") { it.onRelease(release) }
    override fun onReleaseTypeNotificationPreferences(releaseId: Long) =
        send("onReleaseTypeNotificationPreferences") { it.onReleaseTypeNotificationPreferences(releaseId) }
}
