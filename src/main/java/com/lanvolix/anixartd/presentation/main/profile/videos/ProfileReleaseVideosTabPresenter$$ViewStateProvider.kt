/*
 * Gives Moxy a new ProfileReleaseVideosView$$State, which serves as
 * ProfileReleaseVideosTabPresenter's viewState and queues its calls.
 */
package com.lanvolix.anixartd.presentation.main.profile.videos

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ProfileReleaseVideosTabPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ProfileReleaseVideosView$$State`()
}
