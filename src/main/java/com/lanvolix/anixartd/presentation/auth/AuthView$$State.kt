/*
 * Stands between the sign-in presenter and its views under Moxy. Each AuthView call is wrapped in
 * a command object, queued in viewCommands, and then passed to every attached view. All fifteen
 * commands use the one-execution strategy. A call made while no view is attached waits in the
 * queue and reaches the next view that attaches, and it is dropped once delivered. The command
 * must be queued before the view check, or calls made while the screen is detached would be lost.
 */
package com.lanvolix.anixartd.presentation.auth

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `AuthView$$State` : MvpViewState<AuthView>(), AuthView {
    override fun onShowLoadingView() {
        val command = OnShowLoadingViewCommand()
        // Queued before the view check, so a call made with no view attached is kept and replayed
        // when a view attaches.
        viewCommands.beforeApply(command)
        // With no view the method ends here and skips afterApply, which leaves the command in the
        // queue.
        if (hasNotView()) return
        // Every attached view receives the call, not only the first one.
        views.forEach { it.onShowLoadingView() }
        // The one-execution strategy removes the command from the queue here, so a view that
        // attaches later does not see it again.
        viewCommands.afterApply(command)
    }

    /**
     * If show and hide are both called while detached, both commands stay queued in that order,
     * and the next view runs show, then hide.
     */
    override fun onHideLoadingView() {
        val command = OnHideLoadingViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onHideLoadingView() }
        viewCommands.afterApply(command)
    }

    /**
     * Repeated calls made while detached queue one command each, so the next view receives every
     * one of them.
     */
    override fun onMain() {
        val command = OnMainCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onMain() }
        viewCommands.afterApply(command)
    }

    /**
     * Follows the same queue path; nothing is carried but the call itself.
     */
    override fun onInvalidRequest() {
        val command = OnInvalidRequestCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onInvalidRequest() }
        viewCommands.afterApply(command)
    }

    /**
     * A detached screen still gets this failure once it attaches, because the command waits in the
     * queue.
     */
    override fun onGoogleLoginFailed() {
        val command = OnGoogleLoginFailedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onGoogleLoginFailed() }
        viewCommands.afterApply(command)
    }

    /**
     * The email and token are stored in the command before the view check, so a later replay
     * passes the same two strings.
     */
    override fun onSignUpWithGoogle(email: String, googleIdToken: String) {
        val command = OnSignUpWithGoogleCommand(email, googleIdToken)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onSignUpWithGoogle(email, googleIdToken) }
        viewCommands.afterApply(command)
    }

    /**
     * Like the other login failures, it is delivered once and then removed from the queue.
     */
    override fun onVkLoginFailed() {
        val command = OnVkLoginFailedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onVkLoginFailed() }
        viewCommands.afterApply(command)
    }

    /**
     * The command keeps the caller's map object itself, so a replay delivers that map as it stands
     * at replay time.
     */
    override fun onSignUpWithVk(authData: HashMap<String, String>) {
        val command = OnSignUpWithVkCommand(authData)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onSignUpWithVk(authData) }
        viewCommands.afterApply(command)
    }

    /**
     * Delivered once, immediately or on reattach, and then dropped.
     */
    override fun onYandexLoginFailed() {
        val command = OnYandexLoginFailedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onYandexLoginFailed() }
        viewCommands.afterApply(command)
    }

    /**
     * The email and access token travel together in one command, and the view receives them in
     * this order.
     */
    override fun onSignUpWithYandex(email: String, yandexAccessToken: String) {
        val command = OnSignUpWithYandexCommand(email, yandexAccessToken)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onSignUpWithYandex(email, yandexAccessToken) }
        viewCommands.afterApply(command)
    }

    /**
     * Delivered once, immediately or on reattach, and then dropped.
     */
    override fun onTelegramLoginFailed() {
        val command = OnTelegramLoginFailedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onTelegramLoginFailed() }
        viewCommands.afterApply(command)
    }

    /**
     * Only the id token is carried in the command.
     */
    override fun onSignUpWithTelegram(idToken: String) {
        val command = OnSignUpWithTelegramCommand(idToken)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onSignUpWithTelegram(idToken) }
        viewCommands.afterApply(command)
    }

    /**
     * Takes no arguments, so a replay after reattach is identical to a direct call.
     */
    override fun onUpdateStateChanged() {
        val command = OnUpdateStateChangedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onUpdateStateChanged() }
        viewCommands.afterApply(command)
    }

    /**
     * Queued like the others, so a check requested while detached runs when the next view
     * attaches.
     */
    override fun onCheckForInAppUpdates() {
        val command = OnCheckForInAppUpdatesCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onCheckForInAppUpdates() }
        viewCommands.afterApply(command)
    }

    /**
     * All five arguments, including the two nullable messages, are captured in the command, so a
     * delayed delivery shows the values from this call.
     */
    override fun onImmediateUpdate(isUpdateCheckingAllowed: Boolean, skippedUpdateCode: Int, softUpdateAvailableVersionCode: Int, message: String?, messageToSkip: String?) {
        val command = OnImmediateUpdateCommand(isUpdateCheckingAllowed, skippedUpdateCode, softUpdateAvailableVersionCode, message, messageToSkip)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onImmediateUpdate(isUpdateCheckingAllowed, skippedUpdateCode, softUpdateAvailableVersionCode, message, messageToSkip) }
        viewCommands.afterApply(command)
    }

    /**
     * Each command class names its method and strategy, and apply replays the stored call on one
     * view when the queue is restored.
     */
    inner class OnShowLoadingViewCommand() : ViewCommand<AuthView>("onShowLoadingView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AuthView) {
            view.onShowLoadingView()
        }
    }

    inner class OnHideLoadingViewCommand() : ViewCommand<AuthView>("onHideLoadingView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AuthView) {
            view.onHideLoadingView()
        }
    }

    inner class OnMainCommand() : ViewCommand<AuthView>("onMain", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AuthView) {
            view.onMain()
        }
    }

    inner class OnInvalidRequestCommand() : ViewCommand<AuthView>("onInvalidRequest", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AuthView) {
            view.onInvalidRequest()
        }
    }

    inner class OnGoogleLoginFailedCommand() : ViewCommand<AuthView>("onGoogleLoginFailed", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AuthView) {
            view.onGoogleLoginFailed()
        }
    }

    /**
     * Holds the two strings so that apply can repeat onSignUpWithGoogle later with the values
     * given at queue time.
     */
    inner class OnSignUpWithGoogleCommand(val email: String, val googleIdToken: String) : ViewCommand<AuthView>("onSignUpWithGoogle", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AuthView) {
            view.onSignUpWithGoogle(email, googleIdToken)
        }
    }

    inner class OnVkLoginFailedCommand() : ViewCommand<AuthView>("onVkLoginFailed", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AuthView) {
            view.onVkLoginFailed()
        }
    }

    /**
     * Holds the map reference that apply hands to the view.
     */
    inner class OnSignUpWithVkCommand(val authData: HashMap<String, String>) : ViewCommand<AuthView>("onSignUpWithVk", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AuthView) {
            view.onSignUpWithVk(authData)
        }
    }

    inner class OnYandexLoginFailedCommand() : ViewCommand<AuthView>("onYandexLoginFailed", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AuthView) {
            view.onYandexLoginFailed()
        }
    }

    /**
     * Holds the email and token in the same order that apply passes them on.
     */
    inner class OnSignUpWithYandexCommand(val email: String, val yandexAccessToken: String) : ViewCommand<AuthView>("onSignUpWithYandex", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AuthView) {
            view.onSignUpWithYandex(email, yandexAccessToken)
        }
    }

    inner class OnTelegramLoginFailedCommand() : ViewCommand<AuthView>("onTelegramLoginFailed", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AuthView) {
            view.onTelegramLoginFailed()
        }
    }

    /**
     * Holds the single token that apply passes back.
     */
    inner class OnSignUpWithTelegramCommand(val idToken: String) : ViewCommand<AuthView>("onSignUpWithTelegram", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AuthView) {
            view.onSignUpWithTelegram(idToken)
        }
    }

    inner class OnUpdateStateChangedCommand() : ViewCommand<AuthView>("onUpdateStateChanged", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AuthView) {
            view.onUpdateStateChanged()
        }
    }

    inner class OnCheckForInAppUpdatesCommand() : ViewCommand<AuthView>("onCheckForInAppUpdates", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AuthView) {
            view.onCheckForInAppUpdates()
        }
    }

    /**
     * apply passes the stored values back in the same order as the view method's parameters.
     */
    inner class OnImmediateUpdateCommand(val isUpdateCheckingAllowed: Boolean, val skippedUpdateCode: Int, val softUpdateAvailableVersionCode: Int, val message: String?, val messageToSkip: String?) : ViewCommand<AuthView>("onImmediateUpdate", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AuthView) {
            view.onImmediateUpdate(isUpdateCheckingAllowed, skippedUpdateCode, softUpdateAvailableVersionCode, message, messageToSkip)
        }
    }
}
