/*
 * Returns a new SignUpWithGoogleView$$State on each call, which Moxy uses as the view-state for
 * SignUpWithGooglePresenter.
 */
package com.lanvolix.anixartd.presentation.auth.signup.google

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `SignUpWithGooglePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SignUpWithGoogleView$$State`()
    }
}
