/*
 * Records each SignUpWithVkView call as a command and passes it to the attached views. When none
 * are attached, the command stays queued so the next attached screen still gets it. The fifteen
 * public methods share one sequence: create the command, let viewCommands.beforeApply queue it,
 * return early if hasNotView() is true, and otherwise call every view and let
 * viewCommands.afterApply release it. Every command uses OneExecutionStateStrategy, so it is shown
 * once and never replayed after that.
 */
package com.lanvolix.anixartd.presentation.auth.signup.vk

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Acts as the view for the presenter. Callers see a SignUpWithVkView, while this class decides
 * whether to deliver now or later.
 */
class `SignUpWithVkView$$State` : MvpViewState<SignUpWithVkView>(), SignUpWithVkView {
    override fun onLoginEmpty() {
        val command = OnLoginEmptyCommand()
        viewCommands.beforeApply(command)
        // With no attached view, afterApply is skipped and the command waits in the queue. For
        // example, onLoginEmpty issued during a rotation is shown once on the new screen.
        if (hasNotView()) return
        views.forEach { it.onLoginEmpty() }
        // This runs only after every attached view got the call. With this strategy it removes the
        // command so it is not shown twice.
        viewCommands.afterApply(command)
    }

    override fun onLoginInvalid() {
        val command = OnLoginInvalidCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onLoginInvalid() }
        viewCommands.afterApply(command)
    }

    override fun onLoginAvailable() {
        val command = OnLoginAvailableCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onLoginAvailable() }
        viewCommands.afterApply(command)
    }

    /**
     * The suggestion list is stored in the command as the same object passed in. A replay after
     * reattach shows whatever that list holds at replay time.
     */
    override fun onLoginAlreadyTaken(suggestions: List<String>) {
        val command = OnLoginAlreadyTakenCommand(suggestions)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onLoginAlreadyTaken(suggestions) }
        viewCommands.afterApply(command)
    }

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

    override fun onEmailAlreadyTaken() {
        val command = OnEmailAlreadyTakenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onEmailAlreadyTaken() }
        viewCommands.afterApply(command)
    }

    /**
     * All six values are captured at call time. If the screen attaches later, it receives exactly
     * these, including a null password.
     */
    override fun onConfirm(login: String, email: String, password: String?, code: String, timeout: Long, verificationAttempts: Int) {
        val command = OnConfirmCommand(login, email, password, code, timeout, verificationAttempts)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        // Each attached view receives the arguments in the declared order: login, email, password,
        // code, timeout, attempts. This differs from the order of the Google view's onConfirm.
        views.forEach { it.onConfirm(login, email, password, code, timeout, verificationAttempts) }
        viewCommands.afterApply(command)
    }

    /**
     * Like the other error signals here, it carries no data and stays queued only while no view is
     * attached.
     */
    override fun onCodeAlreadySent() {
        val command = OnCodeAlreadySentCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onCodeAlreadySent() }
        viewCommands.afterApply(command)
    }

    override fun onInvalidRequest() {
        val command = OnInvalidRequestCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onInvalidRequest() }
        viewCommands.afterApply(command)
    }

    override fun onTooManyRegistrations() {
        val command = OnTooManyRegistrationsCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onTooManyRegistrations() }
        viewCommands.afterApply(command)
    }

    /**
     * Show and hide loading are independent commands. Issued while detached, both replay in call
     * order, so an earlier show followed by a hide leaves loading hidden.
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
     * A navigation call made while detached is held and runs once on the next attach.
     */
    override fun onMain() {
        val command = OnMainCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onMain() }
        viewCommands.afterApply(command)
    }

    /**
     * Each inner command keeps the call's arguments and repeats the call in apply. The first
     * constructor argument is the method name, and the second picks the queue strategy.
     */
    inner class OnLoginEmptyCommand() : ViewCommand<SignUpWithVkView>("onLoginEmpty", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignUpWithVkView) {
            view.onLoginEmpty()
        }
    }

    inner class OnLoginInvalidCommand() : ViewCommand<SignUpWithVkView>("onLoginInvalid", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignUpWithVkView) {
            view.onLoginInvalid()
        }
    }

    inner class OnLoginAvailableCommand() : ViewCommand<SignUpWithVkView>("onLoginAvailable", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignUpWithVkView) {
            view.onLoginAvailable()
        }
    }

    /**
     * apply passes the stored list object itself to the view.
     */
    inner class OnLoginAlreadyTakenCommand(val suggestions: List<String>) : ViewCommand<SignUpWithVkView>("onLoginAlreadyTaken", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignUpWithVkView) {
            view.onLoginAlreadyTaken(suggestions)
        }
    }

    inner class OnEmailEmptyCommand() : ViewCommand<SignUpWithVkView>("onEmailEmpty", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignUpWithVkView) {
            view.onEmailEmpty()
        }
    }

    inner class OnEmailInvalidCommand() : ViewCommand<SignUpWithVkView>("onEmailInvalid", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignUpWithVkView) {
            view.onEmailInvalid()
        }
    }

    inner class OnEmailServiceDisallowedCommand() : ViewCommand<SignUpWithVkView>("onEmailServiceDisallowed", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignUpWithVkView) {
            view.onEmailServiceDisallowed()
        }
    }

    inner class OnEmailAlreadyTakenCommand() : ViewCommand<SignUpWithVkView>("onEmailAlreadyTaken", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignUpWithVkView) {
            view.onEmailAlreadyTaken()
        }
    }

    /**
     * The six fields mirror onConfirm's parameters one to one, in the same order.
     */
    inner class OnConfirmCommand(val login: String, val email: String, val password: String?, val code: String, val timeout: Long, val verificationAttempts: Int) : ViewCommand<SignUpWithVkView>("onConfirm", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignUpWithVkView) {
            view.onConfirm(login, email, password, code, timeout, verificationAttempts)
        }
    }

    inner class OnCodeAlreadySentCommand() : ViewCommand<SignUpWithVkView>("onCodeAlreadySent", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignUpWithVkView) {
            view.onCodeAlreadySent()
        }
    }

    inner class OnInvalidRequestCommand() : ViewCommand<SignUpWithVkView>("onInvalidRequest", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignUpWithVkView) {
            view.onInvalidRequest()
        }
    }

    inner class OnTooManyRegistrationsCommand() : ViewCommand<SignUpWithVkView>("onTooManyRegistrations", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignUpWithVkView) {
            view.onTooManyRegistrations()
        }
    }

    inner class OnShowLoadingViewCommand() : ViewCommand<SignUpWithVkView>("onShowLoadingView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignUpWithVkView) {
            view.onShowLoadingView()
        }
    }

    inner class OnHideLoadingViewCommand() : ViewCommand<SignUpWithVkView>("onHideLoadingView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignUpWithVkView) {
            view.onHideLoadingView()
        }
    }

    /**
     * This is the last command. A new interface method needs an override above to compile, and a
     * command like this one to be queued.
     */
    inner class OnMainCommand() : ViewCommand<SignUpWithVkView>("onMain", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignUpWithVkView) {
            view.onMain()
        }
    }
}
