/*
 * Gives Moxy a new UpdateView$$State for UpdatePresenter on every getViewState call.
 */
package com.lanvolix.anixartd.presentation.main.update

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `UpdatePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `UpdateView$$State`()
}
