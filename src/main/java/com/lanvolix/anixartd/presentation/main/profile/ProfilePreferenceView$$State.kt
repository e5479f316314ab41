/*
 * Carries every preferences-screen call through one send path. Each override wraps a call to the
 * same view method in a Command lambda, tags it with the method's name and queues it before
 * delivery. Only onPreferencesLoaded uses AddToEndSingleStrategy, matching its annotation on the
 * interface, so the loaded preferences stay queued for a reattached view. Everything else, errors
 * and email or password outcomes included, is shown once.
 */
package com.lanvolix.anixartd.presentation.main.profile

import com.lanvolix.anixartd.network.response.profile.ChangeEmailResendResponse
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

/**
 * Records each call as a command under its strategy and forwards it to the attached views.
 */
class `ProfilePreferenceView$$State` : MvpViewState<ProfilePreferenceView>(), ProfilePreferenceView {

    private class Command(
        tag: String,
        strategy: Class<out StateStrategy>,
        val action: (ProfilePreferenceView) -> Unit
    ) : ViewCommand<ProfilePreferenceView>(tag, strategy) {
        /**
         * Live calls and replays both run the stored lambda, so the arguments captured at call
         * time are used either way.
         */
        override fun apply(view: ProfilePreferenceView) = action(view)
    }

    private fun send(
        tag: String,
        strategy: Class<out StateStrategy> = OneExecutionStateStrategy::class.java,
        action: (ProfilePreferenceView) -> Unit
    ) {
        val command = Command(tag, strategy, action)
        viewCommands.beforeApply(command)
        // With no view attached, the command stays queued and is delivered on attach, after which
        // a one-execution command is removed.
        if (hasNotView()) return
        for (view in views) action(view)
        viewCommands.afterApply(command)
    }

    /**
     * The lambda captures all eleven arguments, so a replay shows the values given at this call
     * rather than rereading any state.
     */
    override fun onPreferencesLoaded(
        status: String,
        emailHint: String?,
        incognito: Boolean,
        vkBound: Boolean,
        googleBound: Boolean,
        telegramBound: Boolean,
        yandexBound: Boolean,
        privacyFriendRequests: Int,
        changeLoginBanned: Boolean,
        avatar: String?,
        channelId: Long?
    ) = send("onPreferencesLoaded", AddToEndSingleStrategy::class.java) {
        it.onPreferencesLoaded(
            status, emailHint, incognito, vkBound, googleBound, telegramBound, yandexBound,
            privacyFriendRequests, changeLoginBanned, avatar, channelId
        )
    }
    override fun onShowLoadingView() = send("onShowLoadingView") { it.onShowLoadingView() }
    override fun onHideLoadingView() = send("onHideLoadingView") { it.onHideLoadingView() }
    override fun onShowProgressView() = send("onShowProgressView") { it.onShowProgressView() }
    override fun onHideProgressView() = send("onHideProgressView") { it.onHideProgressView() }
    /**
     * blockScreen and unblockScreen are separate one-execution commands; if both are queued while
     * detached, they are replayed in call order.
     */
    override fun blockScreen() = send("blockScreen") { it.blockScreen() }
    override fun unblockScreen() = send("unblockScreen") { it.unblockScreen() }
    override fun onError() = send("onError") { it.onError() }
    /**
     * The throwable itself is captured, so a queued error reaches the view as the same object.
     */
    override fun showError(throwable: Throwable) = send("showError") { it.showError(throwable) }
    override fun showStatusChanged() = send("showStatusChanged") { it.showStatusChanged() }
    override fun showEmailCodeSent() = send("showEmailCodeSent") { it.showEmailCodeSent() }
    /**
     * The command holds the response object until it is delivered.
     */
    override fun blockEmailCodeButton(response: ChangeEmailResendResponse) =
        send("blockEmailCodeButton") { it.blockEmailCodeButton(response) }
    /**
     * time and timestampExpires are passed through unchanged.
     */
    override fun onEmailCodeStillActual(time: Long) =
        send("onEmailCodeStillActual") { it.onEmailCodeStillActual(time) }
    override fun onEmailCodeResent(timestampExpires: Long) =
        send("onEmailCodeResent") { it.onEmailCodeResent(timestampExpires) }
    override fun onEmailChanged() = send("onEmailChanged") { it.onEmailChanged() }
    override fun onEmailInvalid() = send("onEmailInvalid") { it.onEmailInvalid() }
    override fun onEmailInvalidHash() = send("onEmailInvalidHash") { it.onEmailInvalidHash() }
    override fun onEmailAlreadyTaken() = send("onEmailAlreadyTaken") { it.onEmailAlreadyTaken() }
    override fun onEmailCodeExpired() = send("onEmailCodeExpired") { it.onEmailCodeExpired() }
    override fun onEmailCodeInvalid() = send("onEmailCodeInvalid") { it.onEmailCodeInvalid() }
    override fun onPasswordChanged() = send("onPasswordChanged") { it.onPasswordChanged() }
    override fun onPasswordInvalid() = send("onPasswordInvalid") { it.onPasswordInvalid() }
    override fun onCurrentPasswordIncorrect() =
        send("onCurrentPasswordIncorrect") { it.onCurrentPasswordIncorrect() }
    override fun onCurrentEmailIncorrect() = send("onCurrentEmailIncorrect") { it.onCurrentEmailIncorrect() }
}
