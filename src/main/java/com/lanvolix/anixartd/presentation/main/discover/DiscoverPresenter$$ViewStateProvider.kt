package com.lanvolix.anixartd.presentation.main.discover

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/** Moxy finds a presenter's view state through this class, by name. */
class `DiscoverPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `DiscoverView$$State`()
}
