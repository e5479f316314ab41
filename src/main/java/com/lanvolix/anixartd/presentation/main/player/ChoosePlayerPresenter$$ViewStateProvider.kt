/*
 * Supplies ChoosePlayerPresenter with a new ChoosePlayerView$$State on each call, which queues
 * commands for its views.
 */
package com.lanvolix.anixartd.presentation.main.player

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ChoosePlayerPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ChoosePlayerView$$State`()
    }
}
