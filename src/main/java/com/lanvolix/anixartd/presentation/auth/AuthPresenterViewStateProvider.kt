/*
 * Gives Moxy a new AuthView$$State instance on each request for AuthPresenter's view state.
 */
package com.lanvolix.anixartd.presentation.auth

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `AuthPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `AuthView$$State`()
}
