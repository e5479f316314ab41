/*
 * Passes each DataPreferenceView call to the attached views as a one-shot command. A call made
 * with no view attached waits in the queue, is delivered when a view attaches, and is then
 * removed.
 */
package com.lanvolix.anixartd.presentation.main.preference

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Records each call as a one-shot command and forwards it to the attached views.
 */
class `DataPreferenceView$$State` : MvpViewState<DataPreferenceView>(), DataPreferenceView {

    private class Command(tag: String, val action: (DataPreferenceView) -> Unit) :
        ViewCommand<DataPreferenceView>(tag, OneExecutionStateStrategy::class.java) {
        override fun apply(view: DataPreferenceView) = action(view)
    }

    /**
     * beforeApply queues the command, and afterApply removes it only after all attached views have
     * run it. afterApply is skipped when no view is attached.
     */
    private fun send(tag: String, action: (DataPreferenceView) -> Unit) {
        val command = Command(tag, action)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) action(view)
        viewCommands.afterApply(command)
    }

    override fun onBookmarksImportStatus() = send("onBookmarksImportStatus") { it.onBookmarksImportStatus() }
    override fun onBookmarksImport() = send("onBookmarksImport") { it.onBookmarksImport() }
    override fun onBookmarksImportLimitReached() =
        send("onBookmarksImportLimitReached") { it.onBookmarksImportLimitReached() }
    override fun onBookmarksImportFailed() = send("onBookmarksImportFailed") { it.onBookmarksImportFailed() }
    override fun onBookmarksExport() = send("onBookmarksExport") { it.onBookmarksExport() }
    override fun onBookmarksExportFailed() = send("onBookmarksExportFailed") { it.onBookmarksExportFailed() }
}
