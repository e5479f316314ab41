package com.lanvolix.anixartd.presentation.main.profile.friends

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy uses this to create ProfileFriendRequestsViewState for the presenter's view.
 */
class ProfileFriendRequestsPresenterViewStateProvider : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = ProfileFriendRequestsViewState()
}
