/*
 * Gives Moxy a new ReleaseVideosView$$State that queues and replays commands for
 * ReleaseVideosPresenter.
 */
package com.lanvolix.anixartd.presentation.main.release.video

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ReleaseVideosPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ReleaseVideosView$$State`()
}
