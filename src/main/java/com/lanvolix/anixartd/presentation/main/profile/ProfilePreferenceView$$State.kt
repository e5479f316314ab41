package com.lanvolix.anixartd.presentation.main.profile

import com.lanvolix.anixartd.network.response.profile.ChangeEmailResendResponse
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `ProfilePreferenceView$$State` : MvpViewState<ProfilePreferenceView>(), ProfilePreferenceView {
    override fun onEmailCodeStillActual(time: Long) {
        val command = OnEmailCodeStillActualCommand(time)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onEmailCodeStillActual(time) }
        viewCommands.afterApply(command)
    }

    override fun blockScreen() {
        val command = BlockScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.blockScreen() }
        viewCommands.afterApply(command)
    }

    override fun unblockScreen() {
        val command = UnblockScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.unblockScreen() }
        viewCommands.afterApply(command)
    }

    override fun showEmailCodeSent() {
        val command = ShowEmailCodeSentCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showEmailCodeSent() }
        viewCommands.afterApply(command)
    }

    override fun blockEmailCodeButton(response: ChangeEmailResendResponse) {
        val command = BlockEmailCodeButtonCommand(response)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.blockEmailCodeButton(response) }
        viewCommands.afterApply(command)
    }

    override fun showError(throwable: Throwable) {
        val command = ShowErrorCommand(throwable)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showError(throwable) }
        viewCommands.afterApply(command)
    }

    override fun onPreferencesLoaded(nickname: String, status: String, enabled: Boolean, text: String?, host: String?, counter: Int, flagThree: Boolean, flagTwo: Boolean, maxBytes: Long, email: String?, address: String?) {
        val command = OnPreferencesLoadedCommand(nickname, status, enabled, text, host, counter, flagThree, flagTwo, maxBytes, email, address)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onPreferencesLoaded(nickname, status, enabled, text, host, counter, flagThree, flagTwo, maxBytes, email, address) }
        viewCommands.afterApply(command)
    }

    override fun showStatusChanged() {
        val command = ShowStatusChangedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showStatusChanged() }
        viewCommands.afterApply(command)
    }

    inner class OnEmailCodeStillActualCommand(val time: Long) : ViewCommand<ProfilePreferenceView>("onEmailCodeStillActual", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfilePreferenceView) {
            view.onEmailCodeStillActual(time)
        }
    }

    inner class BlockScreenCommand : ViewCommand<ProfilePreferenceView>("blockScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfilePreferenceView) {
            view.blockScreen()
        }
    }

    inner class UnblockScreenCommand : ViewCommand<ProfilePreferenceView>("unblockScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfilePreferenceView) {
            view.unblockScreen()
        }
    }

    inner class ShowEmailCodeSentCommand : ViewCommand<ProfilePreferenceView>("showEmailCodeSent", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfilePreferenceView) {
            view.showEmailCodeSent()
        }
    }

    inner class BlockEmailCodeButtonCommand(val response: ChangeEmailResendResponse) : ViewCommand<ProfilePreferenceView>("blockEmailCodeButton", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfilePreferenceView) {
            view.blockEmailCodeButton(response)
        }
    }

    inner class ShowErrorCommand(val throwable: Throwable) : ViewCommand<ProfilePreferenceView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfilePreferenceView) {
            view.showError(throwable)
        }
    }

    inner class OnPreferencesLoadedCommand(val nickname: String, val status: String, val enabled: Boolean, val text: String?, val host: String?, val counter: Int, val flagThree: Boolean, val flagTwo: Boolean, val maxBytes: Long, val email: String?, val address: String?) : ViewCommand<ProfilePreferenceView>("onPreferencesLoaded", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfilePreferenceView) {
            view.onPreferencesLoaded(nickname, status, enabled, text, host, counter, flagThree, flagTwo, maxBytes, email, address)
        }
    }

    inner class ShowStatusChangedCommand : ViewCommand<ProfilePreferenceView>("showStatusChanged", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfilePreferenceView) {
            view.showStatusChanged()
        }
    }
}
