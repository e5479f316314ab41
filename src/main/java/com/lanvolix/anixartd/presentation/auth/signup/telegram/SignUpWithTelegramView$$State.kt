/*
 * Acts as the Moxy view state for the Telegram sign-up screen. Each SignUpWithTelegramView call is
 * wrapped in a command, queued, forwarded to every attached view and then released. Every command
 * here uses OneExecutionStateStrategy. A call that finds no view attached stays queued and is
 * applied once to the next view that attaches. A call that reaches a view is not replayed.
 * Commands without arguments take their tag and strategy from the caller. OnConfirmCommand and
 * OnLoginAlreadyTakenCommand fix both in their own constructors and carry the call's arguments.
 */
package com.lanvolix.anixartd.presentation.auth.signup.telegram

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

class `SignUpWithTelegramView$$State` : MvpViewState<SignUpWithTelegramView>(), SignUpWithTelegramView {
    override fun onConfirm(
        login: String,
        email: String,
        telegramIdToken: String,
        hash: String,
        codeTimestampExpires: Long,
        codeLength: Int
    ) {
        // All six arguments go into the command, so a queued onConfirm replays with the same
        // login, email, token, hash, expiry and code length.
        val command = OnConfirmCommand(login, email, telegramIdToken, hash, codeTimestampExpires, codeLength)
        viewCommands.beforeApply(command)

        // beforeApply has already queued the command, so returning here skips afterApply and keeps
        // it queued until a view attaches.
        if (hasNotView()) return

        views.forEach {
            it.onConfirm(login, email, telegramIdToken, hash, codeTimestampExpires, codeLength)
        }

        // afterApply drops the one-shot command once every current view has received the call.
        viewCommands.afterApply(command)
    }

    override fun onMain() {
        // The tag and strategy passed here match the method name and the strategy declared on the
        // interface.
        val command = OnMainCommand("onMain", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.onMain()
        }

        viewCommands.afterApply(command)
    }

    override fun onInvalidRequest() {
        // Follows the same sequence as the other methods: queue the command, deliver it to
        // attached views, then release it.
        val command = OnInvalidRequestCommand("onInvalidRequest", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.onInvalidRequest()
        }

        viewCommands.afterApply(command)
    }

    override fun onLoginInvalid() {
        // Login and email validation results are separate commands. If both are called while
        // detached, the attaching view receives them in call order.
        val command = OnLoginInvalidCommand("onLoginInvalid", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.onLoginInvalid()
        }

        viewCommands.afterApply(command)
    }

    override fun onEmailInvalid() {
        val command = OnEmailInvalidCommand("onEmailInvalid", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.onEmailInvalid()
        }

        viewCommands.afterApply(command)
    }

    override fun onLoginAvailable() {
        // Follows the same queue-then-release sequence as the failure results, so an availability
        // result made while detached is not lost.
        val command = OnLoginAvailableCommand("onLoginAvailable", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.onLoginAvailable()
        }

        viewCommands.afterApply(command)
    }

    override fun onLoginAlreadyTaken(suggestions: List<String>) {
        // The command holds the suggestions list, so a replay delivers the list given to this
        // call.
        val command = OnLoginAlreadyTakenCommand(suggestions)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.onLoginAlreadyTaken(suggestions)
        }

