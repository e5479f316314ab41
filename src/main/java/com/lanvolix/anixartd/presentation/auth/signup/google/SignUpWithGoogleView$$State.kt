/*
 * Stands between whoever drives the Google sign-up form and its attached views, turning each of
 * the fifteen view calls into a command that Moxy's queue records, forwards to every attached view
 * and then drops. OneExecutionStateStrategy on every command means a call made while the form is
 * detached is delivered once on reattach and a delivered call is not sent again; calls held while
 * detached arrive in the order they were made.
 */
package com.lanvolix.anixartd.presentation.auth.signup.google

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * The fifteen overrides share one body; only the method, arguments and command class change.
 */
class `SignUpWithGoogleView$$State` : MvpViewState<SignUpWithGoogleView>(), SignUpWithGoogleView {
    override fun onEmailAlreadyTaken() {
        val command = OnEmailAlreadyTakenCommand()
        // Queued before the view check, so a detached form still gets the call later.
        viewCommands.beforeApply(command)
        // Returning early skips afterApply; the command stays queued until a view attaches.
        if (hasNotView()) return
        // Every attached view is called, not only one.
        views.forEach { it.onEmailAlreadyTaken() }
        // The one-execution strategy removes the command here, so reattaching views do not see it
        // again.
        viewCommands.afterApply(command)
    }

    /**
     * The email and login field errors are separate commands, so several raised while detached all
     * reach the view, in call order.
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

    override fun onEmailServiceDisallowed() {
        val command = OnEmailServiceDisallowedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onEmailServiceDisallowed() }
        viewCommands.afterApply(command)
    }

    /**
     * loginSuggestions is stored in the command and handed on as the same list.
     */
    override fun onLoginAlreadyTaken(loginSuggestions: List<String>) {
        val command = OnLoginAlreadyTakenCommand(loginSuggestions)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onLoginAlreadyTaken(loginSuggestions) }
        viewCommands.afterApply(command)
    }

    /**
     * onLoginAvailable and onLoginAlreadyTaken are independent commands; a later one does not
     * cancel an earlier one still waiting in the queue.
     */
    override fun onLoginAvailable() {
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
     * A one-time event: once delivered, it is gone from the queue.
     */
    override fun onTooManyRegistrations() {
        val command = OnTooManyRegistrationsCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onTooManyRegistrations() }
        viewCommands.afterApply(command)
    }

    /**
     * The four string arguments are nullable; nulls are stored and passed through as they are, and
     * codeAge and codeLength are kept exactly as given.
     */
    override fun onConfirm(email: String?, login: String?, password: String?, googleIdToken: String?, codeAge: Long, codeLength: Int) {
        // Everything the confirmation step needs is captured here, so a delayed delivery uses
        // these values rather than any newer ones.
        val command = OnConfirmCommand(email, login, password, googleIdToken, codeAge, codeLength)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onConfirm(email, login, password, googleIdToken, codeAge, codeLength) }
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
     * Has no arguments, so calling it twice while detached queues two commands and the view
     * receives both.
     */
    override fun onInvalidRequest() {
        val command = OnInvalidRequestCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onInvalidRequest() }
        viewCommands.afterApply(command)
    }

    /**
     * If show and hide are both queued while detached, reattach runs show first and hide last.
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
     * Like every call here, a delivered onMain is not replayed; one made while detached arrives
     * once when a view attaches.
     */
    override fun onMain() {
        val command = OnMainCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onMain() }
        viewCommands.afterApply(command)
    }

    /**
     * Each inner class pairs a method-name tag with OneExecutionStateStrategy and only repeats its
     * method with the arguments it captured.
     */
    inner class OnEmailAlreadyTakenCommand() : ViewCommand<SignUpWithGoogleView>("onEmailAlreadyTaken", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignUpWithGoogleView) {
            view.onEmailAlreadyTaken()
        }
    }

    inner class OnEmailEmptyCommand() : ViewCommand<SignUpWithGoogleView>("onEmailEmpty", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignUpWithGoogleView) {
            view.onEmailEmpty()
        }
    }

    inner class OnEmailInvalidCommand() : ViewCommand<SignUpWithGoogleView>("onEmailInvalid", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignUpWithGoogleView) {
            view.onEmailInvalid()
        }
    }

    inner class OnEmailServiceDisallowedCommand() : ViewCommand<SignUpWithGoogleView>("onEmailServiceDisallowed", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignUpWithGoogleView) {
            view.onEmailServiceDisallowed()
        }
    }

    /**
     * loginSuggestions is a val, so the list is held from the call until apply runs.
     */
    inner class OnLoginAlreadyTakenCommand(val loginSuggestions: List<String>) : ViewCommand<SignUpWithGoogleView>("onLoginAlreadyTaken", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignUpWithGoogleView) {
            view.onLoginAlreadyTaken(loginSuggestions)
        }
    }

    inner class OnLoginAvailableCommand() : ViewCommand<SignUpWithGoogleView>("onLoginAvailable", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignUpWithGoogleView) {
            view.onLoginAvailable()
        }
    }

    inner class OnLoginEmptyCommand() : ViewCommand<SignUpWithGoogleView>("onLoginEmpty", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignUpWithGoogleView) {
            view.onLoginEmpty()
        }
    }

    inner class OnLoginInvalidCommand() : ViewCommand<SignUpWithGoogleView>("onLoginInvalid", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignUpWithGoogleView) {
            view.onLoginInvalid()
        }
    }

    inner class OnTooManyRegistrationsCommand() : ViewCommand<SignUpWithGoogleView>("onTooManyRegistrations", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignUpWithGoogleView) {
            view.onTooManyRegistrations()
        }
    }

    /**
     * Holds the nullable email, login, password and token with both numbers until it is applied
     * once.
     */
    inner class OnConfirmCommand(val email: String?, val login: String?, val password: String?, val googleIdToken: String?, val codeAge: Long, val codeLength: Int) : ViewCommand<SignUpWithGoogleView>("onConfirm", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignUpWithGoogleView) {
            view.onConfirm(email, login, password, googleIdToken, codeAge, codeLength)
        }
    }

    inner class OnCodeAlreadySentCommand() : ViewCommand<SignUpWithGoogleView>("onCodeAlreadySent", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignUpWithGoogleView) {
            view.onCodeAlreadySent()
        }
    }

    /**
     * Carries nothing; apply only repeats onInvalidRequest on the given view.
     */
    inner class OnInvalidRequestCommand() : ViewCommand<SignUpWithGoogleView>("onInvalidRequest", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignUpWithGoogleView) {
            view.onInvalidRequest()
        }
    }

    inner class OnShowLoadingViewCommand() : ViewCommand<SignUpWithGoogleView>("onShowLoadingView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignUpWithGoogleView) {
            view.onShowLoadingView()
        }
    }

    inner class OnHideLoadingViewCommand() : ViewCommand<SignUpWithGoogleView>("onHideLoadingView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignUpWithGoogleView) {
            view.onHideLoadingView()
        }
    }

    /**
     * Last command class; like the rest it carries no logic beyond calling its method on the given
     * view.
     */
    inner class OnMainCommand() : ViewCommand<SignUpWithGoogleView>("onMain", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignUpWithGoogleView) {
            view.onMain()
        }
    }
}
