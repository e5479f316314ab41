/*
 * Gives Moxy a new ProfileSectionPreferenceView$$State whenever it asks for this presenter's view
 * state.
 */
package com.lanvolix.anixartd.presentation.main.preference

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ProfileSectionPreferencePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ProfileSectionPreferenceView$$State`()
}