        viewCommands.afterApply(command)
    }

    override fun onEmailAlreadyTaken() {
        val command = OnEmailAlreadyTakenCommand("onEmailAlreadyTaken", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.onEmailAlreadyTaken()
        }

        viewCommands.afterApply(command)
    }

    override fun onEmailServiceDisallowed() {
        // Like every other result here, this one is shown once. After a view has received it, a
        // newly attached view does not see it.
        val command = OnEmailServiceDisallowedCommand("onEmailServiceDisallowed", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.onEmailServiceDisallowed()
        }

        viewCommands.afterApply(command)
    }

    override fun onTooManyRegistrations() {
        // A call made with no view attached is held until the next attach, then dropped after
        // delivery.
        val command = OnTooManyRegistrationsCommand("onTooManyRegistrations", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.onTooManyRegistrations()
        }

        viewCommands.afterApply(command)
    }

    override fun onCodeAlreadySent() {
        // Uses the same one-shot handling as the other server results.
        val command = OnCodeAlreadySentCommand("onCodeAlreadySent", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.onCodeAlreadySent()
        }

        viewCommands.afterApply(command)
    }

    override fun onLoginEmpty() {
        // An empty-login call and an empty-email call queue separately and are replayed in the
        // order they were made.
        val command = OnLoginEmptyCommand("onLoginEmpty", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.onLoginEmpty()
        }

        viewCommands.afterApply(command)
    }

    override fun onEmailEmpty() {
        val command = OnEmailEmptyCommand("onEmailEmpty", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.onEmailEmpty()
        }

        viewCommands.afterApply(command)
    }

    override fun onShowLoadingView() {
        // Show and hide loading are independent one-shot commands. If both are called while
        // detached, the attaching view gets show and then hide, so it does not end with a spinner.
        val command = OnShowLoadingViewCommand("onShowLoadingView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.onShowLoadingView()
        }

        viewCommands.afterApply(command)
    }

    override fun onHideLoadingView() {
        // If hide is the only one called while detached, the attaching view still receives it.
        val command = OnHideLoadingViewCommand("onHideLoadingView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.onHideLoadingView()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The argument-free commands differ only in which view method apply calls. The constructor
     * arguments decide their tag and strategy.
     */
    inner class OnMainCommand(tag: String?, strategyClass: Class<out StateStrategy?>?) :
        ViewCommand<SignUpWithTelegramView>(tag, strategyClass) {
        override fun apply(view: SignUpWithTelegramView) {
            view.onMain()
        }
    }

    inner class OnInvalidRequestCommand(tag: String?, strategyClass: Class<out StateStrategy?>?) :
        ViewCommand<SignUpWithTelegramView>(tag, strategyClass) {
        override fun apply(view: SignUpWithTelegramView) {
            view.onInvalidRequest()
        }
    }

    /**
     * apply runs when the queue replays this command to a view that attaches later.
     */
    inner class OnLoginInvalidCommand(tag: String?, strategyClass: Class<out StateStrategy?>?) :
        ViewCommand<SignUpWithTelegramView>(tag, strategyClass) {
        override fun apply(view: SignUpWithTelegramView) {
            view.onLoginInvalid()
        }
    }

    inner class OnEmailInvalidCommand(tag: String?, strategyClass: Class<out StateStrategy?>?) :
        ViewCommand<SignUpWithTelegramView>(tag, strategyClass) {
        override fun apply(view: SignUpWithTelegramView) {
            view.onEmailInvalid()
        }
    }

    inner class OnLoginAvailableCommand(tag: String?, strategyClass: Class<out StateStrategy?>?) :
        ViewCommand<SignUpWithTelegramView>(tag, strategyClass) {
        override fun apply(view: SignUpWithTelegramView) {
            view.onLoginAvailable()
        }
    }

    /**
     * Unlike the argument-free commands, this one fixes its tag and strategy itself, so callers
     * supply only the suggestions.
     */
    inner class OnLoginAlreadyTakenCommand(
        val suggestions: List<String>
    ) : ViewCommand<SignUpWithTelegramView>("onLoginAlreadyTaken", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignUpWithTelegramView) {
            view.onLoginAlreadyTaken(suggestions)
        }
    }

    inner class OnEmailAlreadyTakenCommand(tag: String?, strategyClass: Class<out StateStrategy?>?) :
        ViewCommand<SignUpWithTelegramView>(tag, strategyClass) {
        override fun apply(view: SignUpWithTelegramView) {
            view.onEmailAlreadyTaken()
        }
    }

    inner class OnEmailServiceDisallowedCommand(tag: String?, strategyClass: Class<out StateStrategy?>?) :
        ViewCommand<SignUpWithTelegramView>(tag, strategyClass) {
        override fun apply(view: SignUpWithTelegramView) {
            view.onEmailServiceDisallowed()
        }
    }

    inner class OnTooManyRegistrationsCommand(tag: String?, strategyClass: Class<out StateStrategy?>?) :
        ViewCommand<SignUpWithTelegramView>(tag, strategyClass) {
        override fun apply(view: SignUpWithTelegramView) {
            view.onTooManyRegistrations()
        }
    }

    /**
     * Replaying this command calls onCodeAlreadySent with no arguments, just as the direct call
     * does.
     */
    inner class OnCodeAlreadySentCommand(tag: String?, strategyClass: Class<out StateStrategy?>?) :
        ViewCommand<SignUpWithTelegramView>(tag, strategyClass) {
        override fun apply(view: SignUpWithTelegramView) {
            view.onCodeAlreadySent()
        }
    }

    inner class OnLoginEmptyCommand(tag: String?, strategyClass: Class<out StateStrategy?>?) :
        ViewCommand<SignUpWithTelegramView>(tag, strategyClass) {
        override fun apply(view: SignUpWithTelegramView) {
            view.onLoginEmpty()
        }
    }

    inner class OnEmailEmptyCommand(tag: String?, strategyClass: Class<out StateStrategy?>?) :
        ViewCommand<SignUpWithTelegramView>(tag, strategyClass) {
        override fun apply(view: SignUpWithTelegramView) {
            view.onEmailEmpty()
        }
    }

    /**
     * Replaying it shows the loading view on the view that attaches.
     */
    inner class OnShowLoadingViewCommand(tag: String?, strategyClass: Class<out StateStrategy?>?) :
        ViewCommand<SignUpWithTelegramView>(tag, strategyClass) {
        override fun apply(view: SignUpWithTelegramView) {
            view.onShowLoadingView()
        }
    }

    inner class OnHideLoadingViewCommand(tag: String?, strategyClass: Class<out StateStrategy?>?) :
        ViewCommand<SignUpWithTelegramView>(tag, strategyClass) {
        override fun apply(view: SignUpWithTelegramView) {
            view.onHideLoadingView()
        }
    }

    /**
     * apply passes the stored fields back in declaration order, which matches the onConfirm
     * parameter list.
     */
    inner class OnConfirmCommand(
        val login: String,
        val email: String,
        val telegramIdToken: String,
        val hash: String,
        val codeTimestampExpires: Long,
        val codeLength: Int
    ) : ViewCommand<SignUpWithTelegramView>("onConfirm", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignUpWithTelegramView) {
            view.onConfirm(login, email, telegramIdToken, hash, codeTimestampExpires, codeLength)
        }
    }
}
