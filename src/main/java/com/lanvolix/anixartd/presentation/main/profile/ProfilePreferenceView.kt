/*
 * Lists what the profile preferences screen can be told: the loaded settings snapshot, loading and
 * progress indicators, screen blocking, errors, and the outcomes of the email code, email change
 * and password change flows.
 */
package com.lanvolix.anixartd.presentation.main.profile

import com.lanvolix.anixartd.network.response.profile.ChangeEmailResendResponse
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface ProfilePreferenceView : MvpView {
    /**
     * Only this call is kept for replay, so a reattached view gets the loaded settings again;
     * emailHint, avatar and channelId may be null.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun onPreferencesLoaded(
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
    )
    fun onShowLoadingView()
    fun onHideLoadingView()
    fun onShowProgressView()
    fun onHideProgressView()
    fun blockScreen()
    fun unblockScreen()
    fun onError()
    fun showError(throwable: Throwable)
    fun showStatusChanged()
    fun showEmailCodeSent()
    fun blockEmailCodeButton(response: ChangeEmailResendResponse)
    fun onEmailCodeStillActual(time: Long)
    fun onEmailCodeResent(timestampExpires: Long)
    fun onEmailChanged()
    fun onEmailInvalid()
    fun onEmailInvalidHash()
    fun onEmailAlreadyTaken()
    fun onEmailCodeExpired()
    fun onEmailCodeInvalid()
    fun onPasswordChanged()
    fun onPasswordInvalid()
    fun onCurrentPasswordIncorrect()
    fun onCurrentEmailIncorrect()
}
