/*
 * Relays the sign-up form's results to attached SignUpView instances through Moxy's command queue.
 * Each of the nineteen overrides wraps its arguments in the matching inner command, queues it,
 * calls every attached view and then lets the queue release it. Because every command uses
 * OneExecutionStateStrategy, results produced while the screen is detached are held and delivered
 * once on reattach in the order they were made, and results already delivered are not replayed.
 */
package com.lanvolix.anixartd.presentation.auth.signup

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * The queue, not this class, decides what is kept; the class only builds commands and forwards
 * calls.
 */
class `SignUpView$$State` : MvpViewState<SignUpView>(), SignUpView {
    override fun onShowLoadingView() {
        val command = OnShowLoadingViewCommand()
        // beforeApply runs first so the command is recorded even when no form is attached.
        viewCommands.beforeApply(command)
        // The early return skips afterApply, so the command stays in the queue until a view
        // attaches.
        if (hasNotView()) return
        // All attached views get the call in turn.
        views.forEach { it.onShowLoadingView() }
        // afterApply lets the one-execution strategy drop the command now that it has been
        // delivered.
        viewCommands.afterApply(command)
    }

    /**
     * If show and hide are both called while detached, reattach delivers show then hide, so hide
     * is the last loading call the view sees.
     */
    override fun onHideLoadingView() {
        val command = OnHideLoadingViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onHideLoadingView() }
        viewCommands.afterApply(command)
    }

    override fun onUnknownError(message: String) {
        // message is stored in the command and passed through unchanged.
        val command = OnUnknownErrorCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onUnknownError(message) }
        viewCommands.afterApply(command)
    }

    /**
     * suggestions is kept in the command and passed through as the same list.
     */
    override fun onLoginAlreadyTaken(suggestions: List<String>) {
        val command = OnLoginAlreadyTakenCommand(suggestions)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onLoginAlreadyTaken(suggestions) }
        viewCommands.afterApply(command)
    }

    override fun onLoginAvailable() {
        // Calls with no arguments still build a new command each time: two calls while detached
        // queue two commands, and the view receives both on reattach.
        val command = OnLoginAvailableCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onLoginAvailable() }
        viewCommands.afterApply(command)
    }

    override fun onLoginEmpty() {
        val command = OnLoginEmptyCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onLoginEmpty() }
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
     * Every override from here to onPasswordInvalid has no arguments, so its command differs only
     * by type and tag.
     */
    override fun onEmailEmpty() {
        val command = OnEmailEmptyCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onEmailEmpty() }
        viewCommands.afterApply(command)
    }

    override fun onEmailInvalid() {
        val command = OnEmailInvalidCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onEmailInvalid() }
        viewCommands.afterApply(command)
    }

    override fun onEmailAlreadyTaken() {
        val command = OnEmailAlreadyTakenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onEmailAlreadyTaken() }
        viewCommands.afterApply(command)
    }

    /**
     * Like the other field errors, this is one-shot: after it is shown it is not sent again on
     * reattach.
     */
    override fun onEmailServiceDisallowed() {
        val command = OnEmailServiceDisallowedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onEmailServiceDisallowed() }
        viewCommands.afterApply(command)
    }

    override fun onCodeAlreadySent() {
        val command = OnCodeAlreadySentCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onCodeAlreadySent() }
        viewCommands.afterApply(command)
    }

    /**
     * Sent as a single event; a view attached after delivery does not receive it.
     */
    override fun onTooManyRegistrations() {
        val command = OnTooManyRegistrationsCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onTooManyRegistrations() }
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
     * The four password errors are separate commands, so two of them called while detached are
     * both delivered, in call order.
     */
    override fun onPasswordIncorrect() {
        val command = OnPasswordIncorrectCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onPasswordIncorrect() }
        viewCommands.afterApply(command)
    }

    override fun onPasswordRepeatIncorrect() {
        val command = OnPasswordRepeatIncorrectCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onPasswordRepeatIncorrect() }
        viewCommands.afterApply(command)
    }

    /**
     * Carries no values; the view is told only that this check failed.
     */
    override fun onPasswordNotMatch() {
        val command = OnPasswordNotMatchCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onPasswordNotMatch() }
        viewCommands.afterApply(command)
    }

    override fun onPasswordInvalid() {
        val command = OnPasswordInvalidCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onPasswordInvalid() }
        viewCommands.afterApply(command)
    }

    /**
     * All six values go into one command, so a delayed delivery opens the confirmation step with
     * exactly these login, email, password, token, expiry and resend-delay values; nothing is read
     * again at that point.
     */
    override fun onConfirm(login: String, email: String, password: String, token: String, codeExpires: Long, codeResendDelay: Int) {
        val command = OnConfirmCommand(login, email, password, token, codeExpires, codeResendDelay)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        // The same six arguments go to every attached view.
        views.forEach { it.onConfirm(login, email, password, token, codeExpires, codeResendDelay) }
        viewCommands.afterApply(command)
    }

    /**
     * Each inner class pairs a method-name tag with OneExecutionStateStrategy and only repeats its
     * method on the given view with the captured arguments.
     */
    inner class OnShowLoadingViewCommand() : ViewCommand<SignUpView>("onShowLoadingView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignUpView) {
            view.onShowLoadingView()
        }
    }

    inner class OnHideLoadingViewCommand() : ViewCommand<SignUpView>("onHideLoadingView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignUpView) {
            view.onHideLoadingView()
        }
    }

    /**
     * message is a val captured at call time, so a delayed delivery shows the same text even if
     * the cause has changed since.
     */
    inner class OnUnknownErrorCommand(val message: String) : ViewCommand<SignUpView>("onUnknownError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignUpView) {
            view.onUnknownError(message)
        }
    }

    /**
     * suggestions is a val, so the command holds the list from the moment of the call until apply
     * runs.
     */
    inner class OnLoginAlreadyTakenCommand(val suggestions: List<String>) : ViewCommand<SignUpView>("onLoginAlreadyTaken", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignUpView) {
            view.onLoginAlreadyTaken(suggestions)
        }
    }

    inner class OnLoginAvailableCommand() : ViewCommand<SignUpView>("onLoginAvailable", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignUpView) {
            view.onLoginAvailable()
        }
    }

    inner class OnLoginEmptyCommand() : ViewCommand<SignUpView>("onLoginEmpty", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignUpView) {
            view.onLoginEmpty()
        }
    }

    inner class OnLoginInvalidCommand() : ViewCommand<SignUpView>("onLoginInvalid", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignUpView) {
            view.onLoginInvalid()
        }
    }

    inner class OnEmailEmptyCommand() : ViewCommand<SignUpView>("onEmailEmpty", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignUpView) {
            view.onEmailEmpty()
        }
    }

    inner class OnEmailInvalidCommand() : ViewCommand<SignUpView>("onEmailInvalid", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignUpView) {
            view.onEmailInvalid()
        }
    }

    inner class OnEmailAlreadyTakenCommand() : ViewCommand<SignUpView>("onEmailAlreadyTaken", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignUpView) {
            view.onEmailAlreadyTaken()
        }
    }

    inner class OnEmailServiceDisallowedCommand() : ViewCommand<SignUpView>("onEmailServiceDisallowed", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignUpView) {
            view.onEmailServiceDisallowed()
        }
    }

    inner class OnCodeAlreadySentCommand() : ViewCommand<SignUpView>("onCodeAlreadySent", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignUpView) {
            view.onCodeAlreadySent()
        }
    }

    inner class OnTooManyRegistrationsCommand() : ViewCommand<SignUpView>("onTooManyRegistrations", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignUpView) {
            view.onTooManyRegistrations()
        }
    }

    inner class OnCodeCannotSendCommand() : ViewCommand<SignUpView>("onCodeCannotSend", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignUpView) {
            view.onCodeCannotSend()
        }
    }

    inner class OnPasswordIncorrectCommand() : ViewCommand<SignUpView>("onPasswordIncorrect", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignUpView) {
            view.onPasswordIncorrect()
        }
    }

    inner class OnPasswordRepeatIncorrectCommand() : ViewCommand<SignUpView>("onPasswordRepeatIncorrect", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignUpView) {
            view.onPasswordRepeatIncorrect()
        }
    }

    inner class OnPasswordNotMatchCommand() : ViewCommand<SignUpView>("onPasswordNotMatch", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignUpView) {
            view.onPasswordNotMatch()
        }
    }

    /**
     * Last of the argument-free error commands; like the others it repeats its method once and is
     * then gone from the queue.
     */
    inner class OnPasswordInvalidCommand() : ViewCommand<SignUpView>("onPasswordInvalid", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignUpView) {
            view.onPasswordInvalid()
        }
    }

    /**
     * The command holds the credentials and both timing values until it is applied, and the
     * strategy discards it after its one delivery.
     */
    inner class OnConfirmCommand(val login: String, val email: String, val password: String, val token: String, val codeExpires: Long, val codeResendDelay: Int) : ViewCommand<SignUpView>("onConfirm", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignUpView) {
            view.onConfirm(login, email, password, token, codeExpires, codeResendDelay)
        }
    }
}
