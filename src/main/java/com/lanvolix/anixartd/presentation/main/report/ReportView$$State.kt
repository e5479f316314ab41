/*
 * Queues and forwards each ReportView call. Every override wraps its arguments in a command and
 * hands it to viewCommands before checking for a view. Each attached view then runs the command,
 * and viewCommands is told again afterwards. Under OneExecutionStateStrategy a command issued with
 * no view attached waits in the queue and runs once at the next attach.
 */
package com.lanvolix.anixartd.presentation.main.report

import com.lanvolix.anixartd.database.entity.report.ReportReason
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Stands in for the report view inside ReportPresenter, so results that arrive while no view is
 * attached are kept.
 */
class `ReportView$$State` : MvpViewState<ReportView>(), ReportView {
    override fun onLoading() {
        val command = OnLoadingCommand()
        // Queues the command first; skipping this would lose any call made while detached.
        viewCommands.beforeApply(command)
        // Without an attached view the method stops here, leaving the command queued for replay.
        if (hasNotView()) return
        views.forEach { it.onLoading() }
        // Removes the command once every attached view has run it, so it never runs twice.
        viewCommands.afterApply(command)
    }

    override fun onLoaded() {
        val command = OnLoadedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onLoaded() }
        viewCommands.afterApply(command)
    }

    override fun onReport(reasons: List<ReportReason>) {
        val command = OnReportCommand(reasons)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onReport(reasons) }
        viewCommands.afterApply(command)
    }

    override fun onReportSent() {
        val command = OnReportSentCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onReportSent() }
        viewCommands.afterApply(command)
    }

    override fun onMessageInvalid() {
        val command = OnMessageInvalidCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onMessageInvalid() }
        viewCommands.afterApply(command)
    }

    override fun onReasonInvalid() {
        val command = OnReasonInvalidCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onReasonInvalid() }
        viewCommands.afterApply(command)
    }

    override fun showError() {
        val command = ShowErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showError() }
        viewCommands.afterApply(command)
    }

    /**
     * Commands without arguments carry only their tag, the method name.
     */
    inner class OnLoadingCommand() : ViewCommand<ReportView>("onLoading", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReportView) = view.onLoading()
    }

    inner class OnLoadedCommand() : ViewCommand<ReportView>("onLoaded", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReportView) = view.onLoaded()
    }

    /**
     * Keeps the reasons list passed at call time, so a replay shows the same list.
     */
    inner class OnReportCommand(val reasons: List<ReportReason>) : ViewCommand<ReportView>("onReport", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReportView) = view.onReport(reasons)
    }

    inner class OnReportSentCommand() : ViewCommand<ReportView>("onReportSent", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReportView) = view.onReportSent()
    }

    inner class OnMessageInvalidCommand() : ViewCommand<ReportView>("onMessageInvalid", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReportView) = view.onMessageInvalid()
    }

    inner class OnReasonInvalidCommand() : ViewCommand<ReportView>("onReasonInvalid", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReportView) = view.onReasonInvalid()
    }

    inner class ShowErrorCommand() : ViewCommand<ReportView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReportView) = view.showError()
    }
}
