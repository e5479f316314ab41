/*
 * Each call returns a new EpisodesUpdatesView$$State; Moxy locates this provider by the
 * presenter's name plus its suffix.
 */
package com.lanvolix.anixartd.presentation.main.episodes.updates

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `EpisodesUpdatesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `EpisodesUpdatesView$$State`()
    }
}
