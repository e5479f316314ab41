/*
 * A Moxy view state for the password-reset screen. Each RestoreView call becomes a command that is
 * queued in viewCommands and then passed to every attached view. All eleven commands use the
 * one-execution strategy. A call made while no view is attached stays queued until a view
 * attaches, and it is dropped once delivered. Field errors, the verify step, code errors and
 * loading all follow this same path.
 */
package com.lanvolix.anixartd.presentation.auth.restore

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `RestoreView$$State` : MvpViewState<RestoreView>(), RestoreView {
    override fun onProfileNotFound() {
        val command = OnProfileNotFoundCommand()
        // Recorded first, so that a result arriving while the screen is detached is not lost.
        viewCommands.beforeApply(command)
        // Returning here skips afterApply, which keeps the command queued.
        if (hasNotView()) return
        views.forEach { it.onProfileNotFound() }
        // Under the one-execution strategy, this removes the delivered command from the queue.
        viewCommands.afterApply(command)
    }

    /**
     * Suppose several field errors arrive while detached, for example onDataEmpty and then
     * onPasswordNotMatch. The next view receives both, in that order.
     */
    override fun onDataEmpty() {
        val command = OnDataEmptyCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onDataEmpty() }
        viewCommands.afterApply(command)
    }

    /**
     * A field error is shown once and then cleared from the queue.
     */
    override fun onPasswordIncorrect() {
        val command = OnPasswordIncorrectCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onPasswordIncorrect() }
        viewCommands.afterApply(command)
    }

    /**
     * Follows the same queue path as the other field errors.
     */
    override fun onPasswordRepeatIncorrect() {
        val command = OnPasswordRepeatIncorrectCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onPasswordRepeatIncorrect() }
        viewCommands.afterApply(command)
    }

    /**
     * Follows the same queue path as the other field errors.
     */
    override fun onPasswordNotMatch() {
        val command = OnPasswordNotMatchCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onPasswordNotMatch() }
        viewCommands.afterApply(command)
    }

    /**
     * The five values, the nullable hash among them, are fixed in the command at call time, so a
     * replay hands on exactly these.
     */
    override fun onRestoreVerify(dataValue: String, passwordValue: String, hashValue: String?, codeExpiresAt: Long, codeLength: Int) {
        val command = OnRestoreVerifyCommand(dataValue, passwordValue, hashValue, codeExpiresAt, codeLength)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onRestoreVerify(dataValue, passwordValue, hashValue, codeExpiresAt, codeLength) }
        viewCommands.afterApply(command)
    }

    /**
     * Takes no arguments, so a replay matches a direct call.
     */
    override fun onCodeAlreadySent() {
        val command = OnCodeAlreadySentCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onCodeAlreadySent() }
        viewCommands.afterApply(command)
    }

    /**
     * Delivered once, immediately or when a view attaches.
     */
    override fun onCodeCannotSend() {
        val command = OnCodeCannotSendCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onCodeCannotSend() }
        viewCommands.afterApply(command)
    }

    /**
     * The message string is carried in the command and passed on unchanged.
     */
    override fun onUnknownError(message: String) {
        val command = OnUnknownErrorCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onUnknownError(message) }
        viewCommands.afterApply(command)
    }

    /**
     * If show and hide are both called while detached, the next view runs them in call order.
     */
    override fun onShowLoadingView() {
        val command = OnShowLoadingViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onShowLoadingView() }
        viewCommands.afterApply(command)
    }

    /**
     * Pairs with onShowLoadingView through the same queue.
     */
    override fun onHideLoadingView() {
        val command = OnHideLoadingViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onHideLoadingView() }
        viewCommands.afterApply(command)
    }

    /**
     * The queue calls apply when a view attaches while this command is still pending.
     */
    inner class OnProfileNotFoundCommand() : ViewCommand<RestoreView>("onProfileNotFound", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RestoreView) {
            view.onProfileNotFound()
        }
    }

    inner class OnDataEmptyCommand() : ViewCommand<RestoreView>("onDataEmpty", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RestoreView) {
            view.onDataEmpty()
        }
    }

    inner class OnPasswordIncorrectCommand() : ViewCommand<RestoreView>("onPasswordIncorrect", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RestoreView) {
            view.onPasswordIncorrect()
        }
    }

    inner class OnPasswordRepeatIncorrectCommand() : ViewCommand<RestoreView>("onPasswordRepeatIncorrect", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RestoreView) {
            view.onPasswordRepeatIncorrect()
        }
    }

    inner class OnPasswordNotMatchCommand() : ViewCommand<RestoreView>("onPasswordNotMatch", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RestoreView) {
            view.onPasswordNotMatch()
        }
    }

    /**
     * Keeps the arguments in the view method's order for apply.
     */
    inner class OnRestoreVerifyCommand(val dataValue: String, val passwordValue: String, val hashValue: String?, val codeExpiresAt: Long, val codeLength: Int) : ViewCommand<RestoreView>("onRestoreVerify", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RestoreView) {
            view.onRestoreVerify(dataValue, passwordValue, hashValue, codeExpiresAt, codeLength)
        }
    }

    inner class OnCodeAlreadySentCommand() : ViewCommand<RestoreView>("onCodeAlreadySent", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RestoreView) {
            view.onCodeAlreadySent()
        }
    }

    inner class OnCodeCannotSendCommand() : ViewCommand<RestoreView>("onCodeCannotSend", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RestoreView) {
            view.onCodeCannotSend()
        }
    }

    /**
     * Holds the message that apply passes back.
     */
    inner class OnUnknownErrorCommand(val message: String) : ViewCommand<RestoreView>("onUnknownError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RestoreView) {
            view.onUnknownError(message)
        }
    }

    inner class OnShowLoadingViewCommand() : ViewCommand<RestoreView>("onShowLoadingView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RestoreView) {
            view.onShowLoadingView()
        }
    }

    inner class OnHideLoadingViewCommand() : ViewCommand<RestoreView>("onHideLoadingView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RestoreView) {
            view.onHideLoadingView()
        }
    }
}
