/*
 * Supplies the screen's view state: each getViewState call returns a new
 * ChannelSubscriberSearchView$$State.
 */
package com.lanvolix.anixartd.presentation.main.search.channel.subscriber

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ChannelSubscriberSearchPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView?> {
        return `ChannelSubscriberSearchView$$State`()
    }
}
