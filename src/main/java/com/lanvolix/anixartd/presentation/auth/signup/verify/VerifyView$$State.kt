/*
 * Turns each VerifyView call into a command object and delivers it to whatever views are attached,
 * so the presenter can reach its view at any moment, including while the screen is being
 * recreated. Every public method follows one path: build the command, hand it to
 * viewCommands.beforeApply, stop if no view is attached, and otherwise call each view and then
 * viewCommands.afterApply. A command left in the queue is applied when a view next attaches. All
 * eighteen commands use OneExecutionStateStrategy, so each reaches a view once and is then
 * dropped.
 */
package com.lanvolix.anixartd.presentation.auth.signup.verify

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Implements VerifyView so that the presenter's viewState can be this object. Screens are reached
 * only through the views set.
 */
class `VerifyView$$State` : MvpViewState<VerifyView>(), VerifyView {
    /**
     * Worked case: onUnknownError(null) with no screen attached queues a command holding null and
     * returns. When a screen attaches, it receives onUnknownError(null) once and the command is
     * dropped.
     */
    override fun onUnknownError(err: String?) {
        val command = OnUnknownErrorCommand(err)
        // beforeApply has to come before the view check, since it is what stores the command.
        // Without that order, calls made while detached would be lost.
        viewCommands.beforeApply(command)
        // Returning here skips afterApply, and that is what keeps the command queued for the next
        // attach.
        if (hasNotView()) return
        // More than one view can be attached at a time, and each one gets the call.
        views.forEach { it.onUnknownError(err) }
        // Under OneExecutionStateStrategy this takes the command out of the queue, so a later
        // attach does not show the error again.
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
     * This method and the next two carry no data, so their commands hold nothing to replay but the
     * call itself.
     */
    override fun onCodeExpired() {
        val command = OnCodeExpiredCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onCodeExpired() }
        viewCommands.afterApply(command)
    }

