package com.lanvolix.anixartd.presentation.main.profile

import com.lanvolix.anixartd.network.response.profile.ChangeEmailResendResponse
import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface ProfilePreferenceView : MvpView {
    fun onEmailCodeStillActual(time: Long)

    fun blockScreen()

    fun unblockScreen()

    fun showEmailCodeSent()

    fun blockEmailCodeButton(response: ChangeEmailResendResponse)

    fun showError(throwable: Throwable)

    fun onPreferencesLoaded(nickname: String, status: String, enabled: Boolean, text: String?, host: String?, counter: Int, flagThree: Boolean, flagTwo: Boolean, maxBytes: Long, email: String?, address: String?)

    fun showStatusChanged()
}
