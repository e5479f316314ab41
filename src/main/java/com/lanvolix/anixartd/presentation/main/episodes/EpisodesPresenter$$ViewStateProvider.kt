/*
 * Provides Moxy with EpisodesPresenter's view state: each getViewState call returns a new
 * EpisodesView$$State.
 */
package com.lanvolix.anixartd.presentation.main.episodes

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `EpisodesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `EpisodesView$$State`()
}
