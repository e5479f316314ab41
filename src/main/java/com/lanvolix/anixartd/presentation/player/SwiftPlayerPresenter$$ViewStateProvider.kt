/*
 * Gives Moxy a new SwiftPlayerView$$State on every getViewState call, serving as the player
 * screen's view state.
 */
package com.lanvolix.anixartd.presentation.player

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `SwiftPlayerPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SwiftPlayerView$$State`()
    }
}
