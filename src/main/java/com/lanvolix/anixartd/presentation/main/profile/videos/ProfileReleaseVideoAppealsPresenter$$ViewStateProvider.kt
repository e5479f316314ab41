/*
 * Supplies Moxy with the view state for ProfileReleaseVideoAppealsPresenter, constructing a new
 * ProfileReleaseVideoAppealsView$$State on each call.
 */
package com.lanvolix.anixartd.presentation.main.profile.videos

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ProfileReleaseVideoAppealsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ProfileReleaseVideoAppealsView$$State`()
}
