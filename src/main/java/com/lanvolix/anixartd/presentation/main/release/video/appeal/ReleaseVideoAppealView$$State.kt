/*
 * Moxy view state for ReleaseVideoAppealView, with eleven forwarding methods, each paired with a
 * command class. Every method builds its command and passes it to viewCommands before anything
 * else. It returns early if no view is attached, forwards the call to every attached view, and
 * then passes the command back to viewCommands. The one-execution strategy keeps a command queued
 * until a view has run it, so a reply that arrives while the form is detached is shown once a view
 * attaches, and only once.
 */
package com.lanvolix.anixartd.presentation.main.release.video.appeal

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `ReleaseVideoAppealView$$State` : MvpViewState<ReleaseVideoAppealView>(), ReleaseVideoAppealView {
    override fun onShowProgressView() {
        val command = OnShowProgressViewCommand()
        // beforeApply has to come first, because it is what records the command when no view is
        // present.
        viewCommands.beforeApply(command)
        // Leaving here without calling afterApply keeps the command queued for the next view.
        if (hasNotView()) return
        views.forEach { it.onShowProgressView() }
        // Removes the command once all attached views have run it.
        viewCommands.afterApply(command)
    }

    override fun onHideProgressView() {
        val command = OnHideProgressViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onHideProgressView() }
        viewCommands.afterApply(command)
    }

    /**
     * onLoading and onHideLoading cover sending an appeal. They are separate from the progress
     * pair, which covers loading the categories.
     */
    override fun onLoading() {
        val command = OnLoadingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onLoading() }
        viewCommands.afterApply(command)
    }

    override fun onHideLoading() {
        val command = OnHideLoadingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onHideLoading() }
        viewCommands.afterApply(command)
    }

    /**
     * The categories are not part of the command; only the signal that they loaded is queued.
     */
    override fun onCategories() {
        val command = OnCategoriesCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onCategories() }
        viewCommands.afterApply(command)
    }

    /**
     * Sent for reply code 0.
     */
    override fun onAppeal() {
        val command = OnAppealCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onAppeal() }
        viewCommands.afterApply(command)
    }

    override fun onError() {
        val command = OnErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onError() }
        viewCommands.afterApply(command)
    }

    /**
     * The four outcome calls from here on queue like the rest, and each maps to one reply code in
     * the presenter.
     */
    override fun onTitleInvalid() {
        val command = OnTitleInvalidCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onTitleInvalid() }
        viewCommands.afterApply(command)
    }

    override fun onUrlInvalid() {
        val command = OnUrlInvalidCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onUrlInvalid() }
        viewCommands.afterApply(command)
    }

    override fun onTooManyAppeals() {
        val command = OnTooManyAppealsCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onTooManyAppeals() }
        viewCommands.afterApply(command)
    }

    override fun onAppealAlreadySent() {
        val command = OnAppealAlreadySentCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onAppealAlreadySent() }
        viewCommands.afterApply(command)
    }

    /**
     * Like every command here, this one has no arguments. The tag names the view method, and apply
     * calls that method.
     */
    inner class OnShowProgressViewCommand() : ViewCommand<ReleaseVideoAppealView>("onShowProgressView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseVideoAppealView) = view.onShowProgressView()
    }

    inner class OnHideProgressViewCommand() : ViewCommand<ReleaseVideoAppealView>("onHideProgressView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseVideoAppealView) = view.onHideProgressView()
    }

    inner class OnLoadingCommand() : ViewCommand<ReleaseVideoAppealView>("onLoading", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseVideoAppealView) = view.onLoading()
    }

    inner class OnHideLoadingCommand() : ViewCommand<ReleaseVideoAppealView>("onHideLoading", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseVideoAppealView) = view.onHideLoading()
    }

    inner class OnCategoriesCommand() : ViewCommand<ReleaseVideoAppealView>("onCategories", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseVideoAppealView) = view.onCategories()
    }

    /**
     * Replays a success even if the form was detached when the reply arrived.
     */
    inner class OnAppealCommand() : ViewCommand<ReleaseVideoAppealView>("onAppeal", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseVideoAppealView) = view.onAppeal()
    }

    /**
     * onError is shared by unknown reply codes, failed appeal requests and failed category loads.
     */
    inner class OnErrorCommand() : ViewCommand<ReleaseVideoAppealView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseVideoAppealView) = view.onError()
    }

    inner class OnTitleInvalidCommand() : ViewCommand<ReleaseVideoAppealView>("onTitleInvalid", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseVideoAppealView) = view.onTitleInvalid()
    }

    inner class OnUrlInvalidCommand() : ViewCommand<ReleaseVideoAppealView>("onUrlInvalid", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseVideoAppealView) = view.onUrlInvalid()
    }

    inner class OnTooManyAppealsCommand() : ViewCommand<ReleaseVideoAppealView>("onTooManyAppeals", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseVideoAppealView) = view.onTooManyAppeals()
    }

    inner class OnAppealAlreadySentCommand() : ViewCommand<ReleaseVideoAppealView>("onAppealAlreadySent", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseVideoAppealView) = view.onAppealAlreadySent()
    }
}
