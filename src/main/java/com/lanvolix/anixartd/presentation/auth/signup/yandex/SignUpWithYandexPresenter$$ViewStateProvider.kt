/*
 * Gives Moxy a new SignUpWithYandexView$$State on each getViewState call, so the presenter talks
 * to a command-buffering view state.
 */
package com.lanvolix.anixartd.presentation.auth.signup.yandex

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SignUpWithYandexPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SignUpWithYandexView$$State`()
    }
}
