/*
 * Hands Moxy a new TorlookView state, which then stands between TorlookPresenter and its views.
 */
package com.lanvolix.anixartd.presentation.main.episodes.torlook

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `TorlookPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `TorlookView$$State`()
}
