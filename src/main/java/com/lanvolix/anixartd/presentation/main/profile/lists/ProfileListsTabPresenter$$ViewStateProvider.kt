/*
 * Supplies Moxy with the view state for ProfileListsTabPresenter, constructing a new
 * ProfileListsTabView$$State on each call.
 */
package com.lanvolix.anixartd.presentation.main.profile.lists

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ProfileListsTabPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ProfileListsTabView$$State`()
}
