package com.lanvolix.anixartd.presentation.main.profile.friends

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy uses this to create the view state for the presenter's view.
 */
class `ProfileFriendRequestsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ProfileFriendRequestsView$$State`()
}
