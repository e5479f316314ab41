/*
 * Queues each of the seven view calls as a command and forwards it to every attached view. Each
 * method builds its own command class and lets viewCommands record it. When no view is attached it
 * returns early, leaving the command queued so Moxy applies it once a view attaches. Every command
 * uses OneExecutionStateStrategy, so it is delivered once, live or on attach, and then removed.
 */
package com.lanvolix.anixartd.presentation.main.profile

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `ProfileBlockListView$$State` : MvpViewState<ProfileBlockListView>(), ProfileBlockListView {
    override fun onShowEmptyView() {
        val command = OnShowEmptyViewCommand()
        viewCommands.beforeApply(command)
        // Returning before afterApply is what keeps an undelivered command queued; after a live
        // delivery, afterApply removes it.
        if (hasNotView()) return
        views.forEach { it.onShowEmptyView() }
        viewCommands.afterApply(command)
    }

    override fun onHideProgressView() {
        val command = OnHideProgressViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onHideProgressView() }
        viewCommands.afterApply(command)
    }

    /**
     * A failed unblock is reported once, like every other call here, rather than kept on screen
     * across reattach.
     */
    override fun onUnblockFailed() {
        val command = OnUnblockFailedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onUnblockFailed() }
        viewCommands.afterApply(command)
    }

    override fun onShowRefreshView() {
        val command = OnShowRefreshViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onShowRefreshView() }
        viewCommands.afterApply(command)
    }

    override fun onHideRefreshView() {
        val command = OnHideRefreshViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onHideRefreshView() }
        viewCommands.afterApply(command)
    }

    /**
     * The id is stored in OnProfileCommand, so a command replayed on attach opens the profile
     * asked for at call time.
     */
    override fun onProfile(id: Long) {
        val command = OnProfileCommand(id)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onProfile(id) }
        viewCommands.afterApply(command)
    }

    override fun onShowProgressView() {
        val command = OnShowProgressViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onShowProgressView() }
        viewCommands.afterApply(command)
    }

    /**
     * The tag is the method's name, and the strategy matches the interface-level
     * OneExecutionStateStrategy.
     */
    inner class OnShowEmptyViewCommand : ViewCommand<ProfileBlockListView>("onShowEmptyView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileBlockListView) {
            view.onShowEmptyView()
        }
    }

    inner class OnHideProgressViewCommand : ViewCommand<ProfileBlockListView>("onHideProgressView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileBlockListView) {
            view.onHideProgressView()
        }
    }

    inner class OnUnblockFailedCommand : ViewCommand<ProfileBlockListView>("onUnblockFailed", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileBlockListView) {
            view.onUnblockFailed()
        }
    }

    inner class OnShowRefreshViewCommand : ViewCommand<ProfileBlockListView>("onShowRefreshView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileBlockListView) {
            view.onShowRefreshView()
        }
    }

    inner class OnHideRefreshViewCommand : ViewCommand<ProfileBlockListView>("onHideRefreshView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileBlockListView) {
            view.onHideRefreshView()
        }
    }

    /**
     * Example: onProfile(42) with no view attached queues one command with id 42, and the next
     * view to attach gets onProfile(42) once.
     */
    inner class OnProfileCommand(val id: Long) : ViewCommand<ProfileBlockListView>("onProfile", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileBlockListView) {
            view.onProfile(id)
        }
    }

    inner class OnShowProgressViewCommand : ViewCommand<ProfileBlockListView>("onShowProgressView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileBlockListView) {
            view.onShowProgressView()
        }
    }
}
