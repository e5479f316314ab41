/*
 * Supplies Moxy with a new ProfileBlockListView$$State each time it asks for this presenter's view
 * state.
 */
package com.lanvolix.anixartd.presentation.main.profile

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ProfileBlockListPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ProfileBlockListView$$State`()
    }
}
