/*
 * Gives Moxy a new SignUpView$$State on every call; this is the view-state behind SignUpPresenter.
 */
package com.lanvolix.anixartd.presentation.auth.signup

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `SignUpPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SignUpView$$State`()
    }
}
