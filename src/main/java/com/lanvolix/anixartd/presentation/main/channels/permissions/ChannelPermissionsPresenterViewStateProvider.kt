/*
 * Supplies a new ChannelPermissionsViewState each time Moxy asks for the permissions presenter's
 * view state.
 */
package com.lanvolix.anixartd.presentation.main.channels.permissions

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ChannelPermissionsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return ChannelPermissionsViewState()
    }
}
