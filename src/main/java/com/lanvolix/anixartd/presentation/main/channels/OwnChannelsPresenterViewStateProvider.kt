/*
 * Supplies Moxy with a new OwnChannelsViewState as the view state for OwnChannelsPresenter.
 */
package com.lanvolix.anixartd.presentation.main.channels

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `OwnChannelsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = OwnChannelsViewState()
}
