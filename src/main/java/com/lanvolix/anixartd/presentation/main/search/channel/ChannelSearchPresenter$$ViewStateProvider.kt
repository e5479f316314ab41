/*
 * Hands Moxy a new ChannelSearchView$$State each time it asks for a view state for
 * ChannelSearchPresenter.
 */
package com.lanvolix.anixartd.presentation.main.search.channel

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ChannelSearchPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ChannelSearchView$$State`()
}
