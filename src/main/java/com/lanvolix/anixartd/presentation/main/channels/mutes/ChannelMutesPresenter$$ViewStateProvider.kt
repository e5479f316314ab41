/*
 * Supplies Moxy with a new ChannelMutesView$$State as the view state for ChannelMutesPresenter.
 */
package com.lanvolix.anixartd.presentation.main.channels.mutes

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ChannelMutesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ChannelMutesView$$State`()
    }
}
