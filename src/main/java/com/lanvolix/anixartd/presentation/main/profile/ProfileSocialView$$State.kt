/*
 * Implements ProfileSocialView for the presenter's viewState: each call becomes a command object
 * that is handed to Moxy's command queue and then forwarded to every attached view. Inside each
 * method the order is fixed: beforeApply, an early return when no view is attached, the calls on
 * the views, then afterApply. All commands use OneExecutionStateStrategy, so a call made with no
 * view attached waits in the queue and runs once when a view attaches. A command that did reach
 * the views is dropped from the queue afterward.
 */
package com.lanvolix.anixartd.presentation.main.profile

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `ProfileSocialView$$State` : MvpViewState<ProfileSocialView>(), ProfileSocialView {
    /**
     * The command is queued before the attach check, so a call made while no view is attached is
     * kept rather than lost.
     */
    override fun onFieldsValid() {
        val command = OnFieldsValidCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onFieldsValid() }
        // afterApply removes the command once the attached views have run it, so the next attach
        // does not replay it.
        viewCommands.afterApply(command)
    }

    /**
     * The presenter sends this after a successful save, once the state is updated and the
     * DetailsEvent is posted.
     */
    override fun onChanged() {
        val command = OnChangedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onChanged() }
        viewCommands.afterApply(command)
    }

    /**
     * Sent by the presenter when the save response has code 6.
     */
    override fun onDiscordInvalid() {
        val command = OnDiscordInvalidCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onDiscordInvalid() }
        viewCommands.afterApply(command)
    }

    /**
     * Sent from the doFinally of saveChanges, so it follows every save request, whether it
     * succeeded or failed.
     */
    override fun onHideProgressView() {
        val command = OnHideProgressViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onHideProgressView() }
        viewCommands.afterApply(command)
    }

    override fun onLoaded() {
        val command = OnLoadedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onLoaded() }
        viewCommands.afterApply(command)
    }

    /**
     * Sent from the doOnSubscribe of saveChanges, before the request runs.
     */
    override fun onShowProgressView() {
        val command = OnShowProgressViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onShowProgressView() }
        viewCommands.afterApply(command)
    }

    /**
     * Sent by the presenter for response code 3.
     */
    override fun onTgInvalid() {
        val command = OnTgInvalidCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onTgInvalid() }
        viewCommands.afterApply(command)
    }

    /**
     * Sent by the presenter for response code 5.
     */
    override fun onTtInvalid() {
        val command = OnTtInvalidCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onTtInvalid() }
        viewCommands.afterApply(command)
    }

    /**
     * Sent by the presenter for response code 2.
     */
    override fun onVkInvalid() {
        val command = OnVkInvalidCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onVkInvalid() }
        viewCommands.afterApply(command)
    }

    /**
     * Replay form of onFieldsValid. Moxy calls apply when it runs a queued command on a view; the
     * name string and strategy class given here identify the command to the queue.
     */
    inner class OnFieldsValidCommand : ViewCommand<ProfileSocialView>("onFieldsValid", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileSocialView) {
            view.onFieldsValid()
        }
    }

    inner class OnChangedCommand : ViewCommand<ProfileSocialView>("onChanged", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileSocialView) {
            view.onChanged()
        }
    }

    inner class OnDiscordInvalidCommand : ViewCommand<ProfileSocialView>("onDiscordInvalid", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileSocialView) {
            view.onDiscordInvalid()
        }
    }

    inner class OnHideProgressViewCommand : ViewCommand<ProfileSocialView>("onHideProgressView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileSocialView) {
            view.onHideProgressView()
        }
    }

    inner class OnLoadedCommand : ViewCommand<ProfileSocialView>("onLoaded", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileSocialView) {
            view.onLoaded()
        }
    }

    inner class OnShowProgressViewCommand : ViewCommand<ProfileSocialView>("onShowProgressView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileSocialView) {
            view.onShowProgressView()
        }
    }

    inner class OnTgInvalidCommand : ViewCommand<ProfileSocialView>("onTgInvalid", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileSocialView) {
            view.onTgInvalid()
        }
    }

    inner class OnTtInvalidCommand : ViewCommand<ProfileSocialView>("onTtInvalid", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileSocialView) {
            view.onTtInvalid()
        }
    }

    inner class OnVkInvalidCommand : ViewCommand<ProfileSocialView>("onVkInvalid", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileSocialView) {
            view.onVkInvalid()
        }
    }

    /**
     * Declared after the command classes but works like the other methods: queued, forwarded, then
     * removed.
     */
    override fun onLoadFailed() {
        val command = OnLoadFailedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onLoadFailed() }
        viewCommands.afterApply(command)
    }

    /**
     * Replay form of onLoadFailed, under the same one-execution strategy.
     */
    inner class OnLoadFailedCommand : ViewCommand<ProfileSocialView>("onLoadFailed", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileSocialView) {
            view.onLoadFailed()
        }
    }
}
