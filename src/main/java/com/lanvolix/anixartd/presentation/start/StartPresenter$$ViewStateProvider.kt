package com.lanvolix.anixartd.presentation.start

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives Moxy a new view state for StartPresenter on each call.
 */
class `StartPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `StartView$$State`()
}
