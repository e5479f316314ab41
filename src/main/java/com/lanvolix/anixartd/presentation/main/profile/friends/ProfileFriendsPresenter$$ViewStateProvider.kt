/*
 * Gives Moxy a `ProfileFriendsView$$State` as the view state behind ProfileFriendsPresenter.
 */
package com.lanvolix.anixartd.presentation.main.profile.friends

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ProfileFriendsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ProfileFriendsView$$State`()
}
