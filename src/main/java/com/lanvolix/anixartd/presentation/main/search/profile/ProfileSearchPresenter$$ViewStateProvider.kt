/*
 * Supplies Moxy with a new ProfileSearchView$$State that queues view commands for this presenter
 * and replays them to attached views.
 */
package com.lanvolix.anixartd.presentation.main.search.profile

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ProfileSearchPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ProfileSearchView$$State`()
}
