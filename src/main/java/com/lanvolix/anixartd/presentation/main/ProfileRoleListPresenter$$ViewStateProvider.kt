/*
 * Gives the presenter a new `ProfileRoleListView$$State` that holds view calls while no view is
 * attached.
 */
package com.lanvolix.anixartd.presentation.main

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ProfileRoleListPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ProfileRoleListView$$State`()
    }
}
