/*
 * Stands between RestoreVerifyPresenter and any attached RestoreVerifyView: each view call becomes
 * a command object that is recorded in the view-command queue, passed to every attached view and
 * then released. Every command uses OneExecutionStateStrategy, so a call made while no view is
 * attached waits in the queue and runs once when a view attaches, and a call already delivered is
 * not replayed. Each override keeps the same order of steps: build the command, beforeApply, the
 * no-view check, the call on each view, afterApply.
 */
package com.lanvolix.anixartd.presentation.auth.restore.verify

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * All thirteen overrides share that five-step body and differ only in the method and arguments;
 * each nested command class carries one method's arguments so the call can be repeated later.
 */
class `RestoreVerifyView$$State` : MvpViewState<RestoreVerifyView>(), RestoreVerifyView {
    override fun onMain() {
        val command = OnMainCommand()
        // Queuing comes before the view check so the command is kept even when no view is
        // attached.
        viewCommands.beforeApply(command)
        // Returning here skips afterApply, which leaves the command queued for the next view that
        // attaches.
        if (hasNotView()) return
        // Every attached view receives the call, not just the first.
        views.forEach { it.onMain() }
        // With the one-execution strategy this removes the delivered command, so a view attaching
        // later does not get it again.
        viewCommands.afterApply(command)
    }

    override fun onCodeAttemptsExhausted(remainTime: Long) {
        val command = OnCodeAttemptsExhaustedCommand(remainTime)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onCodeAttemptsExhausted(remainTime) }
        viewCommands.afterApply(command)
    }

    override fun onCodeCannotSend() {
        val command = OnCodeCannotSendCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onCodeCannotSend() }
        viewCommands.afterApply(command)
    }

    /**
     * remainTime is stored in the command when the call is made, so a delayed delivery shows that
     * earlier value rather than a recomputed one.
     */
    override fun onCodeExpired(remainTime: Long) {
        val command = OnCodeExpiredCommand(remainTime)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onCodeExpired(remainTime) }
        viewCommands.afterApply(command)
    }

    /**
     * attemptsLeft may be null; the null is stored and forwarded as is, with no default filled in.
     */
    override fun onCodeInvalid(attemptsLeft: Int?) {
        val command = OnCodeInvalidCommand(attemptsLeft)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onCodeInvalid(attemptsLeft) }
        viewCommands.afterApply(command)
    }

    /**
     * From RestoreVerifyPresenter this is now minus the expiry in epoch seconds, so it is
     * negative: expiry 1000 and now 940 give -60.
     */
    override fun onCodeStillActual(remainTime: Long) {
        val command = OnCodeStillActualCommand(remainTime)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onCodeStillActual(remainTime) }
        viewCommands.afterApply(command)
    }

    /**
     * length is the code length the presenter took from the resend response and also keeps in its
     * codeLength field.
     */
    override fun onCodeSuccessfullyResent(length: Int) {
        val command = OnCodeSuccessfullyResentCommand(length)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onCodeSuccessfullyResent(length) }
        viewCommands.afterApply(command)
    }

    /**
     * The presenter calls this when the resend response carries code 2.
     */
    override fun onHashInvalid() {
        val command = OnHashInvalidCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onHashInvalid() }
        viewCommands.afterApply(command)
    }

    override fun onPasswordInvalid() {
        val command = OnPasswordInvalidCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onPasswordInvalid() }
        viewCommands.afterApply(command)
    }

    override fun onProfileNotFound() {
        val command = OnProfileNotFoundCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onProfileNotFound() }
        viewCommands.afterApply(command)
    }

    /**
     * The presenter passes the error's localized message, or its toString when that is null.
     */
    override fun onUnknownError(message: String) {
        val command = OnUnknownErrorCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onUnknownError(message) }
        viewCommands.afterApply(command)
    }

    /**
     * The presenter sends this when the resend request is subscribed, before any response arrives.
     */
    override fun onShowLoadingView() {
        val command = OnShowLoadingViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onShowLoadingView() }
        viewCommands.afterApply(command)
    }

    override fun onHideLoadingView() {
        val command = OnHideLoadingViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onHideLoadingView() }
        viewCommands.afterApply(command)
    }

    /**
     * The first constructor argument is the command's tag, here the method name; the strategy
     * class decides how the queue treats the command.
     */
    inner class OnMainCommand() : ViewCommand<RestoreVerifyView>("onMain", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RestoreVerifyView) {
            view.onMain()
        }
    }

    inner class OnCodeAttemptsExhaustedCommand(val remainTime: Long) : ViewCommand<RestoreVerifyView>("onCodeAttemptsExhausted", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RestoreVerifyView) {
            view.onCodeAttemptsExhausted(remainTime)
        }
    }

    inner class OnCodeCannotSendCommand() : ViewCommand<RestoreVerifyView>("onCodeCannotSend", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RestoreVerifyView) {
            view.onCodeCannotSend()
        }
    }

    inner class OnCodeExpiredCommand(val remainTime: Long) : ViewCommand<RestoreVerifyView>("onCodeExpired", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RestoreVerifyView) {
            view.onCodeExpired(remainTime)
        }
    }

    inner class OnCodeInvalidCommand(val attemptsLeft: Int?) : ViewCommand<RestoreVerifyView>("onCodeInvalid", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RestoreVerifyView) {
            view.onCodeInvalid(attemptsLeft)
        }
    }

    inner class OnCodeStillActualCommand(val remainTime: Long) : ViewCommand<RestoreVerifyView>("onCodeStillActual", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RestoreVerifyView) {
            view.onCodeStillActual(remainTime)
        }
    }

    inner class OnCodeSuccessfullyResentCommand(val length: Int) : ViewCommand<RestoreVerifyView>("onCodeSuccessfullyResent", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RestoreVerifyView) {
            view.onCodeSuccessfullyResent(length)
        }
    }

    inner class OnHashInvalidCommand() : ViewCommand<RestoreVerifyView>("onHashInvalid", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RestoreVerifyView) {
            view.onHashInvalid()
        }
    }

    inner class OnPasswordInvalidCommand() : ViewCommand<RestoreVerifyView>("onPasswordInvalid", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RestoreVerifyView) {
            view.onPasswordInvalid()
        }
    }

    inner class OnProfileNotFoundCommand() : ViewCommand<RestoreVerifyView>("onProfileNotFound", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RestoreVerifyView) {
            view.onProfileNotFound()
        }
    }

    inner class OnUnknownErrorCommand(val message: String) : ViewCommand<RestoreVerifyView>("onUnknownError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RestoreVerifyView) {
            view.onUnknownError(message)
        }
    }

    inner class OnShowLoadingViewCommand() : ViewCommand<RestoreVerifyView>("onShowLoadingView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RestoreVerifyView) {
            view.onShowLoadingView()
        }
    }

    inner class OnHideLoadingViewCommand() : ViewCommand<RestoreVerifyView>("onHideLoadingView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RestoreVerifyView) {
            view.onHideLoadingView()
        }
    }
}
