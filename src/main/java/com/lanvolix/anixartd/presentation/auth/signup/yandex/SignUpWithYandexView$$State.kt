/*
 * Buffers and forwards SignUpWithYandexView calls for Moxy: each override wraps its call in a
 * ViewCommand, passes it to the command queue, then runs it on every attached view. Every command
 * uses OneExecutionStateStrategy, so a call made while no view is attached waits in the queue, is
 * applied once when a view attaches, and is then dropped. Commands for onLoginAlreadyTaken and
 * onConfirm store their arguments so the replay passes the same values; the other commands carry
 * only a tag and a strategy.
 */
package com.lanvolix.anixartd.presentation.auth.signup.yandex

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

/**
 * Implements the view interface itself so the presenter can call it like a view; views holds the
 * views that are attached at that moment.
 */
class `SignUpWithYandexView$$State` : MvpViewState<SignUpWithYandexView>(), SignUpWithYandexView {
    /**
     * beforeApply queues the command first; with no view attached the method returns before
     * afterApply, so the command stays queued and runs once on the next attach. With one view
     * attached it is queued, applied, then removed by afterApply, leaving the queue as it was.
     */
    override fun onLoginEmpty() {
        val command = OnLoginEmptyCommand("onLoginEmpty", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        // With several views attached, each one receives the call in list order before the command
        // is removed.
        views.forEach { it.onLoginEmpty() }
        viewCommands.afterApply(command)
    }

    /**
     * Same queue, check, dispatch, release order as onLoginEmpty; the tag repeats the method name.
     */
    override fun onLoginInvalid() {
        val command = OnLoginInvalidCommand("onLoginInvalid", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onLoginInvalid() }
        viewCommands.afterApply(command)
    }

    /**
     * One-shot like the other login results, so a view that attaches later sees only outcomes it
     * has not yet been shown.
     */
    override fun onLoginAvailable() {
        val command = OnLoginAvailableCommand("onLoginAvailable", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onLoginAvailable() }
        viewCommands.afterApply(command)
    }

    /**
     * The command holds the same suggestions list object with no copy, so a replay shows the list
     * as it stands when the command is applied.
     */
    override fun onLoginAlreadyTaken(suggestions: List<String>) {
        val command = OnLoginAlreadyTakenCommand(suggestions)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onLoginAlreadyTaken(suggestions) }
        viewCommands.afterApply(command)
    }

    /**
     * Email outcomes follow the same pattern; a result raised while detached is shown once after
     * reattach.
     */
    override fun onEmailEmpty() {
        val command = OnEmailEmptyCommand("onEmailEmpty", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onEmailEmpty() }
        viewCommands.afterApply(command)
    }

    override fun onEmailInvalid() {
        val command = OnEmailInvalidCommand("onEmailInvalid", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onEmailInvalid() }
        viewCommands.afterApply(command)
    }

    override fun onEmailAlreadyTaken() {
        val command = OnEmailAlreadyTakenCommand("onEmailAlreadyTaken", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onEmailAlreadyTaken() }
        viewCommands.afterApply(command)
    }

    /**
     * Queued and applied like the other email results; the command has no arguments to keep.
     */
    override fun onEmailServiceDisallowed() {
        val command = OnEmailServiceDisallowedCommand("onEmailServiceDisallowed", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onEmailServiceDisallowed() }
        viewCommands.afterApply(command)
    }

    /**
     * All six values are captured in the command, so a confirm issued while the screen is detached
     * reaches the next attached view with the same login, email, token, hash, expiry and code
     * length.
     */
    override fun onConfirm(login: String, email: String, yandexAccessToken: String, hash: String, codeTimestampExpires: Long, codeLength: Int) {
        val command = OnConfirmCommand(login, email, yandexAccessToken, hash, codeTimestampExpires, codeLength)
        viewCommands.beforeApply(command)
        // Returning here leaves the confirm queued; afterApply runs only when a view actually
        // received it.
        if(hasNotView()) return
        views.forEach { it.onConfirm(login, email, yandexAccessToken, hash, codeTimestampExpires, codeLength) }
        viewCommands.afterApply(command)
    }

    /**
     * The request-level results below use the same one-shot queueing as the field results above.
     */
    override fun onTooManyRegistrations() {
        val command = OnTooManyRegistrationsCommand("onTooManyRegistrations", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onTooManyRegistrations() }
        viewCommands.afterApply(command)
    }

    override fun onCodeAlreadySent() {
        val command = OnCodeAlreadySentCommand("onCodeAlreadySent", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onCodeAlreadySent() }
        viewCommands.afterApply(command)
    }

    override fun onInvalidRequest() {
        val command = OnInvalidRequestCommand("onInvalidRequest", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onInvalidRequest() }
        viewCommands.afterApply(command)
    }

