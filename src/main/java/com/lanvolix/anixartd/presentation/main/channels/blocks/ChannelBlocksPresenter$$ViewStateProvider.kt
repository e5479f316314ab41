/*
 * Supplies Moxy with a new ChannelBlocksView$$State each time it needs this presenter's view
 * state.
 */
package com.lanvolix.anixartd.presentation.main.channels.blocks

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ChannelBlocksPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ChannelBlocksView$$State`()
    }
}
