/*
 * Implements the deletion view as a Moxy view state that records each call as a command and
 * forwards it to every attached view. Each interface method builds a matching inner command and
 * hands it to viewCommands.beforeApply so its strategy can store it. It then calls the views
 * directly and lets afterApply drop or keep the command. If no view is attached, the method
 * returns right after beforeApply, so the command stays queued and is replayed through its apply
 * method once a view attaches. The deletion-status command uses AddToEndSingleStrategy, and every
 * other command uses OneExecutionStateStrategy.
 */
package com.lanvolix.anixartd.presentation.main.preference

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

class `ProfileDeletionPreferenceView$$State` :
    MvpViewState<ProfileDeletionPreferenceView>(), ProfileDeletionPreferenceView {

    /**
     * A command's apply only repeats the original call on one view; the caller passes in the tag
     * and strategy, which the strategy uses to match earlier commands with the same tag.
     */
    inner class OnShowProgressViewCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<ProfileDeletionPreferenceView>(tag, strategy) {
        override fun apply(view: ProfileDeletionPreferenceView) {
            view.onShowProgressView()
        }
    }

    override fun onShowProgressView() {
        val command: ViewCommand<ProfileDeletionPreferenceView> =
            OnShowProgressViewCommand("onShowProgressView", OneExecutionStateStrategy::class.java)
        // beforeApply has to come before the view check so that the call is recorded even when no
        // view is attached.
        viewCommands.beforeApply(command)
        // Returning here skips afterApply, so a one-shot command is not yet removed and runs once
        // for the next view that attaches.
        if (hasNotView()) return
        for (view in views) {
            view.onShowProgressView()
        }
        // afterApply lets OneExecutionStateStrategy remove the command because every current view
        // has already received it; a view attaching later does not see this progress call again.
        viewCommands.afterApply(command)
    }

    inner class OnHideProgressViewCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<ProfileDeletionPreferenceView>(tag, strategy) {
        override fun apply(view: ProfileDeletionPreferenceView) {
            view.onHideProgressView()
        }
    }

    override fun onHideProgressView() {
        val command: ViewCommand<ProfileDeletionPreferenceView> =
            OnHideProgressViewCommand("onHideProgressView", OneExecutionStateStrategy::class.java)
        // Show and hide are separate one-shot commands, so with no view attached both wait in call
        // order, and a view attaching later shows progress and then hides it.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onHideProgressView()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Unlike the others, this command carries its arguments and fixes its own tag and strategy, so
     * a queued copy replays the exact values of the call that created it.
     */
    inner class OnDeletionStatusLoadedCommand(
        val inDeletion: Boolean,
        val startTime: Long,
        val endTime: Long
    ) :
        ViewCommand<ProfileDeletionPreferenceView>("onDeletionStatusLoaded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileDeletionPreferenceView) {
            view.onDeletionStatusLoaded(inDeletion, startTime, endTime)
        }
    }

    override fun onDeletionStatusLoaded(isDeletionRequested: Boolean, requestedAt: Long, deleteAt: Long) {
        val command: ViewCommand<ProfileDeletionPreferenceView> =
            OnDeletionStatusLoadedCommand(isDeletionRequested, requestedAt, deleteAt)
        // With AddToEndSingleStrategy, beforeApply removes any earlier command with this tag, so
        // only the latest status is kept. For example, calls with (false, 0, 0) and then (true,
        // 100, 200) leave only the second one for a view that attaches later.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onDeletionStatusLoaded(isDeletionRequested, requestedAt, deleteAt)
        }
        // Here afterApply keeps the command, so the status is applied again to any view that
        // attaches or reattaches later.
        viewCommands.afterApply(command)
    }

    inner class OnDeletionInProgressCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<ProfileDeletionPreferenceView>(tag, strategy) {
        override fun apply(view: ProfileDeletionPreferenceView) {
            view.onDeletionInProgress()
        }
    }

    override fun onDeletionInProgress() {
        val command: ViewCommand<ProfileDeletionPreferenceView> =
            OnDeletionInProgressCommand("onDeletionInProgress", OneExecutionStateStrategy::class.java)
        // The same one-shot pattern applies: the call reaches views attached now, or waits until
        // one attaches and is then dropped.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onDeletionInProgress()
        }
        viewCommands.afterApply(command)
    }

    inner class OnLoadErrorCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<ProfileDeletionPreferenceView>(tag, strategy) {

        override fun apply(view: ProfileDeletionPreferenceView) {
            view.onLoadError()
        }
    }

    override fun onLoadError() {
        val command: ViewCommand<ProfileDeletionPreferenceView> =
            OnLoadErrorCommand("onLoadError", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onLoadError()
        }
        viewCommands.afterApply(command)
    }

    inner class OnDeletionRequestedCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<ProfileDeletionPreferenceView>(tag, strategy) {

        override fun apply(view: ProfileDeletionPreferenceView) {
            view.onDeletionRequested()
        }
    }

    /**
     * The outcome methods from here on follow the same pattern. Each has its own tag, so queued
     * outcomes of different kinds are all kept and replayed in the order they were called.
     */
    override fun onDeletionRequested() {
        val command: ViewCommand<ProfileDeletionPreferenceView> =
            OnDeletionRequestedCommand("onDeletionRequested", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onDeletionRequested()
        }
        viewCommands.afterApply(command)
    }

    inner class OnDeletionAlreadyRequestedCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<ProfileDeletionPreferenceView>(tag, strategy) {

        override fun apply(view: ProfileDeletionPreferenceView) {
            view.onDeletionAlreadyRequested()
        }
    }

    override fun onDeletionAlreadyRequested() {
        val command: ViewCommand<ProfileDeletionPreferenceView> =
            OnDeletionAlreadyRequestedCommand("onDeletionAlreadyRequested", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onDeletionAlreadyRequested()
        }
        viewCommands.afterApply(command)
    }

    inner class OnDeletionPasswordInvalidCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<ProfileDeletionPreferenceView>(tag, strategy) {

        override fun apply(view: ProfileDeletionPreferenceView) {
            view.onDeletionPasswordInvalid()
        }
    }

    override fun onDeletionPasswordInvalid() {
        val command: ViewCommand<ProfileDeletionPreferenceView> =
            OnDeletionPasswordInvalidCommand("onDeletionPasswordInvalid", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onDeletionPasswordInvalid()
        }
        viewCommands.afterApply(command)
    }

    inner class OnDeletionUnknownErrorCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<ProfileDeletionPreferenceView>(tag, strategy) {

        override fun apply(view: ProfileDeletionPreferenceView) {
            view.onDeletionUnknownError()
        }
    }

    /**
     * The presenter reaches this on a failed status load when isRefresh is true. The interface's
     * showError and onFailed defaults also land here, because this class implements them too.
     */
    override fun onDeletionUnknownError() {
        val command: ViewCommand<ProfileDeletionPreferenceView> =
            OnDeletionUnknownErrorCommand("onDeletionUnknownError", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onDeletionUnknownError()
        }
        viewCommands.afterApply(command)
    }

    inner class OnDeletionCancelledCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<ProfileDeletionPreferenceView>(tag, strategy) {

        override fun apply(view: ProfileDeletionPreferenceView) {
            view.onDeletionCancelled()
        }
    }

    override fun onDeletionCancelled() {
        val command: ViewCommand<ProfileDeletionPreferenceView> =
            OnDeletionCancelledCommand("onDeletionCancelled", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onDeletionCancelled()
        }
        viewCommands.afterApply(command)
    }

    inner class OnDeletionRequestNotFoundCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<ProfileDeletionPreferenceView>(tag, strategy) {

        override fun apply(view: ProfileDeletionPreferenceView) {
            view.onDeletionRequestNotFound()
        }
    }

    override fun onDeletionRequestNotFound() {
        val command: ViewCommand<ProfileDeletionPreferenceView> =
            OnDeletionRequestNotFoundCommand("onDeletionRequestNotFound", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onDeletionRequestNotFound()
        }
        viewCommands.afterApply(command)
    }

    inner class OnDeletionAlreadyProcessedCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<ProfileDeletionPreferenceView>(tag, strategy) {

        override fun apply(view: ProfileDeletionPreferenceView) {
            view.onDeletionAlreadyProcessed()
        }
    }

    /**
     * Like every one-shot command here, it is not retained after delivery, so a view created again
     * later does not receive this call a second time.
     */
    override fun onDeletionAlreadyProcessed() {
        val command: ViewCommand<ProfileDeletionPreferenceView> =
            OnDeletionAlreadyProcessedCommand("onDeletionAlreadyProcessed", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onDeletionAlreadyProcessed()
        }
        viewCommands.afterApply(command)
    }

}
