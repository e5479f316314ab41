/*
 * Queues each MainView call as a command and delivers it to the attached views, so MainPresenter
 * can report results from background requests even when no screen is attached at that moment.
 * MainPresenter$$ViewStateProvider creates a new instance of this class, which MainPresenter then
 * uses as its viewState. Every method builds its command, hands it to viewCommands.beforeApply,
 * returns if hasNotView() is true, and otherwise calls each view and then viewCommands.afterApply.
 * All nineteen commands use OneExecutionStateStrategy, so each reaches a view once and is then
 * discarded.
 */
package com.lanvolix.anixartd.presentation.main

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Implements MainView so presenter calls land here first. The views set holds the attached
 * screens.
 */
class `MainView$$State` : MvpViewState<MainView>(), MainView {
    /**
     * If the presenter shows loading while detached, the command stays queued and the screen shows
     * it once on attach.
     */
    override fun onShowLoadingView() {
        val command = OnShowLoadingViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onShowLoadingView() }
        // Under OneExecutionStateStrategy this drops the command, so reattaching does not show
        // loading again.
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
     * MainPresenter calls this from handleFailure and from the failure paths of onFavorite,
     * onListStatus and onVideoFavorite. For example, if a favourite request fails while the
     * activity is being recreated, the command waits and the new screen gets onInvalidRequest
     * once. Two such failures before attach queue two commands, and both are shown.
     */
    override fun onInvalidRequest() {
        val command = OnInvalidRequestCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onInvalidRequest() }
        viewCommands.afterApply(command)
    }

    /**
     * The ban signal is queued like the others, so if it is sent while detached it still reaches
     * the next screen once.
     */
    override fun onPermBanned() {
        val command = OnPermBannedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onPermBanned() }
        viewCommands.afterApply(command)
    }

    /**
     * Carries no value, so nothing about the count is stored in the command; a replay repeats only
     * the call.
     */
    override fun onNotificationCount() {
        val command = OnNotificationCountCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onNotificationCount() }
        viewCommands.afterApply(command)
    }

    /**
     * Like onNotificationCount, this carries no data; only the fact of the call is queued.
     */
    override fun onCheckForInAppUpdates() {
        val command = OnCheckForInAppUpdatesCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onCheckForInAppUpdates() }
        viewCommands.afterApply(command)
    }

    /**
     * All five arguments are captured at call time. A screen that attaches later receives these
     * exact values, and the text and link may be null.
     */
    override fun onImmediateUpdate(overrideGPVersion: Boolean, minVersionCode: Int, lastVersionCode: Int, whatsNew: String?, downloadLink: String?) {
        val command = OnImmediateUpdateCommand(overrideGPVersion, minVersionCode, lastVersionCode, whatsNew, downloadLink)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        // Each attached view receives the same five values in the declared order.
        views.forEach { it.onImmediateUpdate(overrideGPVersion, minVersionCode, lastVersionCode, whatsNew, downloadLink) }
        viewCommands.afterApply(command)
    }

    override fun onUpdateStateChanged() {
        val command = OnUpdateStateChangedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onUpdateStateChanged() }
        viewCommands.afterApply(command)
    }

    /**
     * The three login-failure signals carry no data and follow the same queue-or-deliver path.
     */
    override fun onGoogleLoginFailed() {
        val command = OnGoogleLoginFailedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onGoogleLoginFailed() }
        viewCommands.afterApply(command)
    }

    override fun onVkLoginFailed() {
        val command = OnVkLoginFailedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onVkLoginFailed() }
        viewCommands.afterApply(command)
    }

    override fun onYandexLoginFailed() {
        val command = OnYandexLoginFailedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onYandexLoginFailed() }
        viewCommands.afterApply(command)
    }

    /**
     * The bound and not-bound pairs for Google, Telegram, VK and Yandex below are eight separate
     * commands. Each call queues its own, so a pair issued while detached is shown in call order.
     */
    override fun onGoogleAlreadyBound() {
        val command = OnGoogleAlreadyBoundCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onGoogleAlreadyBound() }
        viewCommands.afterApply(command)
    }

    override fun onGoogleNotBound() {
        val command = OnGoogleNotBoundCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onGoogleNotBound() }
        viewCommands.afterApply(command)
    }

    override fun onTelegramAlreadyBound() {
        val command = OnTelegramAlreadyBoundCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onTelegramAlreadyBound() }
        viewCommands.afterApply(command)
    }

    override fun onTelegramNotBound() {
        val command = OnTelegramNotBoundCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onTelegramNotBound() }
        viewCommands.afterApply(command)
    }

    override fun onVkAlreadyBound() {
        val command = OnVkAlreadyBoundCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onVkAlreadyBound() }
        viewCommands.afterApply(command)
    }

    override fun onVkNotBound() {
        val command = OnVkNotBoundCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onVkNotBound() }
        viewCommands.afterApply(command)
    }

    override fun onYandexAlreadyBound() {
        val command = OnYandexAlreadyBoundCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onYandexAlreadyBound() }
        viewCommands.afterApply(command)
    }

    /**
     * This is the last delegating method. A new MainView method must get an override here, since
     * this class implements the interface.
     */
    override fun onYandexNotBound() {
        val command = OnYandexNotBoundCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onYandexNotBound() }
        viewCommands.afterApply(command)
    }

    /**
     * Each inner command stores the call's arguments and repeats the call in apply. The string is
     * the method name, and the class chooses the strategy that manages the queue.
     */
    inner class OnShowLoadingViewCommand() : ViewCommand<MainView>("onShowLoadingView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainView) {
            view.onShowLoadingView()
        }
    }

    inner class OnHideLoadingViewCommand() : ViewCommand<MainView>("onHideLoadingView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainView) {
            view.onHideLoadingView()
        }
    }

    inner class OnInvalidRequestCommand() : ViewCommand<MainView>("onInvalidRequest", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainView) {
            view.onInvalidRequest()
        }
    }

    inner class OnPermBannedCommand() : ViewCommand<MainView>("onPermBanned", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainView) {
            view.onPermBanned()
        }
    }

    inner class OnNotificationCountCommand() : ViewCommand<MainView>("onNotificationCount", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainView) {
            view.onNotificationCount()
        }
    }

    inner class OnCheckForInAppUpdatesCommand() : ViewCommand<MainView>("onCheckForInAppUpdates", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainView) {
            view.onCheckForInAppUpdates()
        }
    }

    /**
     * The five stored fields are passed back in the order of onImmediateUpdate's parameters, so
     * reordering either side means changing both.
     */
    inner class OnImmediateUpdateCommand(val overrideGPVersion: Boolean, val minVersionCode: Int, val lastVersionCode: Int, val whatsNew: String?, val downloadLink: String?) : ViewCommand<MainView>("onImmediateUpdate", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainView) {
            view.onImmediateUpdate(overrideGPVersion, minVersionCode, lastVersionCode, whatsNew, downloadLink)
        }
    }

    inner class OnUpdateStateChangedCommand() : ViewCommand<MainView>("onUpdateStateChanged", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainView) {
            view.onUpdateStateChanged()
        }
    }

    inner class OnGoogleLoginFailedCommand() : ViewCommand<MainView>("onGoogleLoginFailed", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainView) {
            view.onGoogleLoginFailed()
        }
    }

    inner class OnVkLoginFailedCommand() : ViewCommand<MainView>("onVkLoginFailed", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainView) {
            view.onVkLoginFailed()
        }
    }

    inner class OnYandexLoginFailedCommand() : ViewCommand<MainView>("onYandexLoginFailed", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainView) {
            view.onYandexLoginFailed()
        }
    }

    /**
     * Commands for the binding signals hold no arguments; apply only names the view method.
     */
    inner class OnGoogleAlreadyBoundCommand() : ViewCommand<MainView>("onGoogleAlreadyBound", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainView) {
            view.onGoogleAlreadyBound()
        }
    }

    inner class OnGoogleNotBoundCommand() : ViewCommand<MainView>("onGoogleNotBound", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainView) {
            view.onGoogleNotBound()
        }
    }

    inner class OnTelegramAlreadyBoundCommand() : ViewCommand<MainView>("onTelegramAlreadyBound", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainView) {
            view.onTelegramAlreadyBound()
        }
    }

    inner class OnTelegramNotBoundCommand() : ViewCommand<MainView>("onTelegramNotBound", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainView) {
            view.onTelegramNotBound()
        }
    }

    inner class OnVkAlreadyBoundCommand() : ViewCommand<MainView>("onVkAlreadyBound", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainView) {
            view.onVkAlreadyBound()
        }
    }

    inner class OnVkNotBoundCommand() : ViewCommand<MainView>("onVkNotBound", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainView) {
            view.onVkNotBound()
        }
    }

    inner class OnYandexAlreadyBoundCommand() : ViewCommand<MainView>("onYandexAlreadyBound", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainView) {
            view.onYandexAlreadyBound()
        }
    }

    /**
     * This is the last command. It receives the target view in apply and keeps no view of its own.
     */
    inner class OnYandexNotBoundCommand() : ViewCommand<MainView>("onYandexNotBound", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainView) {
            view.onYandexNotBound()
        }
    }
}
