/*
 * Gives Moxy a new VerifyView$$State as the view state of VerifyPresenter.
 */
package com.lanvolix.anixartd.presentation.auth.signup.verify

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `VerifyPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `VerifyView$$State`()
    }
}
