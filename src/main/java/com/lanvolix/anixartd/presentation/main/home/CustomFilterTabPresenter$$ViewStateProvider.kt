/*
 * Lets Moxy create the queued view state that this presenter's CustomFilterTabView calls go
 * through.
 */
package com.lanvolix.anixartd.presentation.main.home

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CustomFilterTabPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `CustomFilterTabView$$State`()
}
