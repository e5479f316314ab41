/*
 * Gives Moxy a new ProfileReleaseVoteView$$State to serve as ProfileReleaseVotePresenter's
 * viewState, queuing calls until a view attaches.
 */
package com.lanvolix.anixartd.presentation.main.profile.vote

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ProfileReleaseVotePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ProfileReleaseVoteView$$State`()
}
