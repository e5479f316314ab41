/*
 * Gives Moxy a new ProfileReleaseUnvotedView$$State, which becomes
 * ProfileReleaseUnvotedPresenter's viewState and queues its view calls.
 */
package com.lanvolix.anixartd.presentation.main.profile.vote

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ProfileReleaseUnvotedPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ProfileReleaseUnvotedView$$State`()
}
