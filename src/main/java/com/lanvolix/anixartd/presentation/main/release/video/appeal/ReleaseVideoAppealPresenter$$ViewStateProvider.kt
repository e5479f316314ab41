/*
 * Returns a new ReleaseVideoAppealView$$State on each call; Moxy places it in front of
 * ReleaseVideoAppealView.
 */
package com.lanvolix.anixartd.presentation.main.release.video.appeal

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ReleaseVideoAppealPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ReleaseVideoAppealView$$State`()
}
