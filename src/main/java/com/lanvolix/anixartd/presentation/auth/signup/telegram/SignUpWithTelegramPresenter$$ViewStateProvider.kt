/*
 * Supplies Moxy with a new SignUpWithTelegramView$$State whenever it asks for
 * SignUpWithTelegramPresenter's view state.
 */
package com.lanvolix.anixartd.presentation.auth.signup.telegram

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SignUpWithTelegramPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `SignUpWithTelegramView$$State`()
}