    override fun onCodeInvalid() {
        val command = OnCodeInvalidCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onCodeInvalid() }
        viewCommands.afterApply(command)
    }

    override fun onCodeRejected() {
        val command = OnCodeRejectedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onCodeRejected() }
        viewCommands.afterApply(command)
    }

    /**
     * The expiry value is frozen in the command. If the screen attaches later, it sees the value
     * from the original call, not a recomputed one.
     */
    override fun onCodeStillActual(timestampExpiresIn: Long) {
        val command = OnCodeStillActualCommand(timestampExpiresIn)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onCodeStillActual(timestampExpiresIn) }
        viewCommands.afterApply(command)
    }

    /**
     * The length is captured the same way. Two resends while detached queue two commands that
     * replay in call order, so the view ends with the later length.
     */
    override fun onCodeSuccessfullyResent(length: Int) {
        val command = OnCodeSuccessfullyResentCommand(length)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onCodeSuccessfullyResent(length) }
        viewCommands.afterApply(command)
    }

    override fun onEmailAlreadyTaken() {
        val command = OnEmailAlreadyTakenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onEmailAlreadyTaken() }
        viewCommands.afterApply(command)
    }

    override fun onEmailInvalid() {
        val command = OnEmailInvalidCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onEmailInvalid() }
        viewCommands.afterApply(command)
    }

    override fun onEmailServiceDisallowed() {
        val command = OnEmailServiceDisallowedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onEmailServiceDisallowed() }
        viewCommands.afterApply(command)
    }

    override fun onHashInvalid() {
        val command = OnHashInvalidCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onHashInvalid() }
        viewCommands.afterApply(command)
    }

    /**
     * Loading show and hide are separate queued commands. If both are issued while detached, both
     * replay in call order, so the view's final state follows the last call.
     */
    override fun onHideLoadingView() {
        val command = OnHideLoadingViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onHideLoadingView() }
        viewCommands.afterApply(command)
    }

    override fun onLoginAlreadyTaken() {
        val command = OnLoginAlreadyTakenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onLoginAlreadyTaken() }
        viewCommands.afterApply(command)
    }

    override fun onLoginInvalid() {
        val command = OnLoginInvalidCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onLoginInvalid() }
        viewCommands.afterApply(command)
    }

    /**
     * A navigation request made while detached is not dropped; it runs once on the next attach.
     */
    override fun onMain() {
        val command = OnMainCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onMain() }
        viewCommands.afterApply(command)
    }

    override fun onPasswordInvalid() {
        val command = OnPasswordInvalidCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onPasswordInvalid() }
        viewCommands.afterApply(command)
    }

    override fun onShowLoadingView() {
        val command = OnShowLoadingViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onShowLoadingView() }
        viewCommands.afterApply(command)
    }

    /**
     * This is the last delegating method. Any new VerifyView method must be added here too, since
     * this class implements the interface and would otherwise fail to compile.
     */
    override fun onTooManyRegistrations() {
        val command = OnTooManyRegistrationsCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onTooManyRegistrations() }
        viewCommands.afterApply(command)
    }

    /**
     * Each inner command stores the call's arguments and repeats the call in apply. The string
     * names the method, and the class argument selects the strategy that manages the command in
     * the queue.
     */
    inner class OnUnknownErrorCommand(val err: String?) : ViewCommand<VerifyView>("onUnknownError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: VerifyView) {
            view.onUnknownError(err)
        }
    }

    inner class OnCodeCannotSendCommand() : ViewCommand<VerifyView>("onCodeCannotSend", OneExecutionStateStrategy::class.java) {
        override fun apply(view: VerifyView) {
            view.onCodeCannotSend()
        }
    }

    inner class OnCodeExpiredCommand() : ViewCommand<VerifyView>("onCodeExpired", OneExecutionStateStrategy::class.java) {
        override fun apply(view: VerifyView) {
            view.onCodeExpired()
        }
    }

    inner class OnCodeInvalidCommand() : ViewCommand<VerifyView>("onCodeInvalid", OneExecutionStateStrategy::class.java) {
        override fun apply(view: VerifyView) {
            view.onCodeInvalid()
        }
    }

    inner class OnCodeRejectedCommand() : ViewCommand<VerifyView>("onCodeRejected", OneExecutionStateStrategy::class.java) {
        override fun apply(view: VerifyView) {
            view.onCodeRejected()
        }
    }

    /**
     * apply hands back the stored timestamp unchanged.
     */
    inner class OnCodeStillActualCommand(val timestampExpiresIn: Long) : ViewCommand<VerifyView>("onCodeStillActual", OneExecutionStateStrategy::class.java) {
        override fun apply(view: VerifyView) {
            view.onCodeStillActual(timestampExpiresIn)
        }
    }

    inner class OnCodeSuccessfullyResentCommand(val length: Int) : ViewCommand<VerifyView>("onCodeSuccessfullyResent", OneExecutionStateStrategy::class.java) {
        override fun apply(view: VerifyView) {
            view.onCodeSuccessfullyResent(length)
        }
    }

    inner class OnEmailAlreadyTakenCommand() : ViewCommand<VerifyView>("onEmailAlreadyTaken", OneExecutionStateStrategy::class.java) {
        override fun apply(view: VerifyView) {
            view.onEmailAlreadyTaken()
        }
    }

    inner class OnEmailInvalidCommand() : ViewCommand<VerifyView>("onEmailInvalid", OneExecutionStateStrategy::class.java) {
        override fun apply(view: VerifyView) {
            view.onEmailInvalid()
        }
    }

    inner class OnEmailServiceDisallowedCommand() : ViewCommand<VerifyView>("onEmailServiceDisallowed", OneExecutionStateStrategy::class.java) {
        override fun apply(view: VerifyView) {
            view.onEmailServiceDisallowed()
        }
    }

    /**
     * Commands without arguments differ only in the view method that apply calls.
     */
    inner class OnHashInvalidCommand() : ViewCommand<VerifyView>("onHashInvalid", OneExecutionStateStrategy::class.java) {
        override fun apply(view: VerifyView) {
            view.onHashInvalid()
        }
    }

    inner class OnHideLoadingViewCommand() : ViewCommand<VerifyView>("onHideLoadingView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: VerifyView) {
            view.onHideLoadingView()
        }
    }

    inner class OnLoginAlreadyTakenCommand() : ViewCommand<VerifyView>("onLoginAlreadyTaken", OneExecutionStateStrategy::class.java) {
        override fun apply(view: VerifyView) {
            view.onLoginAlreadyTaken()
        }
    }

    inner class OnLoginInvalidCommand() : ViewCommand<VerifyView>("onLoginInvalid", OneExecutionStateStrategy::class.java) {
        override fun apply(view: VerifyView) {
            view.onLoginInvalid()
        }
    }

    inner class OnMainCommand() : ViewCommand<VerifyView>("onMain", OneExecutionStateStrategy::class.java) {
        override fun apply(view: VerifyView) {
            view.onMain()
        }
    }

    inner class OnPasswordInvalidCommand() : ViewCommand<VerifyView>("onPasswordInvalid", OneExecutionStateStrategy::class.java) {
        override fun apply(view: VerifyView) {
            view.onPasswordInvalid()
        }
    }

    inner class OnShowLoadingViewCommand() : ViewCommand<VerifyView>("onShowLoadingView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: VerifyView) {
            view.onShowLoadingView()
        }
    }

    /**
     * Like the others, this command receives the target view in apply rather than storing one.
     */
    inner class OnTooManyRegistrationsCommand() : ViewCommand<VerifyView>("onTooManyRegistrations", OneExecutionStateStrategy::class.java) {
        override fun apply(view: VerifyView) {
            view.onTooManyRegistrations()
        }
    }
}
