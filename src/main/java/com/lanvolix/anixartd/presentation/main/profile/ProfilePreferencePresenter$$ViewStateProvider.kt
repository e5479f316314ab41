/*
 * Supplies Moxy with a new ProfilePreferenceView$$State object whenever it asks this presenter's
 * provider for a view state.
 */
package com.lanvolix.anixartd.presentation.main.profile

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ProfilePreferencePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ProfilePreferenceView$$State`()
    }
}
