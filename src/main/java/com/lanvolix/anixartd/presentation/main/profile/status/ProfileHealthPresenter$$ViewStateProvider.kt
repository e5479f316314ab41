/*
 * Supplies Moxy with the view state for ProfileHealthPresenter, constructing a new
 * ProfileHealthView$$State on each call.
 */
package com.lanvolix.anixartd.presentation.main.profile.status

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ProfileHealthPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ProfileHealthView$$State`()
}
