/*
 * Supplies Moxy with the view state for SignUpHubPresenter, building a new SignUpHubView$$State on
 * each getViewState call.
 */
package com.lanvolix.anixartd.presentation.auth.signup.hub

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SignUpHubPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `SignUpHubView$$State`()
}
