/*
 * Gives Moxy a new SignUpWithVkView$$State as the view state of SignUpWithVkPresenter.
 */
package com.lanvolix.anixartd.presentation.auth.signup.vk

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SignUpWithVkPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SignUpWithVkView$$State`()
    }
}
