package com.lanvolix.anixartd.presentation.main.channels

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/** Gives Moxy the view state that stands between ChannelsPresenter and its views. */
class `ChannelsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ChannelsView$$State`()
}
