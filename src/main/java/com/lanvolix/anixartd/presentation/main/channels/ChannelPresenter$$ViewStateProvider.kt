/*
 * Gives Moxy a new ChannelView$$State on each call, the view state through which
 * ChannelPresenter's view commands pass.
 */
package com.lanvolix.anixartd.presentation.main.channels

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ChannelPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ChannelView$$State`()
    }
}
