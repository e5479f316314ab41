/*
 * Supplies ReleaseStreamingPlatformPresenter with a new ReleaseStreamingPlatformView$$State for
 * its view commands.
 */
package com.lanvolix.anixartd.presentation.main.streaming

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ReleaseStreamingPlatformPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ReleaseStreamingPlatformView$$State`()
}
