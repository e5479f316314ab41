package com.lanvolix.anixartd.presentation.main.top

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/** Moxy finds a presenter's view state through this class, by name. */
class `TopTabPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `TopTabView$$State`()
}