    /**
     * Show and hide are separate one-shot commands; if both are issued while detached they replay
     * in the order issued, so the view ends with the loading view hidden.
     */
    override fun onShowLoadingView() {
        val command = OnShowLoadingViewCommand("onShowLoadingView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        views.forEach { it.onShowLoadingView() }
        viewCommands.afterApply(command)
    }

    override fun onHideLoadingView() {
        val command = OnHideLoadingViewCommand("onHideLoadingView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        views.forEach { it.onHideLoadingView() }
        viewCommands.afterApply(command)
    }

    /**
     * Queued like every other command, so a call made while detached still reaches the next view,
     * once.
     */
    override fun onMain() {
        val command = OnMainCommand("onMain", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onMain() }
        viewCommands.afterApply(command)
    }

    /**
     * Argument-free commands take their tag and strategy from the caller; apply only calls the
     * matching view method again when the queue replays it.
     */
    inner class OnLoginEmptyCommand(tag: String, clazz: Class<out StateStrategy>) :
        ViewCommand<SignUpWithYandexView>(tag, clazz) {
        override fun apply(view: SignUpWithYandexView) {
            view.onLoginEmpty()
        }
    }

    inner class OnLoginInvalidCommand(tag: String, clazz: Class<out StateStrategy>) :
        ViewCommand<SignUpWithYandexView>(tag, clazz) {
        override fun apply(view: SignUpWithYandexView) {
            view.onLoginInvalid()
        }
    }

    inner class OnLoginAvailableCommand(tag: String, clazz: Class<out StateStrategy>) :
        ViewCommand<SignUpWithYandexView>(tag, clazz) {
        override fun apply(view: SignUpWithYandexView) {
            view.onLoginAvailable()
        }
    }

    /**
     * Fixes its tag and strategy in the constructor instead of taking them, and keeps suggestions
     * so the replay has them.
     */
    inner class OnLoginAlreadyTakenCommand(val suggestions: List<String>) :
        ViewCommand<SignUpWithYandexView>("onLoginAlreadyTaken", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignUpWithYandexView) {
            view.onLoginAlreadyTaken(suggestions)
        }
    }

    inner class OnEmailEmptyCommand(tag: String, clazz: Class<out StateStrategy>) :
        ViewCommand<SignUpWithYandexView>(tag, clazz) {
        override fun apply(view: SignUpWithYandexView) {
            view.onEmailEmpty()
        }
    }

    inner class OnEmailInvalidCommand(tag: String, clazz: Class<out StateStrategy>) :
        ViewCommand<SignUpWithYandexView>(tag, clazz) {
        override fun apply(view: SignUpWithYandexView) {
            view.onEmailInvalid()
        }
    }

    inner class OnEmailAlreadyTakenCommand(tag: String, clazz: Class<out StateStrategy>) :
        ViewCommand<SignUpWithYandexView>(tag, clazz) {
        override fun apply(view: SignUpWithYandexView) {
            view.onEmailAlreadyTaken()
        }
    }

    inner class OnEmailServiceDisallowedCommand(tag: String, clazz: Class<out StateStrategy>) :
        ViewCommand<SignUpWithYandexView>(tag, clazz) {
        override fun apply(view: SignUpWithYandexView) {
            view.onEmailServiceDisallowed()
        }
    }

    /**
     * Like OnLoginAlreadyTakenCommand it hardcodes tag and strategy; its fields hold every confirm
     * argument for the replay.
     */
    inner class OnConfirmCommand(val login: String, val email: String, val yandexAccessToken: String, val hash: String, val codeTimestampExpires: Long, val codeLength: Int) :
        ViewCommand<SignUpWithYandexView>("onConfirm", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignUpWithYandexView) {
            view.onConfirm(login, email, yandexAccessToken, hash, codeTimestampExpires, codeLength)
        }
    }

    /**
     * Replay of this command repeats only the call; nothing else is stored.
     */
    inner class OnTooManyRegistrationsCommand(tag: String, clazz: Class<out StateStrategy>) :
        ViewCommand<SignUpWithYandexView>(tag, clazz) {
        override fun apply(view: SignUpWithYandexView) {
            view.onTooManyRegistrations()
        }
    }

    inner class OnCodeAlreadySentCommand(tag: String, clazz: Class<out StateStrategy>) :
        ViewCommand<SignUpWithYandexView>(tag, clazz) {
        override fun apply(view: SignUpWithYandexView) {
            view.onCodeAlreadySent()
        }
    }
    /**
     * Same shape as the other argument-free commands; the tag passed in is "onInvalidRequest".
     */
    inner class OnInvalidRequestCommand(tag: String, clazz: Class<out StateStrategy>) :
        ViewCommand<SignUpWithYandexView>(tag, clazz) {
        override fun apply(view: SignUpWithYandexView) {
            view.onInvalidRequest()
        }
    }

    inner class OnShowLoadingViewCommand(tag: String, clazz: Class<out StateStrategy>) :
        ViewCommand<SignUpWithYandexView>(tag, clazz) {
        override fun apply(view: SignUpWithYandexView) {
            view.onShowLoadingView()
        }
    }

    /**
     * Paired with OnShowLoadingViewCommand; the queue keeps both in the order they were issued.
     */
    inner class OnHideLoadingViewCommand(tag: String, clazz: Class<out StateStrategy>) :
        ViewCommand<SignUpWithYandexView>(tag, clazz) {
        override fun apply(view: SignUpWithYandexView) {
            view.onHideLoadingView()
        }
    }

    /**
     * Last command class; onMain replays through it exactly once per queued call.
     */
    inner class OnMainCommand(tag: String, clazz: Class<out StateStrategy>) :
        ViewCommand<SignUpWithYandexView>(tag, clazz) {
        override fun apply(view: SignUpWithYandexView) {
            view.onMain()
        }
    }
}
